/*
 * Shows the questions of a Theme received through arguments, titles the activity toolbar with the
 * theme's name, and turns rating taps into presenter calls. onCreateView creates the presenter and
 * asks it to fill the list through setThemeList. While a rating is being sent, a loading dialog is
 * shown and then dismissed, and the outcome appears as a short toast.
 */
package group.ytos.udsu.fragments.faq.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.faq.Question;
import group.ytos.udsu.model.faq.Theme;

import java.util.List;

public class ThemeFragment extends Fragment implements ThemeContract.View, ThemeAdapter.ThemeAssessmentListener {
    private Theme theme;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    /**
     * The caller must put the Theme as a Serializable under this key.
     */
    public static final String keyTheme="theme";
    private ThemeAdapter adapter;
    private Context context;
    private ThemeContract.Presenter presenter;
    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme, container, false);

        // getArguments() must be non-null and hold a Theme, or the calls below throw.
        theme = (Theme) getArguments().getSerializable(keyTheme);

        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(theme.getName());

        context=getContext();
        // ThemePresenter's constructor calls getContext() on this view, which is non-null here
        // because the fragment is attached by the time onCreateView runs.
        presenter= new ThemePresenter(this);

        recyclerView=view.findViewById(R.id.recycler_view_faq_theme);
        // The loading dialog is shown through the fragment manager that holds this fragment.
        manager=getFragmentManager();
        // A single dialog instance is reused for every rating, so each loadingShow must be
        // followed by loadingHide before the next show.
        myDialogFragment = new DialogLoadingFragments();

        presenter.initData(theme);

        return view;
    }

    @Override
    public void setThemeList(List<Question> themeList) {
        adapter=new ThemeAdapter(context, themeList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadingShow() {
        // show() commits a fragment transaction that adds the dialog under the tag "dialog".
        myDialogFragment.show(manager, "dialog");
    }

    @Override
    public void loadingHide() {
        myDialogFragment.dismiss();
    }

    @Override
    public void messageShow(String message) {
        // The reply may come after the screen is gone.
        if (!isAdded()) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(int idQuestion, String assessment) {
        // The question id and rating string are passed on unchanged.
        presenter.clickAssessment(idQuestion, assessment);
    }
}
