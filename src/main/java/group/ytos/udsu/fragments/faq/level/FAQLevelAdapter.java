/*
 * Shows each Theme's name as one row of a RecyclerView and reports row taps to a FAQLevelListener
 * as the tapped row's adapter position. Rows are built by the ViewHolder, which registers itself
 * as the click handler on its whole item view.
 */
package group.ytos.udsu.fragments.faq.level;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.faq.Theme;

import java.util.List;

public class FAQLevelAdapter extends RecyclerView.Adapter<FAQLevelAdapter.ViewHolder> {
    private List<Theme> list;
    private LayoutInflater inflater;
    private FAQLevelListener listener;

    public interface FAQLevelListener{
        void onClick(int position);
    }

    public FAQLevelAdapter(Context context, List<Theme> list, FAQLevelListener listener){
        this.inflater=LayoutInflater.from(context);
        this.list=list;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_level, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the held list directly, so the list must not change size without
        // notifying the adapter.
        holder.name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each holder keeps the listener passed from onCreateViewHolder and handles taps on the entire
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView name;
        private FAQLevelListener listener;

        public ViewHolder(@NonNull View itemView, FAQLevelListener listener) {
            super(itemView);
            name=itemView.findViewById(R.id.text_view_faq_level_name);
            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or data changes are pending, and the listener receives that value unchanged.
            listener.onClick(getAdapterPosition());
        }
    }
}
