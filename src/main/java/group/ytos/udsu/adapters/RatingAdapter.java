/*
 * Shows one row per Discipline with its name, the points from its first four controls, and its
 * place in the group and in the direction. RatingSemestrAdapter installs it after loading a
 * semester's rating. It is the only adapter here that reports zero rows for a null list instead of
 * failing.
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
import group.ytos.udsu.model.rating.Control;
import group.ytos.udsu.model.rating.Discipline;

import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.RatingViewHolder>{

    private List<Discipline> list;
    private LayoutInflater inflater;

    public RatingAdapter(Context context, List<Discipline> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);
        return new RatingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        holder.discipline_name.setText(list.get(position).getName());
        // Indexes 0 to 3 are read without a check, so each discipline's control list must hold at
        // least four entries or binding throws IndexOutOfBoundsException. Entries after the fourth
        // are never shown.
        holder.control1.setText(list.get(position).getControls().getControlList().get(0).getPoint());
        holder.control2.setText(list.get(position).getControls().getControlList().get(1).getPoint());
        holder.control3.setText(list.get(position).getControls().getControlList().get(2).getPoint());
        holder.control4.setText(list.get(position).getControls().getControlList().get(3).getPoint());
        // These are per-discipline places, separate from the overall places that
        // RatingSemestrAdapter writes into its own TextViews.
        holder.place_group.setText(list.get(position).getRatingDiscipline().getPlaceGroup());
        holder.place_direction.setText(list.get(position).getRatingDiscipline().getPlaceInDirection());

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of a NullPointerException when the RecyclerView
        // asks for the count.
        if (list == null) return 0;
        return list.size();
    }


    class RatingViewHolder extends RecyclerView.ViewHolder{

        TextView discipline_name;
        TextView control1;
        TextView control2;
        TextView control3;
        TextView control4;
        TextView place_group;
        TextView place_direction;

        public RatingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each control has its own TextView, so the layout must provide all four ids for
            // binding to work.
            discipline_name = itemView.findViewById(R.id.tv_discipline_name);
            control1 = itemView.findViewById(R.id.tv_rating_control1);
            control2 = itemView.findViewById(R.id.tv_rating_control2);
            control3 = itemView.findViewById(R.id.tv_rating_control3);
            control4 = itemView.findViewById(R.id.tv_rating_control4);

            place_group = itemView.findViewById(R.id.tv_place_group);
            place_direction = itemView.findViewById(R.id.tv_place_direction);

        }
    }
}
