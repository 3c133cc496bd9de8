/*
 * Displays the form text of each typeWork in a plain list with no click handling. The adapter
 * reads the given list and keeps no other state.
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
import group.ytos.udsu.model.portfolio.vur.typeWork;

import java.util.List;

public class PortfolioVURFormAdapter extends RecyclerView.Adapter<PortfolioVURFormAdapter.PortfolioVURFormAdapterViewHolder>{

    private List<typeWork> list;
    private LayoutInflater inflater;


    /**
     * The list is kept by reference. Changes the caller makes to it show up on screen only after
     * the adapter is notified.
     */
    public PortfolioVURFormAdapter(Context context, List<typeWork> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public PortfolioVURFormAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_vur_form_detail,parent,false);
        return new PortfolioVURFormAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioVURFormAdapterViewHolder holder, int position) {
        // getForm goes straight into the TextView, and TextView shows a null value as empty text.
        holder.form.setText(list.get(position).getForm());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class PortfolioVURFormAdapterViewHolder extends RecyclerView.ViewHolder{

        TextView form;

        public PortfolioVURFormAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            form = itemView.findViewById(R.id.tv_portfolio_vur_form);
        }
    }
}
