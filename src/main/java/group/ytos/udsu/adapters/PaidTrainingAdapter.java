/*
 * Defines one cell for a SimpleCell-based list, showing a single paid-training contract. The cell
 * reads the representation, number and date from the contract's getEverything() object. The date
 * is turned from a "yy-MM-dd" prefix into "dd.MM.yyyy", and the layout comes from getLayoutRes.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import group.ytos.udsu.R;
import group.ytos.udsu.model.paidTraining.Contract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaidTrainingAdapter extends SimpleCell< Contract, PaidTrainingAdapter.ViewHolder > {

    private SimpleDateFormat dateFormat;

    public PaidTrainingAdapter( Contract item) {
        super( item );
    }

    @Override
    protected ViewHolder onCreateViewHolder( ViewGroup parent, View cellView ) {
        return new ViewHolder( cellView );
    }

    /**
     * Each cell holds exactly one contract, so getItem() is used instead of the position argument.
     */
    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, Context context, Object payload) {
        viewHolder.name.setText( getItem().getEverything().getRepresentation() );
        viewHolder.number.setText( getItem().getEverything().getNumber() );
        viewHolder.date.setText(dateFormater( getItem().getEverything().getDate() ) );
    }

    /**
     * Returns "dd.MM.yyyy" from the parsed prefix, so "2020-09-01" gives "01.09.2020". A string
     * that does not parse is returned as it came in.
     */
    private String dateFormater( String date) {
        try {
            //Преобразование String -> Date
            dateFormat = new SimpleDateFormat( "yy-MM-dd" );
            Date newDate = dateFormat.parse( date );

            //Преобразование Date -> String
            dateFormat = new SimpleDateFormat( "dd.MM.yyyy" );
            return dateFormat.format(newDate);

        } catch ( ParseException e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The cell library inflates this layout and hands the resulting view to onCreateViewHolder.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.item_paid_training;
    }

    public class ViewHolder extends SimpleViewHolder {
        TextView name, number, date;

        public ViewHolder( @NonNull View itemView ) {
            super(itemView);
            name = itemView.findViewById( R.id.tv_name_contract );
            number = itemView.findViewById( R.id.tv_number_contract);
            date = itemView.findViewById( R.id.tv_date_contract );
        }
    }
}
