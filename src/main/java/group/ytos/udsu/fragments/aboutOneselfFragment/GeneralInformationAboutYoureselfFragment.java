/*
 * Shows the student's general record in eight text views, fetched with one asynchronous request
 * when the view is created. The reply may carry several records. With more than one, a spinner
 * labelled with each record's kv value is shown, and choosing an entry fills the views from that
 * record. With exactly one record, it is shown at once. showGeneralInformation is the single place
 * that copies a record into the views. The loading dialog shown before the request is closed in
 * both callbacks.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.personalInfo.General_information;
import group.ytos.udsu.model.personalInfo.Student_data;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass that shows the student's general information.
 * Use the {@link GeneralInformationAboutYoureselfFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GeneralInformationAboutYoureselfFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    public GeneralInformationAboutYoureselfFragment() {
        // Required empty public constructor
    }

    private SharedPreferences preferences;
    private String cookie;
    private TextView tv_n_s, tv_fio, tv_f_tet, tv_fo, tv_kv, tv_grp, tv_n_z, tv_spc, select_qualification;
    private Spinner spinner;
    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;
    /**
     * Number of records in the latest reply; it sizes the spinner's label array.
     */
    private int countData;

    /**
     * Creates a new instance of this fragment; the parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GeneralInformationAboutYoureselfFragment.
     */
    public static GeneralInformationAboutYoureselfFragment newInstance(String param1, String param2) {
        // Both parameters are ignored; the result is a plain instance with no arguments bundle.
        return new GeneralInformationAboutYoureselfFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_general_information_about_youreself, container, false);

        tv_n_s = view.findViewById(R.id.tv_n_s);
        tv_fio = view.findViewById(R.id.tv_fio);
        tv_f_tet = view.findViewById(R.id.tv_f_tet);
        tv_fo = view.findViewById(R.id.tv_fo);
        tv_kv = view.findViewById(R.id.tv_kv);
        tv_grp = view.findViewById(R.id.tv_grp);
        tv_n_z = view.findViewById(R.id.tv_n_z);
        tv_spc = view.findViewById(R.id.tv_spc);

        select_qualification = view.findViewById(R.id.tv_select_qualification);
        spinner = view.findViewById(R.id.spinner_general_information);

        // Same session lookup as the other screens: cookie stays null when the "settings"
        // preferences hold no "cookie" entry.
        preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        manager = getFragmentManager();

        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        Api request = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        // The call is asynchronous; the views keep their layout contents until onResponse fills
        // them.
        Call<General_information> stringCall = request.getInformation("id=" + cookie, p_v);
        stringCall.enqueue(new Callback<General_information>() {
            @Override
            public void onResponse(Call<General_information> call, Response<General_information> response
            ) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                // An error response (e.g. 404) has no body
                if (response.body() == null || response.body().get_s_data() == null) {
                    // With no body or no data list, nothing is filled in. A 404 status gets its
                    // own message, and any other status gets the empty-data message.
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        Toast.makeText(getContext(), getString(R.string.request_404), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getContext(), getString(R.string.request_empty_dat), Toast.LENGTH_SHORT).show();

                } else {
                    final List<Student_data> student_data = response.body().get_s_data();

                    countData = student_data.size();
                    // Labels are built in record order, so spinner position i matches student_data
                    // index i, which onItemSelected relies on.
                    final String[] arrayString = new String[countData];
                    for (int i = 0; i < countData; i++) {
                        arrayString[i] = student_data.get(i).getKv();
                    }
                    // Example: two records give two spinner labels. Selection starts at position
                    // 0, so record 0 is shown until the user picks the other one.
                    if (countData > 1) {
                        select_qualification.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.VISIBLE);

                        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(),
                                android.R.layout.simple_spinner_item,
                                arrayString);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(arrayAdapter);
                        spinner.setSelection(0);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each selection overwrites all eight text views with the chosen
                                // record; no earlier values remain.
                                showGeneralInformation(student_data.get(position));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        showGeneralInformation(student_data.get(0));
                    }
                }
                // Dismisses only while the dialog is showing.
                if(myDialogFragment.isVisible())
                    myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<General_information> call, Throwable t) {
                // The failure path only logs and closes the dialog; no message is shown, and the
                // text views keep their layout contents.
                Log.d("myTag", "onFailure: ");
                myDialogFragment.dismiss();
            }
        });

        return view;
    }

    /**
     * Copies the eight fields of one record into the matching text views. It is called once for a
     * single record, or on every spinner selection.
     */
    private void showGeneralInformation(Student_data student_data) {
        tv_n_s.setText(student_data.getN_s());
        tv_fio.setText(student_data.getFio());
        tv_f_tet.setText(student_data.getF_tet());
        tv_fo.setText(student_data.getFo());
        tv_kv.setText(student_data.getKv());
        tv_grp.setText(student_data.getGrp());
        tv_n_z.setText(student_data.getN_z());
        tv_spc.setText(student_data.getSpc());
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
