/*
 * Lists the payment documents of a paid-training contract. Each row shows the number, a
 * reformatted date and the amount. A comment line appears only when the document has a non-empty
 * comment. Dates go through the same conversion as the other adapters: a leading "yy-MM-dd" part
 * is parsed and shown as "dd.MM.yyyy", or the raw text is kept if parsing fails.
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
import group.ytos.udsu.model.paidTraining.PaymentDocument;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaymentDocumentsAdapter extends RecyclerView.Adapter< PaymentDocumentsAdapter.PaymentDocumentsViewHolder > {

    private List< PaymentDocument > list;
    private LayoutInflater inflater;
    private SimpleDateFormat dateFormat;

    public PaymentDocumentsAdapter( Context context, List< PaymentDocument > list ){
        this.list = list;
        inflater = LayoutInflater.from( context );
    }

    @NonNull
    @Override
    public PaymentDocumentsViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_payment_document, parent, false );
        return new PaymentDocumentsViewHolder( view );
    }

    @Override
    public void onBindViewHolder( @NonNull PaymentDocumentsViewHolder holder, int position ) {
        // Number and amount are shown as the strings the model returns, with no formatting.
        holder.number.setText( list.get( position ).getNumber() );
        holder.date.setText( dateFormater( list.get( position ).getDate() ) );
        holder.payment.setText( list.get( position ).getAmount() );
        //Задаем комментарий платежа
        String comment = list.get( position ).getComment();
        // Null and empty comments hide the line. Visibility is set in both branches, so a recycled
        // row does not keep an earlier comment visible.
        if ( comment != null && comment != "" && !comment.isEmpty() ){
            holder.comment.setVisibility( View.VISIBLE );
            holder.comment.setText( list.get( position ).getComment() );
        } else holder.comment.setVisibility( View.GONE );
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class PaymentDocumentsViewHolder extends RecyclerView.ViewHolder{
        TextView number, date, payment, comment;

        public PaymentDocumentsViewHolder( @NonNull View itemView ) {
            super( itemView );
            number = itemView.findViewById( R.id.tv_number_document );
            date = itemView.findViewById( R.id.tv_date_payment_contract );
            payment = itemView.findViewById( R.id.tv_payment );
            comment = itemView.findViewById( R.id.tv_comment_payment_document );
        }
    }

        //Форматирование даты
        private String dateFormater( String date) {
            // For example, "2019-12-31" becomes "31.12.2019". On a ParseException the stack trace
            // is printed and the original string is returned.
            try {
                //Преобразование String -> Date
                dateFormat = new SimpleDateFormat( "yy-MM-dd" );
                Date newDate = dateFormat.parse( date );
                //Преобразование Date -> String
                dateFormat = new SimpleDateFormat( "dd.MM.yyyy" );
                return dateFormat.format( newDate );
            } catch ( ParseException e ) {
                e.printStackTrace();
            }
            return date;
        }
}
