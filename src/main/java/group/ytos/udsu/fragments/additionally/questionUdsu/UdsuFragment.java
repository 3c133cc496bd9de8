/*
 * Shows the user's questions fetched from the server, with a button that asks the host activity to
 * open the new-question screen. onAttach runs before onCreateView and binds the host as the
 * onFragmentNewQuestion listener, so the button's click handler can use it. onCreateView shows a
 * loading dialog, reads the saved cookie from the "settings" preferences and starts an
 * asynchronous request. Its callback either fills the RecyclerView through RecyclerView(...) or
 * shows an empty-state text or an error toast. Every handled outcome dismisses the dialog.
 */
package group.ytos.udsu.fragments.additionally.questionUdsu;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import group.ytos.udsu.adapters.QuestionAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.onFragmentNewQuestion;
import group.ytos.udsu.model.questionUdsu.Question;
import group.ytos.udsu.model.questionUdsu.QuestionUdsu;
import group.ytos.udsu.model.questionUdsu.Questions;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UdsuFragment extends Fragment {
    private RecyclerView recyclerView;
    private Button btnNewQuestion;
    private TextView tvNoneQuestion;
    private FragmentManager manager;
    private onFragmentNewQuestion listener;
    private DialogLoadingFragments myDialogFragment;
    private SharedPreferences preferences;
    /**
     * Static, so all instances share it; when the preference key is absent it keeps the value an
     * earlier instance stored, or null before any, and the request header then reads "id=null".
     */
    private static String cookie;
    private static final String TAG = "UdsuFragment";


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public UdsuFragment() {
        // Required empty public constructor
    }


    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * The two strings go into the arguments Bundle so they survive the fragment being re-created;
     * onCreate reads them back.
     */
    public static UdsuFragment newInstance(String param1, String param2) {
        UdsuFragment fragment = new UdsuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_udsu, container, false);
        recyclerView = view.findViewById(R.id.rv_question);
        btnNewQuestion = view.findViewById(R.id.btn_new_question);
        tvNoneQuestion = view.findViewById(R.id.tv_schedule_none);
        // The loading dialog stays on screen until one of the request callbacks dismisses it.
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) { // проверяем, есть ли сохранение в параметрах
            cookie = preferences.getString("cookie", "");
        }
        Api api = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        // The cookie is sent as "id=<cookie>" together with the value from GeneratedPV; the call
        // is queued, so onCreateView returns before any result arrives.
        api.getQuestionUdsu("id=" + cookie, p_v).enqueue(new Callback<QuestionUdsu>() {
            @Override
            public void onResponse(Call<QuestionUdsu> call, Response<QuestionUdsu> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                if (response != null && response.body() != null) {
                    // Only the first entry of the outer list is read, and its inner question list
                    // decides the case: a non-null list is shown, while null means no questions
                    // and reveals tvNoneQuestion.
                    if (response.body().getQuestionsList().get(0).getQuestionList() != null) {
                        tvNoneQuestion.setVisibility(View.GONE);
                        RecyclerView(getContext(), response.body().getQuestionsList().get(0).getQuestionList());
                    } else {
                        tvNoneQuestion.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no body, 404 gets its own message and any other status, for example
                    // 500, gets the generic empty-data message.
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached after each branch above, so the dialog closes whether or not data was
                // shown.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<QuestionUdsu> call, Throwable t) {
                // The same detach check as in onResponse guards the dialog and toast calls after a
                // network or conversion failure.
                if (!isAdded()) return;
                Log.d(TAG, "onFailure: " + t.getMessage());
                myDialogFragment.dismiss();
                Toast.makeText(getActivity(), R.string.request_error, Toast.LENGTH_SHORT).show();
            }
        });

        btnNewQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener was set in onAttach; the host decides what the "new_question_udsu"
                // key opens.
                listener.OnOpenFragment("new_question_udsu");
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
     * Each call installs a new vertical layout manager and a new adapter, which replaces any
     * earlier list.
     */
    private void RecyclerView(Context context, List<Question> questionList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        QuestionAdapter adapter = new QuestionAdapter(context, questionList);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement onFragmentNewQuestion makes attachment fail with a
        // RuntimeException, so a listener is present by the time the button can be clicked.
        if (context instanceof onFragmentNewQuestion) {
            listener = (onFragmentNewQuestion) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFragmentAboutOneself");
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
