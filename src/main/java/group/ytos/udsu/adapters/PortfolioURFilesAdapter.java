/*
 * Shows a list of PortfolioURFile entries as a RecyclerView, one row per file with its title. A
 * tap on a row becomes an ACTION_VIEW intent for a download address built from that file's fields.
 * The list given to the constructor is held by reference and read by index both when binding and
 * when clicking. The stored Context is the one that starts the viewer activity.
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
import group.ytos.udsu.model.portfolio.ur.PortfolioURFile;

import java.util.List;

public class PortfolioURFilesAdapter extends RecyclerView.Adapter<PortfolioURFilesAdapter.PortfolioURFileViewHolder> {

    private List<PortfolioURFile> list;
    private LayoutInflater inflater;
    private Context context;

    public PortfolioURFilesAdapter(Context context, List<PortfolioURFile> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public PortfolioURFilesAdapter.PortfolioURFileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView, while the RecyclerView itself attaches the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_file_portfolio_ur,viewGroup,false);
        return new PortfolioURFilesAdapter.PortfolioURFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PortfolioURFilesAdapter.PortfolioURFileViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the file download link in an external viewer
                String url = "https://files.campus.example/pm/uploader?action=download&app=" + list.get(position).getModule()+"&filename="+list.get(position).getName()+"&sig="+list.get(position).getSignature()+"&callback="+list.get(position).getUrl()+"&random="+list.get(position).getRandomNumber();
                // The address is plain concatenation of the module, name, signature, callback url
                // and random number, in that order. Each value is inserted exactly as its getter
                // returns it, so it must already be in the form the server expects.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The stored Context starts the activity, not the clicked view's Context.
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class PortfolioURFileViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public PortfolioURFileViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_name_file_portfolioUR);
        }
    }
}
