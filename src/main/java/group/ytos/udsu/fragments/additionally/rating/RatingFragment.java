/*
 * Shows the student's rating for a chosen training plan in two steps. First the plan list is
 * requested, and its names fill a spinner that is shown only when there is more than one plan. The
 * spinner's selection stores planId and calls getRating. getRating then fills a horizontal
 * semester list, the per-discipline list and the group and direction places. myDialogFragment is
 * shared by both requests: it is shown before each one and dismissed in its callbacks or on the
 * first selection. The semester adapter also receives the discipline list and the place views, so
 * it can update them after the first load.
 */
package group.ytos.udsu.fragments.additionally.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.EmptyAdapter;
import group.ytos.udsu.adapters.RatingAdapter;
import group.ytos.udsu.adapters.RatingSemestrAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.planId.TrainingPlan;
import group.ytos.udsu.model.planId.TrainingPlans;
import group.ytos.udsu.model.rating.BRS;
import group.ytos.udsu.model.rating.Discipline;
import group.ytos.udsu.model.rating.GeneralRating;
import group.ytos.udsu.model.rating.Semestr;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingFragment extends Fragment {
    private RecyclerView recyclerViewSemestr;
    /**
     * RatingSemestrAdapter also gets this view, so a tapped semester can swap the discipline list.
     */
    private RecyclerView recyclerViewRating;
    private TextView tvPlaceGroup;
    private TextView tvPlaceGroupText;
    private TextView tvPlaceDirection;
    private TextView tvPlaceDirectionText;
    private TextView tvSelectedSemestr;
    private LinearLayout linearGroup;
    private LinearLayout linearDirection;
    private TextView noneData;
    private TextView selectTrainingPlan;
    private DialogLoadingFragments myDialogFragment;

    private Spinner spinner;

    /**
     * Kept after the plan request so the spinner listener can map a selected position back to a
     * plan's id.
     */
    private TrainingPlans trainingPlans;
    /**
     * Set only by the spinner selection; getRating sends it and hands it on to the semester
     * adapter.
     */
    private String planId;
    private FragmentManager manager;
    private SharedPreferences preferences;
    /**
     * Static, so all instances share it; it is re-read from preferences before each request, and
     * an absent key leaves the earlier value in place.
     */
    private static String cookie;
    /**
     * Number of plans from the last plan response: more than one shows the picker, and exactly one
     * hides it again after selection.
     */
    private int countPlan;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public RatingFragment() {
        // Required empty public constructor
    }

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public static RatingFragment newInstance(String param1, String param2) {
        RatingFragment fragment = new RatingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating, container, false);
        recyclerViewSemestr = view.findViewById(R.id.rv_semestrs);
        recyclerViewRating = view.findViewById(R.id.rv_rating);
        tvPlaceGroup = view.findViewById(R.id.tv_place_group_general);
        tvPlaceDirection = view.findViewById(R.id.tv_place_direction_general);
        tvSelectedSemestr = view.findViewById(R.id.tv_selected_semestr);
        tvPlaceGroupText = view.findViewById(R.id.tv_place_group_text);
        tvPlaceDirectionText = view.findViewById(R.id.tv_place_direction_text);
        linearGroup = view.findViewById(R.id.linear_group);
        linearDirection = view.findViewById(R.id.linear_direction);
        noneData = view.findViewById(R.id.tv_none_data_rating);
        selectTrainingPlan = view.findViewById(R.id.tv_select_learning_plan);
        spinner = view.findViewById(R.id.spinner_learning_plan);

        // The semester caption and the place labels stay hidden until a plan is chosen and its
        // rating arrives.
        tvSelectedSemestr.setVisibility(View.GONE);
        tvPlaceGroupText.setVisibility(View.GONE);
        tvPlaceDirectionText.setVisibility(View.GONE);

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) { // проверяем, есть ли сохранение в параметрах
            cookie = preferences.getString("cookie", "");
        }
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // The dialog stays up across the plan request and, on success, until the spinner reports
        // its first selection.
        myDialogFragment.show(manager, "dialog");
        Api api = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        api.getPlanId("id=" + cookie, p_v).enqueue(new Callback<TrainingPlans>() {
            @Override
            public void onResponse(Call<TrainingPlans> call, Response<TrainingPlans> response) {
                if (!isAdded()) return;
                // Without plans the spinner would get no items and onItemSelected, which dismisses
                // the dialog, would never run: that is reported as no data.
                if (response != null && response.body() != null && response.body().getPlans() != null && !response.body().getPlans().isEmpty()) {
                    trainingPlans = response.body();
                    countPlan = trainingPlans.getPlans().size();
                    // With three plans, for example, the label and spinner become visible so the
                    // user can switch; with one plan they stay as the layout left them until
                    // onItemSelected hides them.
                    if (countPlan > 1) {
                        selectTrainingPlan.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);
                    }
                    // Names are built in plan order, so spinner position i corresponds to
                    // trainingPlans.getPlans().get(i).
                    String[] nameSpinner = new String[countPlan];
                    for (int i = 0; i < countPlan; i++) {
                        nameSpinner[i] = trainingPlans.getPlans().get(i).getRepresentation();
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, nameSpinner);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    // The listener is attached after selecting index 0; when the spinner reports
                    // this initial selection, the first plan's rating is loaded without user
                    // action.
                    spinner.setSelection(0);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The dialog is dismissed before getRating, which shows the same
                            // dialog instance again for the rating request.
                            myDialogFragment.dismiss();
                            planId = trainingPlans.getPlans().get(position).getId();
                            tvSelectedSemestr.setVisibility(View.VISIBLE);
                            getRating();
                            // With one plan there is nothing to choose, so the picker and its
                            // label are hidden once that plan is loaded.
                            if (countPlan == 1) {
                                selectTrainingPlan.setVisibility(View.GONE);
                                spinner.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Toast.makeText(getContext(), getString(R.string.request_404), Toast.LENGTH_SHORT).show();
                    myDialogFragment.dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.request_empty_dat), Toast.LENGTH_SHORT).show();
                    myDialogFragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TrainingPlans> call, Throwable t) {
                // A failed plan request only logs and closes the dialog; the screen keeps its
                // hidden labels and shows no toast.
                myDialogFragment.dismiss();
                Log.d("111111", "onFailure: " + t.getMessage());
            }
        });
        return view;
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Loads the rating for the current planId, passing the fixed third argument "1". It re-reads
     * the cookie first because preferences may have changed since onCreateView.
     */
    private void getRating() {
        myDialogFragment.show(manager, "dialog");
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) { // проверяем, есть ли сохранение в параметрах
            cookie = preferences.getString("cookie", "");
        }
        Api api = new RetrofitApi().getApi();
        api.getRating("id=" + cookie, planId, "1").enqueue(new Callback<BRS>() {
            @Override
            public void onResponse(Call<BRS> call, Response<BRS> response) {
                if (!isAdded()) return;
                if (response != null && response.body() != null) {
                    // The semester strip is rebuilt on every response that has a body, even when
                    // the discipline list turns out to be null.
                    RecyclerViewSemestr(getContext(), response.body().getSemestrs().getSemestrList(), planId, response.body().getGeneralRating());
                    // A null discipline list means no data. EmptyAdapter replaces the previous
                    // plan's rows, and the list and all place views are hidden in favour of
                    // noneData.
                    if (response.body().getDisciplines().getDisciplineList() == null) {
                        recyclerViewRating.setAdapter(new EmptyAdapter(getContext()));
                        recyclerViewRating.setVisibility(View.GONE);
                        noneData.setVisibility(View.VISIBLE);
                        tvPlaceGroupText.setVisibility(View.GONE);
                        tvPlaceGroup.setVisibility(View.GONE);
                        tvPlaceDirectionText.setVisibility(View.GONE);
                        tvPlaceDirection.setVisibility(View.GONE);
                    } else {
                        // The opposite branch reverses every visibility set in the empty case, so
                        // switching from an empty plan to a filled one restores the full layout.
                        noneData.setVisibility(View.GONE);
                        tvPlaceGroup.setVisibility(View.VISIBLE);
                        tvPlaceGroupText.setVisibility(View.VISIBLE);
                        tvPlaceDirection.setVisibility(View.VISIBLE);
                        tvPlaceDirectionText.setVisibility(View.VISIBLE);
                        recyclerViewRating.setVisibility(View.VISIBLE);
                        tvPlaceGroup.setText(response.body().getGeneralRating().getPlaceInGroup());
                        tvPlaceDirection.setText(response.body().getGeneralRating().getPlaceInDirection());
                        RecyclerViewRating(getContext(), response.body().getDisciplines().getDisciplineList());
                    }
                } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    Toast.makeText(getContext(), getString(R.string.request_404), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.request_empty_dat), Toast.LENGTH_SHORT).show();
                }
                // Reached after each branch above, so the dialog closes on data, no data or an
                // error status.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<BRS> call, Throwable t) {
                // A failed rating request logs and closes the dialog but leaves the previous lists
                // and labels on screen.
                Log.d("111111", "onFailure: " + t.getMessage());
                myDialogFragment.dismiss();
            }
        });
    }

    /**
     * Semesters scroll horizontally. Each call makes a new adapter, so the strip always matches
     * the latest response for planId.
     */
    private void RecyclerViewSemestr(Context context, List<Semestr> semestrs, String planId, GeneralRating generalRating) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSemestr.setLayoutManager(layoutManager);
        RatingSemestrAdapter adapter = new RatingSemestrAdapter(context, semestrs, planId, recyclerViewRating, tvPlaceGroup, tvPlaceDirection, generalRating, linearGroup, linearDirection, getFragmentManager());
        recyclerViewSemestr.setAdapter(adapter);
    }

    /**
     * A new vertical adapter replaces whatever list was shown before, including an EmptyAdapter
     * from an earlier plan.
     */
    private void RecyclerViewRating(Context context, List<Discipline> disciplineList) {
        recyclerViewRating.setLayoutManager(new LinearLayoutManager(context));
        RatingAdapter adapter = new RatingAdapter(context, disciplineList);
        recyclerViewRating.setAdapter(adapter);
    }
}
