/*
 * Shows one Discipline taken from the fragment arguments: its name, cycle, clock, control and
 * score go into text views, and each of its three optional links that is non-null becomes a
 * tappable row. Labels and links live in two parallel lists filled in the same order, so a tapped
 * row's position selects its link, which is opened with an ACTION_VIEW intent.
 */
package group.ytos.udsu.fragments.educationalProcess.trainingPlan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import group.ytos.udsu.R;
import group.ytos.udsu.model.trainingPlan.Discipline;

import java.util.ArrayList;
import java.util.List;

public class TrainingPlanDetailFragment extends Fragment {

    /**
     * Argument key under which the caller must put a Serializable Discipline; newInstance does not
     * store it, so it has to be added to the arguments before onCreateView runs.
     */
    public static final String KEY = "discipline";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private ListView listView;
    private TextView name;
    private TextView cycle;
    private TextView clock;
    private TextView control;
    private TextView score;
    /**
     * Row labels for the list; index i pairs with index i of urls, so the two lists are always
     * appended together.
     */
    private List<String> urlsName = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    public TrainingPlanDetailFragment() {
    }

    public static TrainingPlanDetailFragment newInstance(String param1, String param2) {
        TrainingPlanDetailFragment fragment = new TrainingPlanDetailFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_detail, container, false);
        name = view.findViewById(R.id.tv_name_training_plan_detail);
        cycle = view.findViewById(R.id.tv_cycle_training_plan_detail);
        clock = view.findViewById(R.id.tv_clock_training_plan_detail);
        control = view.findViewById(R.id.tv_control_training_plan_detail);
        score = view.findViewById(R.id.tv_score_training_plan_detail);
        listView = view.findViewById(R.id.lv_btn_info);

        // The arguments must hold a Discipline under KEY, or the first getter call fails. Both
        // lists are fields, so they are cleared first; otherwise a second onCreateView on the same
        // instance would append a duplicate set of rows.
        Discipline dis = (Discipline) getArguments().getSerializable(KEY);
        urlsName.clear();
        urls.clear();
        name.setText(dis.getName());
        cycle.setText(dis.getCycle());
        clock.setText(dis.getClock());
        control.setText(dis.getControl());
        score.setText(dis.getScore());

        // Links are added in a fixed order (teacher, literature, material), skipping nulls; with
        // only literature and material set, row 0 is literature and row 1 is material.
        if (dis.getUrl_teacher() != null) {
            urlsName.add(getString(R.string.teacher));
            urls.add(dis.getUrl_teacher());
        }

        if (dis.getUrl_literature() != null) {
            urlsName.add(getString(R.string.literature));
            urls.add(dis.getUrl_literature());
        }


        if (dis.getUrl_material() != null) {
            urlsName.add(getString(R.string.material));
            urls.add(dis.getUrl_material());
        }



        // The adapter wraps urlsName itself and shows each label in the row layout's text view.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(),
                        R.layout.item_training_plan_item_btn,
                        R.id.tv_training_plan_detail_name, urlsName);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("43434343", "onItemClick:  url = " + urlsName.get(position));
                // The position indexes urls directly because both lists were built in step;
                // startActivity throws ActivityNotFoundException if no app can handle the link.
                Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(urls.get(position)));
                startActivity(i);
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
}
