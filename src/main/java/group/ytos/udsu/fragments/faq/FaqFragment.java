/*
 * Hosts the FAQ list: on view creation it reads a cookie from the settings preferences and asks
 * FaqPresenter to load, and the presenter calls back with the result. The unfiltered result is
 * kept as fullFaq, while a copy reduced to top-level themes feeds the adapter. A tap looks up the
 * chosen theme's children in fullFaq and hands either that sub-list or the theme itself to the
 * host activity.
 */
package group.ytos.udsu.fragments.faq;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.faq.FAQ;
import group.ytos.udsu.model.faq.Theme;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends Fragment implements FaqContract.View, FAQAdapter.FAQClickListener {

    private Toolbar toolbar;
    private FaqContract.Presenter presenter;
    private FaqContract.onFAQListener listener;
    private SharedPreferences preferences;
    private Context context;
    private RecyclerView recyclerView;
    private FAQAdapter adapter;
    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;
    private String cookie;
    private FAQ faq;
    private FAQ fullFaq;

    public FaqFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.FragmentFAQ);
        context = getContext();
        presenter = new FaqPresenter(this);
        recyclerView = view.findViewById(R.id.recycler_view_faq);
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);

        // If no cookie was saved, the field stays null and is passed on unchanged.
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        presenter.initData(cookie);


        return view;
    }


    @Override
    public void setFAQ(FAQ list) {
        if (list == null || list.getThemes() == null || list.getThemes().size() == 0)
            return;

        // A new FAQ holding the same themes list is built because clearLevelFAQ replaces the
        // themes of the object it gets; the presenter passes one object to both setFullFAQ and
        // setFAQ, so filtering it directly would strip the child themes from fullFaq.
        faq = new FAQ();
        faq.setThemes(list.getThemes());
        adapter = new FAQAdapter(context, presenter.clearLevelFAQ(faq).getThemes(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void loadingShow() {
        // Both loading methods use the one dialog instance created in onCreateView.
        myDialogFragment.show(manager, "dialog");
    }


    @Override
    public void loadingHide() {
        myDialogFragment.dismiss();
    }

    @Override
    public void setFullFAQ(FAQ fullFaq) {
        this.fullFaq = fullFaq;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement onFAQListener; any other context fails at attach time
        // with a RuntimeException.
        if (context instanceof FaqContract.onFAQListener)
            listener = (FaqContract.onFAQListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement TaskListContract.onTaskListDataListener");
    }

    @Override
    public void onClick(int position) {
        // The adapter position indexes faq's themes, the top level that the list shows;
        // the children are looked up in fullFaq, which keeps every level.
        Theme item = faq.getThemes().get(position);
        // For example, a tapped theme with id 7 collects every fullFaq theme whose parent id is 7;
        // two matches open a level screen titled with the tapped name, and no match opens the
        // theme itself.
        int parentId = item.getId();
        List<Theme> list =  new ArrayList<>();
        for (Theme theme : fullFaq.getThemes()) {
            if (theme.getParentId() == parentId)
                list.add(theme);
        }
        if (list.size() > 0)
            listener.goLevelTheme(list, item.getName());
        else
            listener.goTheme(faq.getThemes().get(position));

    }
}
