/*
 * Binds one day's ItemSchedule entries to item_schedule rows. Each row shows the event, the
 * teacher, the room and a time range that ScheduleEvaluationEducationFragment.getFullTime builds
 * from the start time and duration. Each row also has an evaluation button. A click on it asks the
 * hosting Context, which must implement onFragmentEducationalProcess, to open the evaluation
 * screen with that item's fields and the adapter's date. The static isEvaluationEducation tells
 * whether an item's start plus its duration has passed, using formatter and calendar fields that
 * every adapter instance shares.
 */
package group.ytos.udsu.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.fragments.educationalProcess.ScheduleEvaluationEducationFragment;
import group.ytos.udsu.interfaces.onFragmentEducationalProcess;
import group.ytos.udsu.model.educationalProcess.schedule.ItemSchedule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private List<ItemSchedule> list;
    private LayoutInflater inflater;
    /**
     * These are static and replaced on each isEvaluationEducation call, so all adapter instances
     * share the same formatter and calendar objects.
     */
    private static SimpleDateFormat sToDFormat;
    private static SimpleDateFormat format;
    private static Calendar calendar;
    /**
     * This is the day the list was built for. It is passed unchanged to the evaluation screen on
     * every button click.
     */
    private String date;
    private final static String TAG = "TEST_BTN";
    /**
     * It is assigned from the clicked view's Context on each click, not in the constructor.
     */
    private onFragmentEducationalProcess listener;

    public ScheduleAdapter(Context context, List<ItemSchedule> list, String date) {
        this.list = list;
        this.date = date;

        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ScheduleAdapter.ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ScheduleAdapter.ScheduleViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, final int position) {

        // These are captured as finals so the click listener sends the values bound for this
        // position, even though it runs later.
        final String id = list.get(position).getId();
        final String teacher = list.get(position).getTeacher();
        final String time = list.get(position).getTime();
        final String nameEvent = list.get(position).getEvent();
        final String duration = list.get(position).getDuration();

        String type = list.get(position).getType();
        String place = list.get(position).getPlace();

        String audience;
        // A null or empty place, or any place text containing "null", leaves only the "Аудитория:
        // " prefix in the room label.
        if (place == null || place.isEmpty() || place.contains("null")) {
            audience = "";
        } else audience = place;

        String fullTime = ScheduleEvaluationEducationFragment.getFullTime(time, duration);

        isEvaluationEducation(time, duration);
        Boolean showButton = true;

        holder.tv_event.setText(nameEvent);
        holder.tv_teacher.setText(teacher);
        holder.tv_audience.setText("Аудитория: " + audience);
        holder.tv_time.setText(fullTime);

        if (showButton == true) {
            holder.btn.setVisibility(View.VISIBLE);

            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: " + list.get(position).getId() + " " + list.get(position).getEvent());

                    Context context = view.getContext();
                    // The host must implement onFragmentEducationalProcess. Any other Context
                    // makes the click throw a RuntimeException whose message is the context's
                    // toString followed by the interface name.
                    if (context instanceof onFragmentEducationalProcess) {
                        listener = (onFragmentEducationalProcess) context;
                    } else throw new RuntimeException(context.toString() + "onFragmentEducationalProcess");

                    listener.OpenFragmentSchedule("ScheduleEvaluationEducationFragment", id, date, teacher, time, nameEvent, duration);

                }
            });
        } else {
            holder.btn.setVisibility(View.INVISIBLE);
        }


        // This runs after the button was made visible above, so rows whose type contains
        // "ПРЕПОДАВАТЕЛЬ" end up with the button hidden. A recycled row is reset on every bind.
        if (type.contains("ПРЕПОДАВАТЕЛЬ")) {
            holder.btn.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Parses time as yyyy-MM-dd'T'HH:mm:ss and adds duration as whole minutes. It returns true
     * once now is at or past that end. Example: a start of 10:00 with duration "90" ends at 11:30,
     * so the result is false at 11:29 and true at 11:30. A non-integer duration makes parseInt
     * throw NumberFormatException.
     */
    public static Boolean isEvaluationEducation(String time, String duration) {
        format = new SimpleDateFormat("HH:mm");
        sToDFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date dateStart = null;
        try {
            dateStart = sToDFormat.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar = Calendar.getInstance();

        Date dateNow = Calendar.getInstance().getTime();

        calendar.setTime(dateStart); //time
        calendar.add(Calendar.MINUTE, Integer.parseInt(duration)); //duration

        if (dateNow.compareTo(calendar.getTime()) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * Caches the row's four text views and the evaluation button so binding avoids repeated
     * findViewById lookups.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_event;
        TextView tv_teacher;
        TextView tv_audience;
        TextView tv_time;
        Button btn;


        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tv_event = itemView.findViewById(R.id.tv_event);
            this.tv_teacher = itemView.findViewById(R.id.tv_teacher);
            this.tv_audience = itemView.findViewById(R.id.tv_audience);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.btn = itemView.findViewById(R.id.btn_evaluation_education);
        }
    }
}
