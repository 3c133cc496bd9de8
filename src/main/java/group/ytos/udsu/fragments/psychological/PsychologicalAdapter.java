/*
 * Shows a list of PsychologicalPhone entries in a RecyclerView, one row per entry with its number
 * and description. onCreateViewHolder inflates the row layout, and the ViewHolder looks up both
 * text views once per row. onBindViewHolder then copies the entry at the given position into those
 * views. The adapter keeps the list reference it was given and does not copy it.
 */
package group.ytos.udsu.fragments.psychological;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.psychologicalPhone.PsychologicalPhone;

import java.util.List;

public class PsychologicalAdapter extends RecyclerView.Adapter<PsychologicalAdapter.ViewHolder> {
    private List<PsychologicalPhone> list;
    private LayoutInflater inflater;

    PsychologicalAdapter(Context context, List<PsychologicalPhone> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PsychologicalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_psychological_phone_layout, parent, false);
        return new PsychologicalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PsychologicalAdapter.ViewHolder holder, int position) {
        PsychologicalPhone phone = list.get(position);
        holder.number.setText(phone.getNumber());
        holder.description.setText(phone.getDescription());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the presenter only calls setPhones with a non-null list.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView number;
        private TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            this.number = itemView.findViewById(R.id.number_psychological_text_view);
            this.description = itemView.findViewById(R.id.desc_psychological_text_view);
        }
    }
}
