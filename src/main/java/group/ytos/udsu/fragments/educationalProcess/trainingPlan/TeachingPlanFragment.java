/*
 * Shows the disciplines of a chosen training plan grouped by semester, with a horizontal semester
 * strip beside the sectioned list. onCreateView fetches the user's plans with getPlanId and fills
 * a spinner. Selecting a plan calls getSemestrs, whose reply sizes allDisciplines and headers and
 * fires one getTrainingPlan request per semester. Each semester reply stores its list in its slot
 * and counts itself in answeredSemesters. Once every slot has answered and some slot holds
 * disciplines, the lists are joined in semester order, header offsets are recorded and the cells
 * are bound. The planId field marks the current plan, so replies for an earlier selection are
 * ignored.
 */
package group.ytos.udsu.fragments.educationalProcess.trainingPlan;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.TrainingPlanAdapter;
import group.ytos.udsu.adapters.TrainingPlanSemestrAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.onFragmentDisciplineDetail;
import group.ytos.udsu.model.planId.TrainingPlans;
import group.ytos.udsu.model.trainingPlan.Category;
import group.ytos.udsu.model.trainingPlan.Discipline;
import group.ytos.udsu.model.trainingPlan.Semester;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeachingPlanFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "q34232";

    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;

    private SimpleRecyclerView recyclerView;
    private RecyclerView recyclerViewSemestr;
    private TextView noneData;

    private List<Discipline> disciplineList;
    private List<Semester> semesters;
    /**
     * One slot per semester, indexed by semester number minus one; a null slot means the reply had
     * no discipline list or no body.
     */
    private List<Discipline>[] allDisciplines;
    /**
     * Start position of each semester inside disciplineList, handed to TrainingPlanSemestrAdapter
     * together with the sectioned list.
     */
    private int[] headers;
    /**
     * Counts the semester responses received for the current plan, failed ones included. The
     * completion check compares it with allDisciplines.length.
     */
    private int answeredSemesters;
    private onFragmentDisciplineDetail listener;

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private SharedPreferences preferences;
    /**
     * Id of the currently selected plan; each callback compares its own plan id with it and drops
     * replies that no longer match.
     */
    private String planId;
    private TrainingPlans trainingPlans;
    private int countPlan;
    private TextView tv_select_semester_teaching_plan;
    private Spinner spinner;
    private TextView selectTeachingPlan;
    /**
     * Static, so the last cookie read is shared by all instances; it is re-read from preferences
     * before each request.
     */
    private static String cookie;

    public static TeachingPlanFragment newInstance(String param1, String param2) {
        TeachingPlanFragment fragment = new TeachingPlanFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_teaching_plan, container, false);

        // onCreateView can run again for the same instance, so the per-load state is reset here
        // before any request is sent.
        answeredSemesters = 0;
        semesters = null;
        disciplineList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rv_training_plan);
        recyclerViewSemestr = view.findViewById(R.id.rv_training_plan_semestr);
        tv_select_semester_teaching_plan = view.findViewById(R.id.tv_select_semester_teaching_plan);
        spinner = view.findViewById(R.id.spinner_teaching_plan);
        selectTeachingPlan = view.findViewById(R.id.tv_select_teaching_plan);
        // Registers the semester header provider once per view, before any cells are bound.
        AddRecyclerHeaders();

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // This dialog stays up until a plan is selected in the spinner or a callback closes it.
        myDialogFragment.show(manager, "dialog");

        Api api = new RetrofitApi().getApi();
        GeneratedPV generatedPV = new GeneratedPV();
        final String p_v = generatedPV.getP_v();

        String code = "id=" + cookie;
        api.getPlanId(code, p_v).enqueue(new Callback<TrainingPlans>() {
            @Override
            public void onResponse(Call<TrainingPlans> call, Response<TrainingPlans> response) {
                if (!isAdded()) return;
                try {
                    if(response == null || response.body() == null){
                        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            Toast.makeText(getContext(), getString(R.string.request_404), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        trainingPlans = response.body();
                        // One spinner entry per plan, labelled by its representation.
                        countPlan = trainingPlans.getPlans().size();

                        tv_select_semester_teaching_plan.setVisibility(View.VISIBLE);

                        // The plan picker is made visible only when there is more than one plan.
                        if (countPlan > 1){
                            selectTeachingPlan.setVisibility(View.VISIBLE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        String[] representations = new String[countPlan];
                        for (int i = 0; i < countPlan; i++){
                            representations[i] = trainingPlans.getPlans().get(i).getRepresentation();
                        }

                        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(getContext(),
                                android.R.layout.simple_spinner_item, representations);
                        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapterSpinner);
                        spinner.setSelection(0);

                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each selection starts a fresh load. The answer counter and
                                // semester list are reset, and the open dialog is closed before
                                // getSemestrs shows it again.
                                answeredSemesters = 0;
                                semesters = null;
                                myDialogFragment.dismiss();
                                // Set before getSemestrs so the stale-reply checks in the
                                // callbacks compare against this plan.
                                planId = trainingPlans.getPlans().get(position).getId();
                                getSemestrs(planId);

                                // With a single plan, the picker is hidden once the load has
                                // started.
                                if (countPlan == 1){
                                    selectTeachingPlan.setVisibility(View.GONE);
                                    spinner.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } catch (Exception e){
                    // Any exception while building the picker, such as a null plan list, ends
                    // here: the dialog is closed if showing and an error toast appears.
                    if (myDialogFragment.isVisible())
                        myDialogFragment.dismiss();
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TrainingPlans> call, Throwable t) {
                Log.d("111111","onFailure: " + t.getMessage());
                myDialogFragment.dismiss();
            }
        });

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
//    Получение кол-ва семестров
    private void getSemestrs(String planID) {
        myDialogFragment.show(manager, "dialog");
        // The cookie is read again for each request, so a value changed since onCreateView is
        // used.
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        Api api = new RetrofitApi().getApi();
        String code = "id=" + cookie;
        api.getSemestrs(code, planID).enqueue(new Callback<group.ytos.udsu.model.trainingPlan.TrainingPlan>() {
            @Override
            public void onResponse(Call<group.ytos.udsu.model.trainingPlan.TrainingPlan> call,
                                   Response<group.ytos.udsu.model.trainingPlan.TrainingPlan> response) {
                // A reply for a plan that is no longer the chosen one is dropped.
                if (!isAdded() || !planID.equals(planId)) return;
                if (response.body() == null || response.body().getSemesters() == null || response.body().getSemesters().getSemester() == null) {
                    myDialogFragment.dismiss();
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (semesters != null)
                    semesters.clear();
                semesters = response.body().getSemesters().getSemester();
                RecyclerViewSemestr(getContext(), semesters, headers);
                // The semester requests are only enqueued here. Their replies come in later
                // main-thread callbacks, after headers and allDisciplines have been sized to the
                // semester count on the next lines. The strip bound just above is bound again with
                // new offsets once all semesters have answered.
                getTrainingPlanList(planID);
                headers = new int[semesters.size()];
                allDisciplines = new List[semesters.size()];
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<group.ytos.udsu.model.trainingPlan.TrainingPlan> call, Throwable t) {
                Log.d(TAG,"onFailure: " + t.getMessage());
                myDialogFragment.dismiss();
            }
        });
    }

    private void getTrainingPlanList(String planId) {
//        Список список преметов за семестр
        if (semesters != null)
            for (int i = 0; i < semesters.size(); i++){
                // Semesters are requested by their 1-based number as a string, e.g. the third
                // semester as "3".
                getTrainingPlan(planId, String.valueOf(i+1));
            }
    }

    private void getTrainingPlan(String planId, String semestr) {
        // Emptied on each semester request; the merged list is rebuilt only in the pass that runs
        // after the last reply.
        disciplineList.clear();

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }
        Api api = new RetrofitApi().getApi();
        String code = "id=" + cookie;
        api.getTrainingPlan(code, planId, semestr).enqueue(new Callback<group.ytos.udsu.model.trainingPlan.TrainingPlan>() {
            @Override
            public void onResponse(Call<group.ytos.udsu.model.trainingPlan.TrainingPlan> call,
                                   Response<group.ytos.udsu.model.trainingPlan.TrainingPlan> response) {
                // A reply for a plan that is no longer the chosen one is dropped.
                if (!isAdded() || !planId.equals(TeachingPlanFragment.this.planId)) return;
                // Both the category id and its name are the semester number. The header text, the
                // section grouping and the sort all read this category, so every discipline is
                // tagged with it below.
                Category category = new Category(Integer.valueOf(semestr), semestr);
                // A semester without disciplines has no list, and an error status no body: either
                // leaves the semester's slot empty, and an error is reported.
                List<Discipline> body = response.body() == null || response.body().getDisciplines() == null ? null : response.body().getDisciplines().getDisciplineList();
                if (response.body() == null){
                    myDialogFragment.dismiss();
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                }

                if (body != null)
                    for (Discipline discipline: body) {
                        discipline.setCategory(category);
                    }

                // The slot is written even when null, and every reply that gets this far is
                // counted, error replies included.
                answeredSemesters += 1;
                allDisciplines[Integer.valueOf(semestr) - 1] = body;
                // E.g. with 3 semesters, the check below runs on the third counted answer; if all
                // three slots are null or empty, nothing is bound.
                Boolean endRequest = false;

                // All semesters answered: check whether any of them has disciplines
                if (allDisciplines.length == answeredSemesters){
                    for (int i = 0; i < allDisciplines.length; i++) {
                        if (allDisciplines[i] != null && allDisciplines[i].size() > 0){
                            endRequest = true;
                            break;
                        }
                    }
                }

                if (endRequest)
                {
                    // Slots are walked in semester order, so headers[i] is the list size before
                    // semester i is appended. E.g. sizes 3, empty and 2 give headers {0, 3, 3} and
                    // five disciplines.
                    for (int i = 0; i < allDisciplines.length; i++){
                        headers[i] = disciplineList.size();
                        if (allDisciplines[i] != null)
                            for (Discipline dis: allDisciplines[i]) {
                                disciplineList.add(dis);
                            }
                    }
                    RecyclerViewSemestr(getContext(), semesters, headers);
                    bindData(disciplineList);
                    myDialogFragment.dismiss();
                }
            }
            @Override
            public void onFailure(Call<group.ytos.udsu.model.trainingPlan.TrainingPlan> call, Throwable t) {
                Log.d(TAG,"onFailure: " + t.getMessage());
                myDialogFragment.dismiss();
                if (!isAdded() || !planId.equals(TeachingPlanFragment.this.planId)) return;
                // Counted as answered so that the total can still match allDisciplines.length; the
                // completion check itself runs only in onResponse.
                answeredSemesters += 1;
                Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //    Установка семестра
    private void RecyclerViewSemestr(Context context, List<Semester> semesters, int[] headers) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSemestr.setLayoutManager(layoutManager);
        // The semester adapter receives the discipline list and the header offsets along with the
        // semesters.
        recyclerViewSemestr.setAdapter(new TrainingPlanSemestrAdapter(context, semesters, recyclerView, headers));
    }
    //    Добавление хедера recycler
    private void AddRecyclerHeaders() {
        SimpleSectionHeaderProvider<Discipline> sectionHeader = new SimpleSectionHeaderProvider<Discipline>() {
            @NonNull
            @Override
            public View getSectionHeaderView(@NonNull Discipline discipline, int position) {
                // The header reads "Семестр" followed by the category name, which is the semester
                // number.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_training_plan_header, null, false);
                TextView textView = view.findViewById(R.id.tv_name_training_plan_header);
                textView.setText("Семестр " + discipline.getCategory().getName());
                return view;
            }

            @Override
            public boolean isSameSection(Discipline discipline, Discipline other) {
                // Neighbouring disciplines with the same semester id share a section, so the list
                // must be sorted by semester to get one header per semester.
                return discipline.getCategory().getId() == other.getCategory().getId();
            }

            @Override
            public int getSectionHeaderMarginTop(@NonNull Discipline discipline, int position) {
                // The first header gets no top margin; every later one gets 1.
                return position == 0 ? 0 : 1;
            }

            @Override
            public boolean isSticky() {
                return true;
            }
        };

        recyclerView.setSectionHeader(sectionHeader);
    }

    private void bindData(List<Discipline> disciplineList) {
        recyclerView.removeAllCells();

        // Sorts by ascending semester number. Collections.sort is stable, so disciplines keep the
        // server's order within each semester.
        Collections.sort(disciplineList, new Comparator<Discipline>() {
            @Override
            public int compare(Discipline discipline, Discipline other) {
                return discipline.getCategory().getId() - other.getCategory().getId();
            }
        });

        List<TrainingPlanAdapter> cells = new ArrayList<>();
        for (Discipline disciplineData : disciplineList) {
            TrainingPlanAdapter cell = new TrainingPlanAdapter(disciplineData);
            cell.setOnCellClickListener(new SimpleCell.OnCellClickListener<Discipline>() {
                @Override
                public void onCellClicked(Discipline item) {
                    // Clicks go to the host activity captured in onAttach.
                    listener.OnOpenFragment(item);
                }
            });
            cells.add(cell);
        }

        recyclerView.addCells(cells);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement onFragmentDisciplineDetail; otherwise attaching throws a
        // RuntimeException.
        if (context instanceof onFragmentDisciplineDetail){
            listener = (onFragmentDisciplineDetail) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement onFragmentAboutOneself");
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
