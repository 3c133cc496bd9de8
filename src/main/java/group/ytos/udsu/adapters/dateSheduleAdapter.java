/*
 * Drives a day picker in which each Calendar becomes a cell showing month, day and weekday, with
 * the cell at index cheked highlighted. A tap highlights that day, shows a loading dialog and
 * fetches the schedule from the API with the cookie saved in "settings". ShowSchedule then keeps
 * only the items that start on that day. Matching items go to a new ScheduleAdapter on the
 * separate recyclerView; otherwise tv_schedule_none is shown in its place. Fetched items sit in a
 * static field that every instance shares.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.educationalProcess.schedule.ItemSchedule;
import group.ytos.udsu.model.educationalProcess.schedule.Schedule;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class dateSheduleAdapter extends RecyclerView.Adapter<dateSheduleAdapter.DateSheduleViewHolder> {

    private static final String TAG = "dateSheduleAdapter";

    private List<Calendar> list;
    private LayoutInflater inflater;
    private SharedPreferences preferences;
    private String cookie;
    /**
     * This is static, so the last fetched schedule outlives this adapter and is shared by every
     * instance. ShowSchedule filters this list.
     */
    private static List<ItemSchedule> itemsSchedule;
    /**
     * The last selected day as dd.MM.yyyy. The click handler and ToSchedule both set it before the
     * request completes.
     */
    private String lastDate;
    private Context context;
    private FragmentManager manager;
    private SimpleDateFormat dateWeekDay;
    private SimpleDateFormat sToDFormat;
    private SimpleDateFormat format;
    /**
     * Position of the highlighted day. It starts at 2, so the third cell is highlighted before any
     * tap.
     */
    private int cheked = 2;
    private DialogLoadingFragments myDialogFragment;
    private RecyclerView recyclerView;
    private TextView tv_schedule_none;
    private List<ItemSchedule> itemsDateSchedule = new ArrayList<>();

    public dateSheduleAdapter(List<Calendar> days, Context context, RecyclerView recyclerView, TextView tv_schedule_none, FragmentManager manager) {
        this.context = context;
        this.manager = manager;
        this.recyclerView = recyclerView;
        this.tv_schedule_none = tv_schedule_none;
        this.list = days;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DateSheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date_shedule, parent, false);

        return new DateSheduleViewHolder(view);
    }

    /**
     * Shows the loading dialog, then requests the schedule for day formatted as dd.MM.yyyy.
     * onResponse dismisses the dialog only while it is still visible, and onFailure dismisses it
     * directly.
     */
    private void ToSchedule(Calendar day) {

        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        //получение сохраненных данных из SharedPreferences
        preferences = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            // Without a saved cookie the field keeps its earlier value, which starts as null and
            // makes the header "id=null".
            this.cookie = preferences.getString("cookie", "");
        }

        format = new SimpleDateFormat("dd.MM.yyyy");
        dateWeekDay = new SimpleDateFormat("EEE");

        String startDate = format.format(day.getTime()); //время старта расписания
        // ShowSchedule later compares against lastDate, so it is set to the requested day before
        // the callback runs.
        this.lastDate = startDate;
        //API, cookies и static id
        Api api = new RetrofitApi().getApi();
        GeneratedPV generatedPV = new GeneratedPV();
        String p_v = generatedPV.getP_v();
        api.getSchedule("id=" + cookie, startDate, p_v).enqueue(new Callback<Schedule>() {
            @Override
            public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                // A body without items, or none for an error status, shows the empty text, and a
                // toast for code 404.
                if (response.body() == null || response.body().getItem() == null) {
                    // Only a 404 adds a toast. Other statuses without items just switch to the
                    // empty text.
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        Toast.makeText(context, context.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                    }
                    tv_schedule_none.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    itemsSchedule = response.body().getItem(); //сохранили записи в массив
                    if (itemsSchedule == null) {
                        tv_schedule_none.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else
                        ShowSchedule(startDate);
                }

                //Закрытие DialogFragment
                if (myDialogFragment.isVisible()) {
                    myDialogFragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Schedule> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                // On failure, the list and the empty-text view keep whatever visibility they
                // already had.
                myDialogFragment.dismiss();

            }
        });

    }

    /**
     * Installs a new LinearLayoutManager and ScheduleAdapter on the day list on each call, passing
     * the date through for evaluation clicks.
     */
    private void RecyclerView(List<ItemSchedule> itemSchedules, String date) {
        Log.d(TAG, "RecyclerView: " + date);
        if (itemSchedules != null && date != null && context != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            recyclerView.setAdapter(new ScheduleAdapter(context, itemSchedules, date));
        } else
            Log.d(TAG, "RecyclerView: " + itemSchedules.size() + ", " + date + ", " + context);

    }

    /**
     * Keeps the fetched items whose start, reformatted as dd.MM.yyyy, is found within timeStart.
     * Example: an item starting at 09:00 on the chosen day formats to the same dotted string as
     * timeStart and is kept, while one on the next day is dropped.
     */
    public void ShowSchedule(String timeStart) {
        SimpleDateFormat dwFormat = new SimpleDateFormat("EEE");

        List<ItemSchedule> itemsDateSchedule = new ArrayList<>();
        SimpleDateFormat sToDFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format = new SimpleDateFormat("dd.MM.yyyy");

        SimpleDateFormat getDayOfWeek = new SimpleDateFormat("EEE");

        Log.d("showshedule", "ShowSchedule: date 111 = " + timeStart);

        // A null static list is replaced by an empty one, so count is zero and nothing is kept.
        if (itemsSchedule == null) {
            itemsSchedule = new ArrayList<>();
        }

        Boolean found = false;
        Log.d(TAG, "ShowSchedule: date = " + timeStart);

        Date startDay = null;
        try {
            startDay = format.parse(timeStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The EEE abbreviation depends on the default locale and is compared with weekend
        // abbreviations below.
        String dayWeek = dwFormat.format(startDay);
        Log.d(TAG, "ShowSchedule: dayWeek " + dayWeek);
        int count = itemsSchedule.size();
        Log.d(TAG, "ShowSchedule: count " + count);
        itemsDateSchedule.clear();

        // keep only the items that fall on the selected day
        for (int i = 0; i < count; i++) {
            String itemTime = itemsSchedule.get(i).getTime();

            Date itemDate = null;

            try {
                itemDate = sToDFormat.parse(itemTime);
                Log.d(TAG, "ShowSchedule: dateNow " + itemDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This uses contains rather than equals, so a match only needs timeStart to include
            // the item's formatted day.
            if (timeStart.contains(format.format(itemDate))) {
                itemsDateSchedule.add(itemsSchedule.get(i));

                found = true;
                }
            }

            // Any match shows the list and hides the empty text before installing the filtered
            // items.
            if (found == true) {
                tv_schedule_none.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                RecyclerView(itemsDateSchedule, timeStart);
        } else {
            // The empty text replaces the list when dayWeek contains "вс" or "сб", or when
            // timeStart contains lastDate. Because ToSchedule sets lastDate to the requested day,
            // a fetched day with no items takes the else branch.
            if (!dayWeek.contains("вс") && !dayWeek.contains("сб") && !timeStart.contains(lastDate)) {
                Calendar lastCalendar = Calendar.getInstance();
                try {
                    lastCalendar.setTime(format.parse(timeStart));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tv_schedule_none.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBindViewHolder(final DateSheduleViewHolder holder, final int position) {
        // The formatters are built on every bind. The listener captures this local format to
        // compute lastDate.
        SimpleDateFormat daysOfWeek = new SimpleDateFormat("EEE");
        SimpleDateFormat dayOfMonth = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("MMM");
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

        holder.date1.setText(month.format(list.get(position).getTime()));
        holder.date2.setText(dayOfMonth.format(list.get(position).getTime()));
        holder.date3.setText(daysOfWeek.format(list.get(position).getTime()));
        // Only the cell at cheked gets the highlight colour, and every other cell is reset to
        // white, so recycled cells lose an old highlight.
        if (position == cheked) {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#ffbd21"));
        } else
            holder.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cheked and lastDate are updated before the request starts, and
                // notifyDataSetChanged redraws the highlight at once while the response arrives
                // later.
                cheked = position;
                lastDate = format.format(list.get(position).getTime());
                ToSchedule(list.get(position));
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * date1 holds the month abbreviation, date2 the day of the month and date3 the weekday, all
     * set in onBindViewHolder.
     */
    public class DateSheduleViewHolder extends RecyclerView.ViewHolder {
        TextView date1;
        TextView date2;
        TextView date3;
        LinearLayout linearLayout;

        public DateSheduleViewHolder(View rootView) {
            super(rootView);
            date1 = rootView.findViewById(R.id.date1);
            date2 = rootView.findViewById(R.id.date2);
            date3 = rootView.findViewById(R.id.date3);
            linearLayout = rootView.findViewById(R.id.ll_item_schedule);
        }
    }
}
