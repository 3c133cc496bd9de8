/*
 * Lists Question entries, each with a title, a theme and a reformatted date. On tap, it asks the
 * hosting Context, which must implement onFragmentNewMessageQuestion, to open the message screen
 * for that question's id and closed flag. The listener is not passed to the constructor; it is
 * resolved from the clicked view's Context on every tap and then stored in the listener field.
 * Dates are converted during binding from a yyyy-MM-ddTHH:mm:ss timestamp to day.month.year.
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
import group.ytos.udsu.interfaces.onFragmentNewMessageQuestion;
import group.ytos.udsu.model.questionUdsu.Question;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private List<Question> list;
    private LayoutInflater inflater;
    private onFragmentNewMessageQuestion listener;
    private SimpleDateFormat dateFormat;

    public QuestionAdapter(Context context, List<Question> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        // A fresh parser and a fresh formatter are built on each bind. A value shaped like
        // year-month-dayThour:minute:second comes out as dd.MM.yyyy, and any text after the
        // seconds is ignored by parse. If parsing fails, output stays empty and the date view is
        // cleared.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        String output = "";
        try {
            date = dateFormat.parse(list.get(position).getDate());
            dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            output = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String formulation = list.get(position).getFormulation();
        final String closed = list.get(position).getClosed();
        // Any non-null Закрыт value, even an empty one, counts as closed and gets the suffix.
        if (closed == null){
            holder.question_title.setText(formulation);
        }else {
            holder.question_title.setText(formulation+" - ЗАКРЫТ");
        }
        holder.question_theme.setText(list.get(position).getTheme());
        holder.question_date.setText(output);

        holder.id = list.get(position).getId();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Context context = view.getContext();
                // A Context that does not implement the interface makes the tap throw a
                // RuntimeException, so this list has to be shown inside a host that implements it.
                if (context instanceof onFragmentNewMessageQuestion){
                    listener = (onFragmentNewMessageQuestion) context;
                }else {
                    throw new RuntimeException(context.toString() + "onFragmentEducationalProcess");
                }

                // The key string tells the host which screen to open. closed is passed on
                // unchanged, so it is null for questions without a closed value.
                listener.OnOpenFragmentId("new_message_question_udsu", list.get(position).getId(), closed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView question_title;
        TextView question_theme;

        TextView question_date;

        String id;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            // The view lookups happen once per holder. Binding only writes text into them.
            question_title = itemView.findViewById(R.id.tv_question_title);
            question_theme = itemView.findViewById(R.id.tv_question_theme);

            question_date = itemView.findViewById(R.id.tv_question_date);

        }
    }
}
