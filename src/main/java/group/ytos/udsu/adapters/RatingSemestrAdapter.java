/*
 * Shows the semester numbers as a selectable list and, when one is tapped, loads that semester's
 * rating from the API. The result fills views owned by the caller: a RecyclerView of disciplines,
 * two place TextViews and the two LinearLayouts that hold them. The tapped position is stored in
 * cheked, which drives the highlight on rebind. A loading dialog is shown before the request and
 * dismissed by whichever callback runs. The session cookie is read from the settings preferences
 * and sent as "id=" followed by the cookie.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.rating.BRS;
import group.ytos.udsu.model.rating.Discipline;
import group.ytos.udsu.model.rating.GeneralRating;
import group.ytos.udsu.model.rating.Semestr;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingSemestrAdapter extends RecyclerView.Adapter<RatingSemestrAdapter.RatingSemestrViewHolder> {

    private List<Semestr> list;
    private LayoutInflater inflater;

    private String planId;

    private Context context;
    private FragmentManager fragmentManager;

    private RecyclerView recyclerView;
    private TextView tv_placeGroup;
    private TextView tv_placeDirection;

    private LinearLayout linearGroup;
    private LinearLayout linearDirection;

    private GeneralRating generalRating;
    /**
     * Index of the highlighted semester. It starts at 0, so the first row is highlighted before
     * any tap, even though the adapter requests data only when a row is tapped.
     */
    private int cheked = 0;

    private FragmentManager manager;

    /**
     * The field is static, so a cookie read by one instance is visible to every instance. If the
     * preferences lack the key, the last value read stays in use, or null if nothing was ever
     * read.
     */
    private static String cookie;

    private SharedPreferences preferences;
    private DialogLoadingFragments myDialogFragment;

    /**
     * All views passed in belong to the caller's screen. Each response replaces their content or
     * changes their visibility. The generalRating argument is stored, but the displayed places
     * come from each response.
     */
    public RatingSemestrAdapter(Context context, List<Semestr> list, String planId, RecyclerView recyclerView,  TextView tv_placeGroup, TextView tv_placeDirection, GeneralRating generalRating, LinearLayout linearGroup, LinearLayout linearDirection, FragmentManager fragmentManager) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.planId = planId;
        this.tv_placeGroup = tv_placeGroup;
        this.tv_placeDirection = tv_placeDirection;
        this.recyclerView = recyclerView;
        this.generalRating = generalRating;
        this.linearGroup = linearGroup;
        this.linearDirection = linearDirection;
        this.fragmentManager = fragmentManager;

    }

    @Override
    public RatingSemestrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating_semestr, parent, false);
        return new RatingSemestrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RatingSemestrViewHolder holder, final int position) {

        // Highlight the selected semester
        if (position == cheked){
            holder.layout.setBackgroundColor(Color.parseColor("#ffbd21"));
        }else {
            holder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.number.setText(list.get(position).getNumber());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                manager = fragmentManager;
                myDialogFragment = new DialogLoadingFragments();
                // The dialog is shown before the request starts. Both the success and failure
                // callbacks dismiss it, so it cannot stay open after the call ends.
                myDialogFragment.show(manager, "dialog");

                // Saving the position and calling notifyDataSetChanged rebinds every row. The old
                // highlight clears and the new one appears right away, before the response
                // arrives.
                cheked = position;
                notifyDataSetChanged();

                preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                // The contains check keeps the previously stored static cookie when the settings
                // file has no cookie key.
                if (preferences.contains("cookie")) {
                    cookie = preferences.getString("cookie", "");
                }

                Api api = new RetrofitApi().getApi();
                final GeneratedPV generatedPV = new GeneratedPV();
                generatedPV.getP_v();

                // The semester number is read through cheked, which was just set to the tapped
                // position. On Android, Retrofit delivers these callbacks on the main thread, so
                // they can update views directly.
                api.getRating("id=" + cookie, planId, String.valueOf(list.get(cheked).getNumber())).enqueue(new Callback<BRS>() {
                    @Override
                    public void onResponse(Call<BRS> call, Response<BRS> response) {
                        if (response != null && response.body() != null) {

                            // When the body parsed but the discipline list is null, the semester
                            // has no rating. An EmptyAdapter replaces the list and both place rows
                            // are hidden.
                            if (response.body().getDisciplines().getDisciplineList() == null){
                                recyclerView.setAdapter(new EmptyAdapter(context));
                                linearGroup.setVisibility(View.GONE);
                                linearDirection.setVisibility(View.GONE);
                            }else {

                                // The place rows are made visible again because an earlier empty
                                // or failed load may have hidden them.
                                linearGroup.setVisibility(View.VISIBLE);
                                linearDirection.setVisibility(View.VISIBLE);

                                tv_placeGroup.setText(response.body().getGeneralRating().getPlaceInGroup());
                                tv_placeDirection.setText(response.body().getGeneralRating().getPlaceInDirection());

                                // Each successful load installs a new RatingAdapter built on this
                                // response's list.
                                RecyclerViewRating(context, response.body().getDisciplines().getDisciplineList());
                            }
                        }else {

                            // A missing body lands here. A 404 gets its own message and every
                            // other case gets the generic empty-data message; the views keep
                            // whatever they showed before.
                            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {

                                Toast.makeText(context, context.getString(R.string.request_404), Toast.LENGTH_SHORT).show();

                            }else {

                                Toast.makeText(context, context.getString(R.string.request_empty_dat), Toast.LENGTH_SHORT).show();

                            }
                        }
                        // Every path through onResponse reaches this dismissal.
                        myDialogFragment.dismiss();
                    }
                    @Override
                    public void onFailure(Call<BRS> call, Throwable t) {
                        myDialogFragment.dismiss();
                        // The previous semester's rating is not left under the newly highlighted one.
                        recyclerView.setAdapter(new EmptyAdapter(context));
                        linearGroup.setVisibility(View.GONE);
                        linearDirection.setVisibility(View.GONE);
                        Toast.makeText(context, context.getString(R.string.errorNetworkRequest), Toast.LENGTH_SHORT).show();
                        Log.d("111111", "onFailure: " + t.getMessage());
                    }
                });
            }
        });
    }

    private void RecyclerViewRating(Context context, List<Discipline> list){
        // A new LinearLayoutManager is set on every load, replacing the previous one, before the
        // discipline adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RatingAdapter(context, list));
    }

    @Override
    public int getItemCount() {
        // Unlike RatingAdapter, this count has no null check, so the semester list must be
        // non-null.
        return list.size();
    }


    class RatingSemestrViewHolder extends RecyclerView.ViewHolder{

        TextView number;

        ConstraintLayout layout;

        public RatingSemestrViewHolder(@NonNull View itemView) {
            super(itemView);

            number = itemView.findViewById(R.id.tv_rating_semestr);
            // layout is the row container whose background color shows whether the semester is the
            // selected one.
            layout = itemView.findViewById(R.id.rating_view);
        }
    }
}
