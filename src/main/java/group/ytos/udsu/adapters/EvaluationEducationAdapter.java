/*
 * Shows evaluation questions, each with a star rating. Bound rows take their rating from the
 * stored answer text. A user change goes to the listener, into the Question_answer in the list and
 * into the education table of the app database.
 */
package group.ytos.udsu.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.DatabaseHelper;
import group.ytos.udsu.R;
import group.ytos.udsu.interfaces.onFragmentEvaluationEducationRatingbar;
import group.ytos.udsu.model.educationalProcess.evaluationEducation.Question_answer;

import java.util.List;

public class EvaluationEducationAdapter extends RecyclerView.Adapter<EvaluationEducationAdapter.EvaluationEducationViewHolder> {
    private LayoutInflater inflater;
    private onFragmentEvaluationEducationRatingbar listener;
    private List<Question_answer> list;
    /**
     * Writable database taken once, in the constructor, from the DatabaseHelper singleton; every
     * row's rating listener writes through it.
     */
    private SQLiteDatabase db;

    public EvaluationEducationAdapter(Context context, List<Question_answer> list, onFragmentEvaluationEducationRatingbar listener) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.db = DatabaseHelper.getInstance().getWritableDatabase();
        this.listener = listener;
    }

    @NonNull
    @Override
    public EvaluationEducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_education, parent, false);
        return new EvaluationEducationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationEducationViewHolder holder, int position) {
        holder.tv_question_name.setText(list.get(position).getQuestion());
        // A missing answer or one containing "null" shows 0 stars. Any other answer must parse as
        // a float, so "4.0" shows four stars.
        float rating = 0;
        String answer = list.get(position).getAnswer();
        if (answer != null && !answer.contains("null")) {
            rating = Float.parseFloat(answer);
        }

        holder.ratingBar.setRating(rating);
    }

    class EvaluationEducationViewHolder extends RecyclerView.ViewHolder {
        TextView tv_question_name;
        RatingBar ratingBar;

        public EvaluationEducationViewHolder(@NonNull View itemView, onFragmentEvaluationEducationRatingbar listener) {
            super(itemView);
            tv_question_name = itemView.findViewById(R.id.tv_question_name);
            ratingBar = itemView.findViewById(R.id.ratingBar);

            // Attached once per holder; on each change it looks up the current item by layout
            // position, so it follows the holder through recycling.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // A rating set on bind is the stored answer, not a new one.
                    if (!fromUser) return;
                    listener.getRatingBarListener(list.get(getLayoutPosition()), rating);
                    // Saves the rating as text, so 3.0 becomes "3.0", which onBindViewHolder
                    // parses back when the row is bound again.
                    list.get(getLayoutPosition()).setAnswer(String.valueOf(rating));
                    // rows in the "education" table are numbered from 1
                    int idQuestionSQ = getLayoutPosition() + 1;

                    ContentValues cv = new ContentValues();
                    cv.put("value_question", rating);
                    // List order must match the table ids: the item at position 2 updates the row
                    // with id_question 3. Only value_question changes, and no row is inserted when
                    // no id matches.
                    db.update("education", cv, "id_question=" + idQuestionSQ, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
