/*
 * Lists decree orders, one per row, each with an optional number, its wording and its date. The
 * date is converted from year-month-day to day.month.year when the row is bound.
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
import group.ytos.udsu.model.decree.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DecreeAdapter extends RecyclerView.Adapter<DecreeAdapter.DecreeViewHolder> {
    private LayoutInflater inflater;
    private List<Order> list;
    private SimpleDateFormat dateFormat;

    /**
     * Stores the given list directly; getItemCount calls size on it, so it must not be null.
     */
    public DecreeAdapter(Context context, List<Order> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DecreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decree, parent, false);
        return new DecreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DecreeViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled: a row without a number
        // hides the title, and a later row bound to the same holder must show it again.
        if (list.get(position).getNumber() == null) {
            holder.decree_title.setVisibility(View.GONE);
        } else {
            holder.decree_title.setVisibility(View.VISIBLE);
            holder.decree_title.setText(list.get(position).getNumber());
        }
        holder.decree_body.setText(list.get(position).getFormulation());
        holder.decree_date.setText(dateFormater(list.get(position).getDate()));
    }

    class DecreeViewHolder extends RecyclerView.ViewHolder {
        TextView decree_title, decree_date, decree_body;

        public DecreeViewHolder(@NonNull View itemView) {
            super(itemView);

            decree_title = itemView.findViewById(R.id.tv_decree_title);
            decree_date = itemView.findViewById(R.id.tv_decree_date);
            decree_body = itemView.findViewById(R.id.tv_decree_body);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A two-digit year is resolved by SimpleDateFormat's century window, so "19-12-01" becomes
     * "01.12.2019", while "2019-12-01" is read literally with the same result. On a ParseException
     * the original text is shown as it came.
     */
    private String dateFormater(String date) {
        try {
            dateFormat = new SimpleDateFormat("yy-MM-dd");
            Date newDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            date = dateFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
