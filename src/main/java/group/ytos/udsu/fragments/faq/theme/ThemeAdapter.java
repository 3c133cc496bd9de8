/*
 * Renders each Question as a row with the question, a response with clickable links, and two
 * rating buttons. A tap on either button reports the question's id and a fixed rating string to a
 * ThemeAssessmentListener. Button handlers are set on every bind and capture the bound Question,
 * so a recycled row always reports the question it currently shows.
 */
package group.ytos.udsu.fragments.faq.theme;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.faq.Question;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    private List<Question> list;
    private LayoutInflater inflater;
    private ThemeAssessmentListener listener;

    public interface ThemeAssessmentListener{
        void onClick(int idQuestion, String assessment);
    }

    public ThemeAdapter(Context context, List<Question> list, ThemeAssessmentListener listener) {
        this.inflater=LayoutInflater.from(context);
        this.list=list;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_theme_layout, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous click handlers below can capture it.
        final Question question=list.get(position);

        holder.question.setText(question.getQuestion());
        holder.response.setText(question.getResponse());
        holder.response.setLinksClickable(true);
        holder.response.setClickable(true);
        // The mask affects only later setText calls, so the text set above is linked by the
        // addLinks call below; Linkify.ALL covers web addresses, email addresses and phone
        // numbers.
        holder.response.setAutoLinkMask(Linkify.ALL);
        // The colour is read through the item view's context so it resolves against the current
        // theme's resources.
        holder.response.setLinkTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.urlColor));
        Linkify.addLinks(holder.response, Linkify.ALL);

        // Setting a new handler on each bind replaces the one from the row's previous question.
        holder.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive button sends this exact string and the negative button sends the
                // other one; the same text travels on to the presenter.
                listener.onClick(question.getId(),"Нравится");
            }
        });

        holder.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(question.getId(),"Не нравится");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView question, response;
        private ImageButton positive, negative;
        private ThemeAssessmentListener listener;

        /**
         * The four views are found once per holder, so binding does no view lookups.
         */
        public ViewHolder(@NonNull View itemView, ThemeAssessmentListener listener){
            super(itemView);

            question=itemView.findViewById(R.id.text_view_faq_question);
            response=itemView.findViewById(R.id.text_view_faq_response);
            positive=itemView.findViewById(R.id.button_positive);
            negative=itemView.findViewById(R.id.button_negative);

            this.listener=listener;
        }
    }
}
