/*
 * Shows one payment period per row: the period, the cost, the payment date and the note, all read
 * from the PeriodCost list at bind time. The payment date is converted from year-month-day to
 * day.month.year by dateFormater.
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
import group.ytos.udsu.model.paidTraining.PeriodCost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ContractDetailAdapter extends RecyclerView.Adapter<ContractDetailAdapter.ContractDetailViewHolder> {
    private LayoutInflater inflater;
    private List<PeriodCost> list;
    private SimpleDateFormat dateFormat;

    /**
     * Keeps the caller's list object itself, and getItemCount calls size on it, so the list must
     * not be null.
     */
    public ContractDetailAdapter(Context context, List<PeriodCost> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ContractDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_detail, parent, false);
        return new ContractDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractDetailViewHolder holder, int position) {
        holder.period_contract.setText(list.get(position).getPeriod());
        holder.payment.setText(list.get(position).getCost());
        holder.date.setText(dateFormater(list.get(position).getPaymentTerm()));
        holder.comment.setText(list.get(position).getNote());
    }

    class ContractDetailViewHolder extends RecyclerView.ViewHolder {
        TextView period_contract, payment, date, comment;

        public ContractDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            period_contract = itemView.findViewById(R.id.tv_period_contract);
            payment = itemView.findViewById(R.id.tv_payment);
            date = itemView.findViewById(R.id.tv_date_payment_contract);
            comment = itemView.findViewById(R.id.tv_comment_payment_document);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Parses with "yy-MM-dd" and formats with "dd.MM.yyyy", so "21-03-05" becomes "05.03.2021". A
     * four-digit year is read literally, so "2021-03-05" gives the same result. Text that fails to
     * parse is returned unchanged after its stack trace is printed.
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
