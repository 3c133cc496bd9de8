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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.questionUdsu.QuestionUdsu;
import group.ytos.udsu.model.questionUdsu.Thems;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewQuestionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewQuestionFragment extends Fragment {
    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;
    /**
     * Theme names in spinner order. Spinner positions index this list, so the list and the adapter
     * must be rebuilt together.
     */
    private ArrayList<String> themeNames = new ArrayList<>();
    private Spinner spinner;
    private EditText editText;
    private Button button;
    /**
     * Stays null until the spinner reports a selection; until then the send button does nothing.
     */
    private String themeName;
    private SharedPreferences preferences;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String cookie;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public NewQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewQuestionFragment.
     */
    public static NewQuestionFragment newInstance(String param1, String param2) {
        NewQuestionFragment fragment = new NewQuestionFragment();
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
        View view = inflater.inflate(R.layout.fragment_new_question, container, false);
        getActivity().setTitle(R.string.new_question);
        // Получить визуальные компоненты
        spinner = view.findViewById(R.id.spinner_theme_question);
        editText = view.findViewById(R.id.et_message_question);
        button = view.findViewById(R.id.btn_send_new_question);

        // The listener is registered before the themes arrive, so a click can happen before any
        // theme has been selected; such a click sends nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No theme until the themes have come: nothing is sent.
                if (themeName == null) return;

                Log.d("newQuestion", "onClick: " + " message = " + editText.getText());
                Log.d("newQuestion", "onClick: " + " theme = " + themeName);

                manager = getFragmentManager();
                myDialogFragment = new DialogLoadingFragments();
                myDialogFragment.show(manager, "dialog");

                // The cookie is re-read on every click, so a value stored after the view was
                // created is still picked up.
                preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
                if (preferences.contains("cookie")) {
                    // Получаем cookie из настроек
                    cookie = preferences.getString("cookie", "");
                }

                Api api = new RetrofitApi().getApi();

                // тема и текст вопроса экранируются для подстановки в XML-атрибуты
                String xmlBody = "<?xml version=\"1.0\" encoding=\"utf8\"?>" +
                        "<ВопросыАдминистрации П_ТЕМА=\""+TextUtils.htmlEncode(String.valueOf(themeName))+"\" П_ФОРМУЛИРОВКА=\""+TextUtils.htmlEncode(editText.getText().toString())+"\"></ВопросыАдминистрации>";

                // The session is sent as "id=" plus the stored cookie. The body holds the theme
                // and the text as attributes of a single element.
                api.newQuestionUdsu("id=" + cookie, xmlBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The reply may come after the screen is gone.
                        if (!isAdded()) return;
                        if (response == null || response.body() == null) {
                            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND)
                                Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), R.string.new_question_send, Toast.LENGTH_SHORT).show();
                            // On success the fragment pops itself when the back stack has an
                            // entry. The dialog is dismissed before the return, because the return
                            // skips the dismiss below.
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
                        if (!isAdded()) return;
                        myDialogFragment.dismiss();
                        Log.d("error", "onFailure: " + t.getMessage());
                        Toast.makeText(getActivity(), R.string.request_error, Toast.LENGTH_SHORT).show();
                    }
                });


             }
        });


        // The loading dialog covers the theme request and is dismissed in both callbacks.
        // myDialogFragment is reassigned by the send click as well.
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            // Получаем cookie из настроек
            cookie = preferences.getString("cookie", "");
        }

        Api api = new RetrofitApi().getApi();
        // The p_v for the themes request is taken as is from GeneratedPV.
        String p_v = new GeneratedPV().getP_v();

        api.getQuestionUdsu("id=" + cookie,p_v).enqueue(new Callback<QuestionUdsu>() {
            @Override
            public void onResponse(Call<QuestionUdsu> call, Response<QuestionUdsu> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                if (response == null || response.body() == null) {
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND)
                        Toast.makeText(getActivity(), R.string.request_404, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), R.string.request_empty_dat, Toast.LENGTH_SHORT).show();
                } else {
                    // Получить темы
                    List<Thems> themsList = response.body().getThemsList();
                    // Only the first Thems entry is read. Its themes become the spinner items in
                    // the order the server returns them.
                    int size = themsList.get(0).getThemeList().size();
                    // создать динамический массив названий тем
                    themeNames.clear();
                    // The list is cleared first, so reloading does not duplicate names.
                    for (int i = 0; i < size; i++) {
                        themeNames.add(themsList.get(0).getThemeList().get(i).getName());
                    }

                    ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, themeNames);
                    // Разметка элементов выпадающего списка
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Применяем адаптер к элементу spinner
                    spinner.setAdapter(arrayAdapter);


                }

                myDialogFragment.dismiss();

            }

            @Override
            public void onFailure(Call<QuestionUdsu> call, Throwable t) {
                myDialogFragment.dismiss();
                Log.d("error", "onFailure: " + t.getMessage());
            }
        });
        // заносим в переменную название выбранной темы
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes themeNames, which is valid because the adapter was built over
                // this same list.
                themeName = themeNames.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
     * The host callback. onButtonPressed forwards the Uri only when a listener is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
