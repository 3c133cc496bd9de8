/*
 * Binds a list of PortfolioVURFile entries to rows that show each title. A tap builds a download
 * link from that entry's fields and hands it to whatever app handles ACTION_VIEW. The adapter
 * keeps the list it was given by reference, so the row count, titles and clicks all read that same
 * list. PortfolioVURDetailFragment passes in the files of every form of one work.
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
import group.ytos.udsu.model.portfolio.vur.PortfolioVURFile;

import java.util.List;

/**
 * Lists the files of an extracurricular work by title. A tap opens the file's download link, built
 * as PortfolioURFilesAdapter builds it.
 */
public class PortfolioVURFilesAdapter extends RecyclerView.Adapter<PortfolioVURFilesAdapter.PortfolioVURFileViewHolder> {

    /**
     * Held by reference, not copied; getItemCount, each bind and each click read it directly.
     */
    private List<PortfolioVURFile> list;
    /**
     * Used only to start the viewer activity on a click; rows are inflated with the parent's
     * context instead.
     */
    private Context context;

    public PortfolioVURFilesAdapter(Context context, List<PortfolioVURFile> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PortfolioVURFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_vur_file, parent, false);
        return new PortfolioVURFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioVURFileViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortfolioVURFile file = list.get(position);
                // Each query value is appended exactly as its getter returns it, so a null result
                // appears as the text null; the random parameter takes getNumber.
                String url = "https://files.campus.example/pm/uploader?action=download&app=" + file.getModule() + "&filename=" + file.getName() + "&sig=" + file.getSignature() + "&callback=" + file.getUrl() + "&random=" + file.getNumber();
                // If no installed app can handle ACTION_VIEW for this link, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PortfolioVURFileViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public PortfolioVURFileViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every later bind.
            name = itemView.findViewById(R.id.tv_portfolio_vur_file);
        }
    }
}
