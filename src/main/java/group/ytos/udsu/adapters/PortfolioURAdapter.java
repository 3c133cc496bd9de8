/*
 * Lists portfolio works as rows showing each work's type and text. Tapping a row hands that EPUR
 * item to the listener given in the constructor. The adapter itself only binds the views and
 * forwards the tap.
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
import group.ytos.udsu.interfaces.onFragmentPortfolioURDetail;
import group.ytos.udsu.model.portfolio.ur.EPUR;

import java.util.List;

public class PortfolioURAdapter extends RecyclerView.Adapter< PortfolioURAdapter.PortfolioURViewHolder > {

    private List< EPUR > list;
    private LayoutInflater inflater;
    /**
     * Receives the item chosen on a row tap. The constructor stores it as given, and every tap
     * calls it.
     */
    private onFragmentPortfolioURDetail listener;

    public PortfolioURAdapter( Context context, List< EPUR > list,
                               onFragmentPortfolioURDetail listener ){
        this.list = list;
        inflater = LayoutInflater.from( context );
        this.listener = listener;
    }

    @NonNull
    @Override
    public PortfolioURViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_portfolio_ur, parent, false );
        return new PortfolioURViewHolder( view );
    }

    @Override
    public void onBindViewHolder( @NonNull PortfolioURViewHolder holder, int position ) {
        //Задаем тип работы
        holder.typeWork.setText( list.get( position ).getTypeWork() );
        //Задаем название работы
        holder.nameWork.setText( list.get( position ).getText() );

        // A new listener is set on each bind, replacing the one from the holder's previous item.
        // The captured position picks the item passed on.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Passes the item at the bound position, so the receiver gets the EPUR object
                // itself and not an index.
                listener.OnOpenFragmentPortfolioURDetail( list.get( position ) );
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PortfolioURViewHolder extends RecyclerView.ViewHolder{

        TextView typeWork, nameWork;

        public PortfolioURViewHolder( @NonNull View itemView ) {
            super( itemView );
            typeWork = itemView.findViewById( R.id.tv_type_work_name );
            nameWork = itemView.findViewById( R.id.tv_work_name );
        }
    }
}
