/*
 * Renders practice entries (EP) with a name and a course on each row, and forwards the tapped EP
 * to OnFragmentPracticeDetail. The caller's list is read by index twice: once to fill the two text
 * views when binding, and again inside the click handler when the row is tapped.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.interfaces.OnFragmentPracticeDetail;
import group.ytos.udsu.model.portfolio.practice.EP;

import java.util.List;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.PracticeViewHolder> {

    private List<EP> list;
    private LayoutInflater inflater;
    private Context context;
    private OnFragmentPracticeDetail listener;

    /**
     * The listener is required for clicks to work, because every row tap calls it without a null
     * check.
     */
    public PracticeAdapter(Context context, List<EP> list, OnFragmentPracticeDetail listener) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public PracticeAdapter.PracticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_practice,viewGroup,false);
        return new PracticeAdapter.PracticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PracticeAdapter.PracticeViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getPracticeName());
        viewHolder.course.setText(list.get(position).getCourse());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The object passed on is looked up again at tap time, so it reflects the list's
                // current content at the bound position.
                listener.OnOpenFragmentPracticeDetail(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class PracticeViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView course;

        public PracticeViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are looked up once per holder, so each rebinding only sets the text and
            // does not search the layout again.
            name = itemView.findViewById(R.id.tv_name_practice);
            course = itemView.findViewById(R.id.tv_course);
        }
    }
}
