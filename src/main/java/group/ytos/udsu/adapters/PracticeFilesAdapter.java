/*
 * Binds the PortfolioFile entries of one practice to rows that show their titles. A tap builds a
 * download link from the entry's module, name, signature, callback url and number and passes it to
 * the system as ACTION_VIEW. PracticeDetailFragment supplies the list only when it is non-null,
 * and this adapter reads that same list instance for the count, the titles and the clicks.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.portfolio.practice.PortfolioFile;

import java.util.List;

/**
 * Lists the files of a practice by title. A tap opens the file's download link, built
 * as PortfolioURFilesAdapter builds it.
 */
public class PracticeFilesAdapter extends RecyclerView.Adapter<PracticeFilesAdapter.PracticeFileViewHolder> {

    /**
     * Not copied, so the row count always equals the current size of the caller's list.
     */
    private List<PortfolioFile> list;
    /**
     * Needed only for startActivity in the click handler.
     */
    private Context context;

    public PracticeFilesAdapter(Context context, List<PortfolioFile> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PracticeFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, so RecyclerView can add it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_practice_period, parent, false);
        return new PracticeFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PracticeFileViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortfolioFile file = list.get(position);
                // Query values are concatenated as the getters return them, so a null field
                // appears as the text null in the link.
                String url = "https://files.campus.example/pm/uploader?action=download&app=" + file.getModule() + "&filename=" + file.getName() + "&sig=" + file.getSignature() + "&callback=" + file.getUrl() + "&random=" + file.getNumber();
                // Throws ActivityNotFoundException when no app on the device accepts ACTION_VIEW
                // for this link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PracticeFileViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public PracticeFileViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once here, so binding only calls setText.
            name = itemView.findViewById(R.id.tv_file_name_practice_period);
        }
    }
}
