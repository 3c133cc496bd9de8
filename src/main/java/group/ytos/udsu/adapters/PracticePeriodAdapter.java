/*
 * Shows practice periods as rows of place, start date and end date, each taken directly from a
 * PortfolioPeriod. Rows have no click handling, and the adapter holds no state beyond the list.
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
import group.ytos.udsu.model.portfolio.practice.PortfolioPeriod;

import java.util.List;

public class PracticePeriodAdapter extends RecyclerView.Adapter<PracticePeriodAdapter.PracticePeriodViewHolder> {

    private List<PortfolioPeriod> list;
    private LayoutInflater inflater;

    public PracticePeriodAdapter(Context context, List<PortfolioPeriod> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public PracticePeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_period,parent,false);
        return new PracticePeriodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PracticePeriodViewHolder holder, int position) {
        holder.name.setText(list.get(position).getPlace());
        // The dates are shown exactly as getDate1 and getDate2 return them, with no parsing or
        // reformatting, unlike the timestamps in the question list.
        holder.dateStart.setText(list.get(position).getDate1());
        holder.dateFinish.setText(list.get(position).getDate2());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class PracticePeriodViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView dateStart;
        TextView dateFinish;

        /**
         * The three views are looked up once, when the holder is created, and reused on every
         * bind.
         */
        public PracticePeriodViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_name_period);
            dateStart = itemView.findViewById(R.id.tv_date_start);
            dateFinish = itemView.findViewById(R.id.tv_date_finish);
        }
    }
}
