/*
 * Lists the student's scholarship data month by month. When its view is created it reads the
 * stored session cookie, shows a loading dialog and sends one asynchronous request. The callback
 * takes the months list from the reply's settlement section and binds it to a ScholarshipAdapter,
 * or shows a "none" text when the list is null or empty. An exception while reading the reply,
 * such as a missing body, is caught and reported with a toast. Both callbacks first check that the
 * fragment is still added, then close the loading dialog.
 */
package group.ytos.udsu.fragments.aboutOneselfFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.ScholarshipAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.scholarship.Month;
import group.ytos.udsu.model.scholarship.Scholarship;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass that lists the student's scholarship payments.
 * Use the {@link ScholarshipFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ScholarshipFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public ScholarshipFragment() {
        // Required empty public constructor
    }

    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    private String cookie;
    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;
    private Context context;
    private Toolbar toolbar;
    /**
     * Text shown in place of the list when the reply has no months.
     */
    private TextView scholarshipNone;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ScholarshipFragment.
     */
    public static ScholarshipFragment newInstance(String param1, String param2) {
        // Both strings are stored in the arguments bundle and read back in onCreate.
        ScholarshipFragment fragment = new ScholarshipFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scholarship, container, false);

        // Sets the title on the host activity's toolbar, which sits outside this fragment's
        // layout.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.scholarschip);

        recyclerView = view.findViewById(R.id.rv_scholarship);
        context = getContext();

        scholarshipNone = view.findViewById(R.id.tv_scholarship_none);

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            // cookie stays null when no "cookie" entry is stored.
            cookie = preferences.getString("cookie", "");
        }

        manager = getFragmentManager();

        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        final Api request = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        Call<Scholarship> stringCall = request.getScholarship("id=" + cookie, p_v);

        stringCall.enqueue(new Callback<Scholarship>() {
            @Override
            public void onResponse(Call<Scholarship> call, Response<Scholarship> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                // A null body or a null settlement section throws NullPointerException here, which
                // the catch below turns into a request-error toast.
                try {
                    List<Month> months = response.body().getMonthsOfSettlement().getMonths();
                    // Three cases: null gives the none text, a non-empty list hides that text and
                    // fills the list, and an empty list gives the none text. Example: 3 months
                    // hide the text and show 3 rows.
                    if (months == null) {
                        scholarshipNone.setVisibility(View.VISIBLE);
                    } else if(months.size()>0){
                        scholarshipNone.setVisibility(View.GONE);
                        RecyclerView(context, months);
                    }else {
                        scholarshipNone.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                }

                // After the try/catch, so the dialog closes whether reading the reply succeeded or
                // threw.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<Scholarship> call, Throwable t) {
                if (!isAdded()) return;
                Log.d("tag", "onFailure: " + t.getMessage());
                Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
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

    /**
     * Installs a new vertical LinearLayoutManager and adapter on each call, replacing any earlier
     * ones.
     */
    private void RecyclerView(Context context, List<Month> monthList){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ScholarshipAdapter adapter = new ScholarshipAdapter(context, monthList);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
