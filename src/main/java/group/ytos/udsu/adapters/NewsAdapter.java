/*
 * Shows a list of news items as cards. Each card has a title, a reformatted date, body text, an
 * optional image loaded by Glide and, for items that take registrations, a button to subscribe or
 * unsubscribe. Binding a card whose view count is null or "0" sends a "viewed" request to the
 * server. Pressing the button sends a subscribe or unsubscribe request. Both requests read the
 * session cookie from the "settings" preferences into a static field and send it as "id=<cookie>".
 * After a successful subscription reply, the adapter changes the item's application date in the
 * shared list, so later binds show the new state.
 */
package group.ytos.udsu.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import group.ytos.udsu.Api;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.model.news.OneNews;
import group.ytos.udsu.model.news.Views;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsAdapter extends RecyclerView.Adapter< NewsAdapter.NewsViewHolder > {

    private LayoutInflater inflater;
    private List< OneNews> news;
    private static final String TAG = "NewsAdapter";
    private RequestOptions options;
    private String operation;
    /**
     * Static, so every instance of this adapter shares the last cookie read. When the preferences
     * lack "cookie", the earlier value is kept, and a request can go out with "id=null".
     */
    private static String cookie;
    private SharedPreferences preferences;
    /**
     * Reassigned on every dateFormater call: first with the input pattern, then with the output
     * pattern.
     */
    private SimpleDateFormat dateFormat;
    /**
     * One flag for all rows. The click handler therefore recomputes it from the clicked item, and
     * the response handler reads the value taken at that click, since other rows may bind before
     * the reply comes.
     */
    private boolean isRecord = false; //флаг определения записи

    public NewsAdapter(Context context, List< OneNews> news){
        this.inflater = LayoutInflater.from(context);
        this.news = news;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate(R.layout.item_news, parent, false );
        NewsViewHolder vh = new NewsViewHolder( view );

        // Rebuilt each time a holder is created. Every holder then uses the same fit-center
        // options for its Glide load.
        options = new RequestOptions()
                .fitCenter();

        return vh;
    }

    @SuppressLint( "ResourceAsColor" )
    @Override
    public void onBindViewHolder( @NonNull NewsViewHolder holder, int position ) {

        //Настраиваем ImageView
        holder.iv_news.setImageResource(android.R.color.transparent);
        //Задаем название новости
        holder.news_title.setText( news.get( position ).getHeader() );
        //Задаем дату новости
        holder.news_date.setText( dateFormater( news.get( position ).getDate() ) );
        //Задаем тело новости
        holder.news_body.setText( news.get( position ).getContent() );

        //Проверяем прочитаны ли новости
        String newsViews = news.get( position ).getViews().get( 0 ).getCount();
        // A missing or zero view count is taken as unread, so the item is marked viewed as soon as
        // its card is bound. A card bound again before the list data changes sends the request
        // again.
        if ( newsViews == null || newsViews.equals( "0" ) ) {
            NewsReaded( news.get( position ).getId() );
        }

        //Записываемся на мероприятие
        isRecord = false;
        //Получаем дату записи
        String dateRecord = news.get( position ).getViews().get( 0 ).getApplicationDate();
        // Treats null, empty and the literal text "null" as "not registered". Any other value
        // counts as registered, including the "1" written after a successful subscribe.
        if ( dateRecord != null && !dateRecord.isEmpty() && !dateRecord.equals( "null" ) ) {
            isRecord = true;
            holder.btn_records.setText( R.string.unsubscribe );

        } else
            holder.btn_records.setText( R.string.subscribe );

        //Загрузка изображений по url
        String image = news.get( position ).getImages();
        // Hidden before the check because holders are recycled. Without this, a card with no image
        // could keep showing the previous item's image area.
        holder.iv_news.setVisibility( View.GONE );
        // A plain contains check, so any URL that has "null" anywhere in it is also skipped.
        if ( image != null && !image.isEmpty() && !image.contains( "null" ) ) {
            Log.d( TAG, "onBindViewHolder: download image in url: " + image );
            holder.iv_news.setVisibility( View.VISIBLE );
            Glide.with( inflater.getContext() )
                    .load( image )
                    .apply( options )
                    .into( holder.iv_news );
        }

        //Задаем кнопку для записи, если recording = true
        if ( !news.get( position ).getRecording() ){
            // Only items whose getRecording() is true show the button. A recycled holder must have
            // its visibility reset both ways.
            holder.btn_records.setVisibility( View.GONE );
        } else  holder.btn_records.setVisibility( View.VISIBLE );

        // The listener captures the position from this bind, so the click and the reply both act
        // on the item that was at that index when the card was bound.
        holder.btn_records.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Log.d( TAG, "onClick: id news - " + news.get( position ).getId() + position );
                Log.d( TAG, "onClick: record date - "
                        + news.get( position ).getViews().get( 0 ).getApplicationDate() );
                // Read on each click, so a cookie saved after the adapter was created is still
                // picked up.
                preferences = inflater.getContext().getSharedPreferences( "settings", Context.MODE_PRIVATE );
                if ( preferences.contains( "cookie" ) )
                    cookie = preferences.getString( "cookie", "" );
                Api api = new RetrofitApi().getApi();
                //Определяем запись по данным нажатой новости
                String clickedDate = news.get( position ).getViews().get( 0 ).getApplicationDate();
                isRecord = clickedDate != null && !clickedDate.isEmpty() && !clickedDate.equals( "null" );
                // Kept in a final local so the reply handler uses the state at the click, not the
                // shared flag another bind may have reset.
                final boolean clickedRecord = isRecord;
                Log.d( TAG, "onClick: isRecord = " + isRecord );
                //Задаем операцию для отмены записи на мероприятие или записи на него
                if ( isRecord ) operation = "ОТПИСЬ";
                else operation = "ЗАПИСЬ";
                //Создаем тело метода для записи на мероприятие
                String body = "<?xml version=\"1.0\" encoding=\"utf8\"?>\n" +
                        "<Новости П_ЗАПИСЬ_НВСТ_ИД=\"" + news.get( position ).getId() + "\">\n" +
                        "  <Операция>" + operation + "</Операция>\n" +
                        "</Новости>";
                Log.d( TAG, "onClick: " + body );
                // The body is an XML document holding the news id and the operation word. The
                // cookie is sent as the "id=" value.
                api.getSignUpForEvent( "id=" + cookie, body )
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse( Call<String> call, Response<String> response ) {
                                // The success check is only a non-null body. The HTTP status code
                                // is checked only in the else branch.
                                if ( (response != null) && (response.body() != null) ) {
                                    if ( clickedRecord ) {
                                        Toast.makeText( inflater.getContext(),
                                                inflater.getContext().getString(R.string.you_unsubscribe_event ),
                                                Toast.LENGTH_SHORT ).show();
                                        // The holder may have been rebound to another item while
                                        // the request was in flight. The button text is changed
                                        // only if it still shows this position.
                                        if ( holder.getAdapterPosition() == position )
                                            holder.btn_records.setText( R.string.subscribe );
                                        // An empty date makes the next bind and the next click
                                        // treat the item as not registered, which flips the button
                                        // back to "subscribe".
                                        news.get( position).getViews().get( 0 ).setApplicationDate( "" );
                                        Log.d( TAG, "onResponse: " + position + news.get( position).getViews().get( 0 ).getApplicationDate() );
                                        isRecord = false;
                                    } else {
                                        Toast.makeText( inflater.getContext(),
                                                inflater.getContext().getString(R.string.you_subscribe_event ),
                                                Toast.LENGTH_SHORT ).show();
                                        if ( holder.getAdapterPosition() == position )
                                            holder.btn_records.setText( R.string.unsubscribe );
                                        // The value only has to be non-empty and not "null" to
                                        // read as registered on later binds and clicks.
                                        news.get( position).getViews().get( 0 ).setApplicationDate( "1" );
                                        isRecord = true;
                                    }
                                } else {
                                    // A 404 gets its own message. Any other reply without a body
                                    // gets the generic empty-data message.
                                    if ( response.code() == HttpURLConnection.HTTP_NOT_FOUND )
                                        Toast.makeText( inflater.getContext(),
                                                inflater.getContext().getString(R.string.request_404),
                                                Toast.LENGTH_SHORT ).show();
                                    else
                                        Toast.makeText( inflater.getContext(),
                                                inflater.getContext().getString(R.string.request_empty_dat),
                                                Toast.LENGTH_SHORT ).show();
                                }
                            }

                            @Override
                            public void onFailure( Call<String> call, Throwable t ) {
                                Log.d( TAG, "onFailure: " + t.getMessage() );
                                Toast.makeText( inflater.getContext(),
                                        inflater.getContext().getString(R.string.request_error),
                                        Toast.LENGTH_SHORT ).show();
                            }
                        });
            }
        });

    }

    //Метод "Новость прочитана"
    private void NewsReaded( String id ){
        // Same cookie refresh as the click handler, so each mark-as-viewed request carries the
        // current stored cookie.
        preferences = inflater.getContext().getSharedPreferences( "settings", Context.MODE_PRIVATE );
        if ( preferences.contains( "cookie" ) )
            cookie = preferences.getString( "cookie", "" );

        Api api = new RetrofitApi().getApi();
        String request = "<?xml version=\"1.0\" encoding=\"utf8\"?>" +
                "<Новости П_ПРОСМОТР_НВСТ_ИД=\"" + id + "\">" +
                "<Операция>ПРОСМОТР</Операция>" +
                "</Новости>";
        // Sent without waiting on a reply. The result is only logged, and the item's view count in
        // the list is never updated.
        api.setNewsReaded( "id=" + cookie, request )
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse( Call<String> call, Response<String> response ) {
                        if ( (response != null) && (response.body() != null) )
                            Log.d( TAG, "onResponse: news id - " + id + " readed");
                        else
                            Log.d( TAG, "onResponse: news id - " + id + " NOT readed");
                    }
                    @Override
                    public void onFailure( Call<String> call, Throwable t ) {
                        Log.d( TAG, "onFailure: " + t.getMessage() );
                    }
                });

    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    /**
     * Looks up the card's five views once, so each bind only sets text, images and visibility on
     * them.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder{

        TextView news_title, news_date, news_body;
        ImageView iv_news;
        Button btn_records;

        public NewsViewHolder( @NonNull View itemView ) {
            super( itemView );
            news_title = itemView.findViewById( R.id.tv_news_title );
            news_date = itemView.findViewById( R.id.tv_news_date );
            news_body = itemView.findViewById( R.id.tv_news_body );
            iv_news =  itemView.findViewById( R.id.iv_news );
            btn_records = itemView.findViewById( R.id.btn_records );
        }
    }

    //Форматирование даты
    private String dateFormater( String date) {
        // Parses the leading part of the string with "yy-MM-dd" and outputs "dd.MM.yyyy". A
        // four-digit year is taken as written, so "2021-03-05" becomes "05.03.2021". Text after
        // the date is ignored. If parsing fails, the input is returned unchanged.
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
