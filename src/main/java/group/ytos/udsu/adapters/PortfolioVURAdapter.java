/*
 * Lists EPVUR events by their event name and hands the tapped EPVUR to the onFragmentPortfolioVUR
 * callback, which decides what detail screen opens. The adapter keeps no selection state and only
 * reads the caller's list by position.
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
import group.ytos.udsu.interfaces.onFragmentPortfolioVUR;
import group.ytos.udsu.model.portfolio.vur.EPVUR;

import java.util.List;

public class PortfolioVURAdapter extends RecyclerView.Adapter<PortfolioVURAdapter.PortfolioVURViewHolder>{


    private List<EPVUR> list;
    private LayoutInflater inflater;
    private onFragmentPortfolioVUR listener;

    /**
     * The context is used only to build the inflater. The listener is called on every row click,
     * so it must be non-null whenever rows can be tapped.
     */
    public PortfolioVURAdapter(Context context, List<EPVUR> list, onFragmentPortfolioVUR listener) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @NonNull
    @Override
    public PortfolioVURViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_vur,parent,false);
        return new PortfolioVURViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioVURViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getEvent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is read at click time using the position captured at bind time, so
                // the callback receives whatever the list holds at that index when the row is
                // tapped.
                listener.OnOpenFragmentPortfolioVURDetail(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class PortfolioVURViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public PortfolioVURViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name_vur);
        }
    }
}
