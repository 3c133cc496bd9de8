/*
 * Shows a contract's parameters as a plain list of rows, each with the parameter's name and its
 * value taken straight from the Parameter objects.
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
import group.ytos.udsu.model.paidTraining.Parameter;

import java.util.List;

public class OptionsContractAdapter extends RecyclerView.Adapter< OptionsContractAdapter.OptionsContractViewHolder > {

    private List< Parameter > list;
    private LayoutInflater inflater;

    public OptionsContractAdapter( Context context, List< Parameter > list ){
        this.list = list;
        inflater = LayoutInflater.from( context );
    }

    @NonNull
    @Override
    public OptionsContractViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        // One layout for every row, inflated from the parent's context. There is only one view
        // type.
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_option_contract, parent, false );
        return new OptionsContractViewHolder( view );
    }

    @Override
    public void onBindViewHolder( @NonNull OptionsContractViewHolder holder, int position ) {
        // Both texts are set on every bind, so a recycled row never keeps the previous parameter's
        // name or value.
        holder.name.setText( list.get( position ).getName() );
        holder.value.setText( list.get( position ).getValue() );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OptionsContractViewHolder extends RecyclerView.ViewHolder{

        TextView name, value;

        public OptionsContractViewHolder( @NonNull View itemView ) {
            super( itemView );
            name = itemView.findViewById( R.id.tv_option_contract_name );
            value = itemView.findViewById( R.id.tv_option_contract_value );
        }
    }
}
