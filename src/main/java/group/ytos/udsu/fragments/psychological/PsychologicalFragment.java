/*
 * Shows the help-phones screen: a fixed explanatory text, a list of phones loaded from the server,
 * and a button that leads to the psychologist schedule. onAttach requires the host activity to
 * implement onListener. onCreateView sets the toolbar title, reads the cookie from the "settings"
 * preferences, binds the views and then hands control to a PsychologicalPresenter, which calls
 * back into the View methods here. Navigation runs from presenter.goSchedule to view.goSchedule to
 * listener.OnOpenFragment("schedulePsychological").
 */
package group.ytos.udsu.fragments.psychological;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.psychologicalPhone.PsychologicalPhone;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PsychologicalFragment extends Fragment implements PsychologicalContract.View {


    /**
     * Taken from getContext in onCreateView and used for toasts and for building the adapter and
     * layout manager.
     */
    private Context context;

    private Toolbar toolbar;

    private PsychologicalContract.Presenter presenter;

    private PsychologicalContract.onListener listener;

    private PsychologicalAdapter adapter;

    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;

    /**
     * Stays null when the preferences have no "cookie" entry, and is then passed to the presenter
     * as null.
     */
    private String cookie;
    private SharedPreferences preferences;

    private RecyclerView recyclerView;
    private TextView textViewEmptyRecyclerView;
    private TextView psychoText;


    public PsychologicalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_psychological, container, false);
        // The toolbar belongs to the host activity, so the title is set again each time this view
        // is created.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("Телефоны помощи");
        context = getContext();

        presenter = new PsychologicalPresenter(this);

        myDialogFragment = new DialogLoadingFragments();
        // Fragment manager used to show and dismiss the shared loading dialog under the tag
        // "dialog".
        manager = getFragmentManager();

        preferences = getContext().getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        // The contains check keeps cookie null when the key is absent, rather than using the empty
        // default.
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }
        psychoText = view.findViewById(R.id.psycho_text_phone_text_view);
        recyclerView = view.findViewById(R.id.psycho_phones_recycler_view);
        textViewEmptyRecyclerView = view.findViewById(R.id.psycho_phones_empty_text_view);
        Button goSchedule = view.findViewById(R.id.go_schedule_psychologies_button);
        goSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goSchedule();
            }
        });
        // Called last, after the views are assigned, because init writes into them.
        presenter.init(cookie);

        return view;
    }

    @Override
    public void loadingShow() {
        myDialogFragment.show(manager, "dialog");
    }

    @Override
    public void loadingHide() {
        myDialogFragment.dismiss();
    }

    @Override
    public void messageShow(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void listPhonesEmpty() {
        // The empty state hides the list and shows the placeholder text in its place.
        recyclerView.setVisibility(View.GONE);
        textViewEmptyRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPhones(List<PsychologicalPhone> list) {
        // Every call builds a new adapter and layout manager, replacing whatever the RecyclerView
        // showed before.
        adapter = new PsychologicalAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void goSchedule() {
        // listener is assigned in onAttach, which runs before onCreateView, so it is set by the
        // time the button can be clicked.
        listener.OnOpenFragment("schedulePsychological");
    }

    @Override
    public void setPsychoText(String text) {
        psychoText.setText(text);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot handle navigation, so goSchedule never dereferences a
        // null listener.
        if(!(context instanceof PsychologicalContract.onListener)){
            throw new RuntimeException(context.toString() +
                    " must implement onFragmentAboutOneself");
        }
        listener = (PsychologicalContract.onListener) context;
    }
}
