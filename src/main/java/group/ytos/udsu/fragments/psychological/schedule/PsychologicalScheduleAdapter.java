/*
 * Renders each Psych as a row holding the name and the consultation slots, with the slot views
 * built at bind time. onBindViewHolder walks the consultings in order and puts consecutive slots
 * on the same day under one date header. It lays out time buttons in a TableLayout, up to four per
 * TableRow, disables busy slots, and reports clicks on free slots with the slot id through
 * OnItemSchedulePsychListener. The date formats and the calendar are static fields shared by all
 * instances and re-created for every slot.
 */
package group.ytos.udsu.fragments.psychological.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.psychologicalSchedule.Consulting;
import group.ytos.udsu.model.psychologicalSchedule.Psych;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PsychologicalScheduleAdapter extends RecyclerView.Adapter<PsychologicalScheduleAdapter.ViewHolder> {
    private List<Psych> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Static, so every bind in every adapter instance overwrites these; they are only valid inside
     * the current loop step.
     */
    private static SimpleDateFormat parseFormat, formatDate, format;
    private static Calendar calendar;

    /**
     * Receives the id of a tapped slot; the fragment responds by opening the phone-entry dialog.
     */
    private OnItemSchedulePsychListener listener;

    public interface OnItemSchedulePsychListener {
        void onItemClick(String id);
    }

    /**
     * The context is kept because bind creates TableLayouts, TableRows, TextViews and Buttons
     * directly.
     */
    PsychologicalScheduleAdapter(Context context, List<Psych> list, OnItemSchedulePsychListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PsychologicalScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_psychological_schedule, parent, false);
        return new PsychologicalScheduleAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name_psych_schedule_text_view);
            this.layout = itemView.findViewById(R.id.time_linear_layout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PsychologicalScheduleAdapter.ViewHolder holder, int position) {
        Psych current = list.get(position);
        // A recycled row still holds the slots of the psychologist it showed before.
        holder.layout.removeAllViews();
        // getConsultings() and its list must be non-null for every Psych, or binding fails here.
        List<Consulting> listConsulting = current.getConsultings().getConsultingList();
        // The initial table and row are placeholders: the first slot always starts a new day and
        // replaces both.
        TableLayout tableLayout = new TableLayout(context);
        TableRow tableRow = new TableRow(context);

        // lastDate holds the previous slot's formatted day, and counter holds the number of
        // buttons in the current row.
        String lastDate = "";
        int counter = 0;

        for (final Consulting consulting : listConsulting) {

            format = new SimpleDateFormat("HH:mm");
            formatDate = new SimpleDateFormat("dd MMMM yyyy");
            // Times must match yyyy-MM-dd'T'HH:mm:ss. formatDate spells out the month name in the
            // device's default locale.
            parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                Date date = parseFormat.parse(consulting.getTime());
                String dateStr = formatDate.format(date);

                // Same day as the previous slot: the slot joins the current table, and nothing
                // else needs to happen.
                if (!lastDate.isEmpty() && dateStr.equals(lastDate)) {

                } else {
                    // a new day starts: close the previous day's table and add a date header
                    if (!dateStr.equals(lastDate) && tableRow.getChildCount() > 0) {

                        // Worked example: for slots on days A, A, B, the first slot adds header A,
                        // and the third slot closes A's table and adds header B. On the first slot
                        // the row is still empty, so the placeholder table is dropped.
                        tableLayout.addView(tableRow);
                        holder.layout.addView(tableLayout);
                    }

                    TextView date_text_view = new TextView(context);
                    date_text_view.setText(dateStr);
                    holder.layout.addView(date_text_view);
                    tableLayout = new TableLayout(context);
                    tableRow = new TableRow(context);
                    // Each day starts counting from zero, so a day's first row can hold four
                    // buttons again.
                    counter = 0;
                    lastDate = dateStr;
                }
                calendar = Calendar.getInstance();
                Calendar now = Calendar.getInstance();
                long time = now.getTime().getTime();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, Integer.parseInt(consulting.getDuration()));
                time = calendar.getTime().getTime();
                Button time_button = new Button(context);
                // The button shows only the start time, for example 09:30 for a time ending in
                // T09:30:00.
                time_button.setText(format.format(date));

                // Slots whose employment equals "Занято" are disabled; a null employment leaves
                // the button enabled and clickable.
                if (consulting.getEmployment() != null && consulting.getEmployment().equals("Занято")) {
                    time_button.setEnabled(false);
                }

                time_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final loop variable is captured, so each button reports its own slot
                        // id. Disabled buttons do not receive clicks.
                        listener.onItemClick(consulting.getId());
                    }
                });
                // at most four time buttons per row
                if (counter == 4) {
                    // Worked example: six slots on one day give counter 4 at the fifth slot. The
                    // full row goes into the table and a new row starts, producing rows of four
                    // and two.
                    counter = 0;

                    tableLayout.addView(tableRow);
                    tableRow = new TableRow(context);
                }

                tableRow.addView(time_button);
                counter++;
            } catch (ParseException e) {
                // A slot whose time cannot be parsed is skipped without a button, and lastDate and
                // counter stay unchanged.
                e.printStackTrace();
            }
        }
        // Closes the last day's row. With no slots at all, the row is still empty and is not
        // added.
        if (tableRow.getChildCount() > 0) {
            tableLayout.addView(tableRow);
        }

        // Adds the last day's table. For a psychologist with no slots, this is the empty
        // placeholder table, so only the name shows.
        holder.layout.addView(tableLayout);

        holder.name.setText(current.getFio());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
