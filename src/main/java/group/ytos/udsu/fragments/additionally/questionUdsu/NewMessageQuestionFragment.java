/*
 * Shows one question thread and lets the user reply to it or close it. The question id, a closed
 * flag and a session cookie are read from the "settings" preferences when the view is built, and
 * they drive three requests made through the Retrofit Api. The first request loads the question's
 * theme, its text and the list of responses into the RecyclerView. The two buttons post an XML
 * body to the same update endpoint: one body carries the typed message, the other sets the close
 * attribute to True. Each request shows a loading dialog first, and the request's callbacks
 * dismiss it.
 */
package group.ytos.udsu.fragments.additionally.questionUdsu;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.OneQuestionAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.oneQuestionUdsu.OneQuestions;
import group.ytos.udsu.model.oneQuestionUdsu.OneResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The id, isClosed and cookie fields are filled in onCreateView before any request is built, and
 * the button listeners read them later when clicked.
 */
public class NewMessageQuestionFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private Button btnSend;
    private Button btnClose;
    private EditText message;
    private SharedPreferences preferences;
    private RecyclerView recyclerView;

    private TextView questionTheme;
    private TextView questionMessage;
    private String id;
    /**
     * Static, so one value is shared by every instance of this class. It is overwritten only when
     * the "cookie" key exists; otherwise the last value read stays in place.
     */
    private static String cookie;
    private FragmentManager manager;
    /**
     * This field is reassigned for each request. The callbacks dismiss whichever dialog the field
     * holds at the moment they run, not the one that was shown when the request started.
     */
    private DialogLoadingFragments myDialogFragment;
    /**
     * Holds the raw preference string. It is tested with contains("True"), so any value with that
     * substring locks the screen, and any other value unlocks it.
     */
    private String isClosed;

    public NewMessageQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings are stored in the arguments bundle and are read back into mParam1 and
     * mParam2 in onCreate.
     */
    public static NewMessageQuestionFragment newInstance(String param1, String param2) {
        NewMessageQuestionFragment fragment = new NewMessageQuestionFragment();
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
        View view = inflater.inflate(R.layout.fragment_new_message_question, container, false);
        recyclerView = view.findViewById(R.id.rv_responsesUdsu);
        btnSend = view.findViewById(R.id.btn_send_new_response);
        btnClose = view.findViewById(R.id.btn_close_new_question);
        message = view.findViewById(R.id.ed_new_question_message);
        questionMessage = view.findViewById(R.id.tv_message);
        questionTheme = view.findViewById(R.id.tv_theme);


        // получаем идентификатор вопроса и указатель закрыт ли диалог
        preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Both the id and the closed flag are read only when the id key exists. The flag's own key
        // is not checked, so a missing flag reads as "".
        if (preferences.contains("new_message_question_id")) {
            // Получаем идентификатор из настроек
            id = preferences.getString("new_message_question_id", "");
            isClosed = preferences.getString("message_question_is_closed","");
        }

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            // Получаем cookie из настроек
            cookie = preferences.getString("cookie", "");
        }

        //если вопрос закрыт, запрещаем отправку сообщений и закрытие вопроса
        if(isClosed.contains("True")) {
            btnSend.setEnabled(false);
            btnClose.setEnabled(false);
            message.setEnabled(false);
        }
        else {
            // The views are enabled explicitly here, so their state always follows the flag and
            // not the layout's defaults.
            btnSend.setEnabled(true);
            btnClose.setEnabled(true);
            message.setEnabled(true);
        }

        // The dialog shown here covers the question load below. It is dismissed after either
        // branch of onResponse and also in onFailure.
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        Api api = new RetrofitApi().getApi();

        // The cookie goes in as "id=" plus its value, so a stored value of abc is sent as
        // "id=abc". The question id is passed as the second argument.
        api.getOneQuestionUdsu("id=" + cookie, id).enqueue(new Callback<OneQuestions>() {
            @Override
            public void onResponse(Call<OneQuestions> call, Response<OneQuestions> response) {
                // When there is no body, a 404 gets its own message. Any other code, for example
                // 500, gets the empty-data message.
                if (response == null || response.body() == null) {
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND)
                        Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                } else {
                    questionMessage.setText(response.body().getOneQusetion().getFormulation());
                    questionTheme.setText(response.body().getOneQusetion().getTheme());

                    List<OneResponse> responseList = new ArrayList<>();
                    responseList.clear();
                    // The server's list replaces the local one. A null list is swapped for an
                    // empty one, so the adapter always receives a list.
                    responseList = response.body().getOneQusetion().getResponses().getOneResponseList();
                    if (responseList == null)
                        responseList = new ArrayList<>();
                    // Calls the private helper method named RecyclerView, not the widget class.
                    RecyclerView(getContext(), responseList);
                }

                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<OneQuestions> call, Throwable t) {
                myDialogFragment.dismiss();
                Log.d("error", "onFailure: " + t.getMessage());
            }

        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                manager = getFragmentManager();
                myDialogFragment = new DialogLoadingFragments();
                myDialogFragment.show(manager, "dialog");

                Api api = new RetrofitApi().getApi();

                // A close request sends an empty message attribute and sets the close attribute to
                // True. The id is placed into the body exactly as it was read from preferences.
                String xmlBody = "<?xml version=\"1.0\" encoding=\"utf8\"?>\n" +
                        "<ВопросыАдминистрации П_ВОПРОС_ИД=\""+id+"\" П_СООБЩЕНИЕ=\"\" П_ЗАКРЫТЬ=\"True\">\n" +
                        "</ВопросыАдминистрации>";

                // This is the same endpoint the send button uses; only the attribute values in the
                // body differ.
                api.setUpdateQuestionUdsu("id=" + cookie, xmlBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response == null || response.body() == null) {
                            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND)
                                Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), R.string.appeal_closed, Toast.LENGTH_SHORT).show();
                            // On success the screen pops the back stack only if there is an entry
                            // to pop. When it pops, it dismisses the dialog and returns early.
                            // Otherwise control falls through to the dismiss below, so the dialog
                            // is dismissed once on every path.
                            if (getFragmentManager().getBackStackEntryCount() > 0) {
                                getFragmentManager().popBackStack();

                                myDialogFragment.dismiss();
                                return;
                            }
                        }

                        myDialogFragment.dismiss();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed close only hides the dialog; the user sees no message.
                        myDialogFragment.dismiss();
                    }
                });


            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager = getFragmentManager();
                myDialogFragment = new DialogLoadingFragments();
                myDialogFragment.show(manager, "dialog");

                Api api = new RetrofitApi().getApi();

                // текст сообщения экранируется для подстановки в XML-атрибут
                String xmlBody = "<?xml version=\"1.0\" encoding=\"utf8\"?>\n" +
                        "<ВопросыАдминистрации П_ВОПРОС_ИД=\""+id+"\" П_СООБЩЕНИЕ=\""+TextUtils.htmlEncode(message.getText().toString())+"\" П_ЗАКРЫТЬ=\"\">\n" +
                        "</ВопросыАдминистрации>";

                // This call mirrors the close request, but it carries the encoded text and an
                // empty close attribute. For example, Tom & "Jo" is sent as Tom &amp;
                // &quot;Jo&quot;.
                api.setUpdateQuestionUdsu("id=" + cookie, xmlBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response == null || response.body() == null) {
                            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND)
                                Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), R.string.message_send, Toast.LENGTH_SHORT).show();
                            // The field is cleared before the pop. If the back stack is empty, the
                            // screen stays open with a blank input, ready for the next message.
                            message.setText("");
                            if (getFragmentManager().getBackStackEntryCount() > 0) {
                                getFragmentManager().popBackStack();

                                myDialogFragment.dismiss();
                                return;
                            }
                        }

                        myDialogFragment.dismiss();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Unlike a failed close, a failed send also logs the error message.
                        myDialogFragment.dismiss();
                        Log.d("error", "onFailure: " + t.getMessage());
                    }
                });


            }
        });

        return view;
    }

    /**
     * Forwards the uri to mListener if one is set; when none is set, the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    // RV
    private void RecyclerView(Context context, List<OneResponse> list) {
        // Each call installs a new layout manager and a new adapter, so the list shown is replaced
        // rather than added to.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new OneQuestionAdapter(context, list));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
