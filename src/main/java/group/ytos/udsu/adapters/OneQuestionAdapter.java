/*
 * Shows one question thread as a list of messages in two layouts. Any message whose theme contains
 * "Ответ:" counts as a teacher answer and gets a layout that also shows that theme text. Every
 * other message uses the plain layout with only text and date. getItemViewType makes the split,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back on
 * the same check. Dates arrive as "yyyy-MM-dd'T'HH:mm:ss" and are shown as "dd.MM.yyyy".
 */
package group.ytos.udsu.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.oneQuestionUdsu.OneResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OneQuestionAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

    /**
     * The view-type ids that getItemViewType returns and onCreateViewHolder reads back.
     */
    private final int TYPE_QUESTION = 0;
    private final int TYPE_TEACHER_ANSWER = 1;
    private List< OneResponse > list;
    private LayoutInflater inflater;
    private SimpleDateFormat dateFormat;

    public OneQuestionAdapter( Context context, List< OneResponse > list ){
        this.list = list;
        inflater = LayoutInflater.from( context );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        // Any type other than TYPE_TEACHER_ANSWER falls through to the plain layout.
        if ( TYPE_TEACHER_ANSWER == viewType ) {
            View view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_new_question_teacher, parent, false );
            return new OneQuestionTeacherViewHolder(view);
        }
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_new_question, parent, false );
        return new OneQuestionViewHolder(view);
    }

    @Override
    public int getItemViewType( int position) {
        // A substring test on the theme. getTheme() must not be null here, or the call fails.
        if ( list.get( position ).getTheme().contains( "Ответ:" ) )
            return TYPE_TEACHER_ANSWER;
        return TYPE_QUESTION;
    }

    @SuppressLint( "SimpleDateFormat" )
    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position ) {
        // Recreated on every bind because the branches below overwrite the field with the output
        // pattern. Without this, the next bind would try to parse ISO dates with "dd.MM.yyyy".
        dateFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" );
        //Добавляем разметку для типа 2 для ответов преподавателя
        if ( list.get( position ).getTheme().contains( "Ответ:" ) ) {
            if (TYPE_TEACHER_ANSWER == getItemViewType( position ) ){
                // The cast holds because getItemViewType returned the teacher type for this
                // position, so the holder came from the teacher layout.
                OneQuestionTeacherViewHolder vh_teacher = (OneQuestionTeacherViewHolder) holder;
                Log.d( "666", "onBindViewHolder: author " + list.get( position ).getAuthor() );
                Log.d( "666", "onBindViewHolder: " + list.get( position ).getFormulation() );
                //Задаем дату вопроса
                String date = "";
                try {
                    // For example, "2021-03-05T14:30:00" is parsed and then shown as "05.03.2021".
                    // On a parse failure the date text stays empty.
                    Date newDate = dateFormat.parse( list.get( position ).getDate() );
                    dateFormat = new SimpleDateFormat( "dd.MM.yyyy" );
                    date = dateFormat.format( newDate );
                } catch ( ParseException e ) {
                    e.printStackTrace();
                }
                vh_teacher.message.setText( list.get( position ).getFormulation() );
                vh_teacher.date.setText( date );
                // The whole theme, including the "Ответ:" part, is shown as the teacher line.
                vh_teacher.teacher.setText( list.get( position ).getTheme() );
            }
        }
        //Иначе базовая разметка
        else{
            // Only reached for themes without "Ответ:", which getItemViewType also maps to the
            // plain layout, so the cast matches.
            OneQuestionViewHolder vh_default = (OneQuestionViewHolder) holder;
            Log.d( "666", "onBindViewHolder: author null" );
            Log.d( "666", "onBindViewHolder: " + list.get( position ).getFormulation() );
            //Задаем дату вопроса
            String date = "";
            try {
                // Same conversion as the teacher branch. A date that fails to parse leaves the
                // field blank instead of showing raw text.
                Date newDate = dateFormat.parse( list.get( position ).getDate() );
                dateFormat = new SimpleDateFormat( "dd.MM.yyyy" );
                date = dateFormat.format( newDate );
            } catch ( ParseException e ) {
                e.printStackTrace();
            }
            vh_default.message.setText( list.get( position ).getFormulation() );
            vh_default.date.setText( date );
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //Базовый класс
    class OneQuestionViewHolder extends RecyclerView.ViewHolder{
        TextView message, date;

        public OneQuestionViewHolder( @NonNull View itemView ) {
            super(itemView);
            message = itemView.findViewById( R.id.tv_new_question_message );
            date = itemView.findViewById( R.id.tv_new_question_date );
        }
    }

    //Класс добавлеющий в базовую разметку имя препода
    class OneQuestionTeacherViewHolder extends RecyclerView.ViewHolder{
        TextView message, date, teacher;

        public OneQuestionTeacherViewHolder( @NonNull View itemView ) {
            super(itemView);
            message = itemView.findViewById( R.id.tv_new_question_message );
            date = itemView.findViewById( R.id.tv_new_question_date );
            teacher = itemView.findViewById( R.id.tv_teacher );
        }
    }

}
