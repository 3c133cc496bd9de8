/*
 * Lists scholarship months as dd.MM.yyyy dates, each converted from the Month's yyyy-MM-dd string.
 * Tapping a row reads the saved session cookie from the "settings" SharedPreferences and builds a
 * Retrofit Api and a p_v value from GeneratedPV. It then requests that month's scholarship using
 * the same dotted date. The result appears only as a toast with the amount to pay or an error
 * message, and nothing is written back to the list. Binding and clicks both overwrite the
 * dateFormat, cookie and preferences fields.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.model.scholarship.Month;
import group.ytos.udsu.model.scholarship.Scholarship;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScholarshipAdapter extends RecyclerView.Adapter<ScholarshipAdapter.ScholarshipViewHolder> {

    private List<Month> list;
    private LayoutInflater inflater;
    private String cookie;
    private Context context;
    /**
     * This holds only the most recently inflated row, overwritten by each onCreateViewHolder call.
     */
    private View view;
    private SharedPreferences preferences;
    /**
     * It is switched between the two patterns during each conversion, so after a bind or a click
     * it holds the dd.MM.yyyy formatter.
     */
    private SimpleDateFormat dateFormat;

    public ScholarshipAdapter(Context context, List<Month> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ScholarshipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scholarship, parent, false);

        return new ScholarshipAdapter.ScholarshipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScholarshipViewHolder holder, final int position) {

        // A month such as year-09-01 in yyyy-MM-dd form becomes 01.09.year. If parsing fails, the
        // stack trace is printed and strDate stays null, so the date view shows empty text.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = null;
        try {
            Date date = dateFormat.parse(list.get(position).getMonth());
            dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            strDate = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.date.setText(strDate);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //получение сохраненных данных из SharedPreferences
                preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                // Without a saved cookie the field keeps its earlier value. Before any cookie is
                // read that value is null, and the header becomes "id=null".
                if (preferences.contains("cookie")) {
                    cookie = preferences.getString("cookie", "");
                }

                //API, cookies и static id
                Api api = new RetrofitApi().getApi();
                GeneratedPV generatedPV = new GeneratedPV();
                String p_v = generatedPV.getP_v();

                // The same conversion is repeated inside the listener because the request needs
                // the dotted date at click time.
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = null;
                try {
                    Date date = dateFormat.parse(list.get(position).getMonth());
                    dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                    strDate = dateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The cookie is sent as "id=" plus its value, together with p_v and the dotted
                // month date. The callback runs asynchronously after the click.
                api.getScholarshipMonth("id=" + cookie, p_v, strDate).enqueue(new Callback<Scholarship>() {
                    @Override
                    public void onResponse(Call<Scholarship> call, Response<Scholarship> response) {
                        // An error status, such as an expired session, has no body: the request_error
                        // toast, as on a failure.
                        if (response.body() == null) {
                            Toast.makeText(context, context.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The toast joins the payout prefix, the amount and the rouble suffix with
                        // no separators added.
                        String toPay = response.body().getToPay();
                        Toast.makeText(context, context.getString(R.string.payout_per_month) + toPay + context.getString(R.string.rub), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<Scholarship> call, Throwable t) {
                        // Failures are logged and reported with the same request_error toast used
                        // for an empty body.
                        Log.d("tag", "onFailure: " + t.getMessage());
                        Toast.makeText(context, context.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ScholarshipViewHolder extends RecyclerView.ViewHolder {
        TextView date;

        public ScholarshipViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.tv_scholarship_date);
        }
    }


}
