/*
 * A SimpleCell that renders one Discipline in a SimpleRecyclerView. It inflates item_training_plan
 * and fills the name, score and control-type views from the cell's own item, not from a list
 * position.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import group.ytos.udsu.R;
import group.ytos.udsu.model.trainingPlan.Discipline;

public class TrainingPlanAdapter extends SimpleCell<Discipline, TrainingPlanAdapter.ViewHolder> {

    public TrainingPlanAdapter(Discipline discipline) {
        super(discipline);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_training_plan;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {

        // A null or empty control leaves the name as it is. Otherwise the control is appended in
        // parentheses, so name "Physics" with control "exam" shows "Physics (exam)".
        if (getItem().getControl() == null || getItem().getControl().isEmpty()) {
            holder.name.setText(getItem().getName());
        } else {
            holder.name.setText(getItem().getName() + " (" + getItem().getControl() + ")");
        }

        holder.score.setText(getItem().getScore());
        // The control is also shown on its own in a separate view, even when it is null or empty.
        holder.score_type.setText(getItem().getControl());

    }

    /**
     * Holds the name, score and control views, found once per inflated row.
     */
    public class ViewHolder extends SimpleViewHolder {
        TextView name;
        TextView score;
        TextView score_type;

        public ViewHolder(View itemView) {
            super(itemView);

            this.name = itemView.findViewById(R.id.tv_name_training_plan);
            this.score_type = itemView.findViewById(R.id.tv_discipline_score_type);
            this.score = itemView.findViewById(R.id.tv_discipline_score);

        }
    }
}
