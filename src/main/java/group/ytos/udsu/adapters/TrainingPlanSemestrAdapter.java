/*
 * Shows a row of semester numbers. Tapping one smooth-scrolls a separate SimpleRecyclerView to the
 * position that headers gives for that semester. headers is read with this adapter's position as
 * its index, so a non-null array needs at least as many entries as the semester list.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.SimpleRecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.trainingPlan.Semester;

import java.util.List;

public class TrainingPlanSemestrAdapter extends RecyclerView.Adapter<TrainingPlanSemestrAdapter.TrainingPlanSemestrViewHolder> {

    private List<Semester> list;
    /**
     * This is the list being scrolled, not the one this adapter fills.
     */
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    /**
     * headers[i] is the target-list position where semester i begins. A null array makes a tap
     * only redraw the semester row.
     */
    private int[] headers;

    public TrainingPlanSemestrAdapter(Context context, List<Semester> list, SimpleRecyclerView recyclerView, int[] headers) {
        this.list = list;
        this.recyclerView = recyclerView;
        this.inflater = LayoutInflater.from(context);
        this.headers = headers;
    }

    @NonNull
    @Override
    public TrainingPlanSemestrAdapter.TrainingPlanSemestrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_semestr, parent, false);

        return new TrainingPlanSemestrAdapter.TrainingPlanSemestrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingPlanSemestrViewHolder holder, final int position) {

        holder.number.setText(list.get(position).getNumber());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every semester row is rebound before scrolling. The tap changes no state in this
                // adapter.
                notifyDataSetChanged();
                if (headers != null) {
                    // For example, with headers {0, 12, 25}, tapping the second semester scrolls
                    // the target list to position 12.
                    recyclerView.smoothScrollToPosition(headers[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TrainingPlanSemestrViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        ConstraintLayout layout;

        public TrainingPlanSemestrViewHolder(@NonNull View itemView) {
            super(itemView);

            this.number = itemView.findViewById(R.id.tv_rating_semestr);
            this.layout = itemView.findViewById(R.id.rating_view);

        }
    }
}
