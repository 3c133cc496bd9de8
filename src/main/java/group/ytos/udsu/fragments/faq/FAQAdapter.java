/*
 * Binds a list of Theme objects to RecyclerView rows, writing each theme's name into the row's
 * text view. Every ViewHolder keeps the adapter's click listener and reports the tapped row's
 * adapter position, so the receiver must index the same list it passed in.
 */
package group.ytos.udsu.fragments.faq;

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

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {
    private List<Theme> list;
    private LayoutInflater inflater;
    private FAQClickListener listener;

    public FAQAdapter(Context context, List<Theme> list, FAQClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_question, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows whose theme has a positive parent id get no new text; FaqFragment passes only
        // themes with parent id zero, so on that path every row is filled.
        Theme item = list.get(position);
        if (item.getParentId() > 0)
            return;
        holder.name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface FAQClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView name;
        private FAQClickListener listener;

        public ViewHolder(@NonNull View itemView, FAQClickListener listener) {
            super(itemView);
            name = itemView.findViewById(R.id.text_view_faq_name);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the position is forwarded, not the Theme, so the listener maps it back to its
            // own list.
            listener.onClick(getAdapterPosition());
        }
    }
}
