/*
 * Shows a list of Themes passed in through fragment arguments, titles the host activity's toolbar
 * with the level name, and hands a tapped theme to the host activity. onAttach stores the host as
 * the onFAQListener, and throws if the host does not implement it. onCreateView reads the
 * arguments and creates the presenter, and setThemeList installs the adapter. A tap arrives in
 * onClick(position) and is passed on as goTheme with the matching Theme.
 */
package group.ytos.udsu.fragments.faq.level;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.model.faq.Theme;

import java.util.ArrayList;
import java.util.List;

public class FAQLevelFragment extends Fragment implements FAQLevelFragmentContract.View, FAQLevelAdapter.FAQLevelListener {
    private List<Theme> themeList = new ArrayList<>();
    private String nameTheme = "";

    private RecyclerView recyclerView;
    private Toolbar toolbar;
    /**
     * Argument keys: the caller must put the theme list as a Serializable under keyThemeList and
     * the title under keyNameTheme.
     */
    public static final String keyThemeList="keyList", keyNameTheme="keyName";
    private FAQLevelAdapter adapter;
    private Context context;
    private FAQLevelFragmentContract.Presenter presenter;
    private FAQLevelFragmentContract.onFAQListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_f_a_q_level, container, false);

        // getArguments() must be non-null here, and the cast is unchecked, so a wrong type under
        // the key fails only when an element is used.
        themeList = (List<Theme>) getArguments().getSerializable(keyThemeList);
        nameTheme = getArguments().getString(keyNameTheme);

        // The toolbar lives in the activity's layout, not in this fragment's view, so the activity
        // must contain R.id.toolbar.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(nameTheme);

        context=getContext();
        presenter=new FAQLevelPresenter(this);

        // setThemeList uses this field, so it must be assigned before initData is called.
        recyclerView=view.findViewById(R.id.recycler_view_faq_level);

        presenter.initData(themeList);

        return view;
    }

    @Override
    public void onClick(int position) {
        // The position from the adapter indexes this fragment's themeList from the arguments, so
        // it matches only while that is the list shown.
        listener.goTheme(themeList.get(position));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the listener is set before any row can be tapped.
        if(context instanceof FAQLevelFragmentContract.onFAQListener){
            listener = (FAQLevelFragmentContract.onFAQListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TaskListContract.onTaskListDataListener");
        }
    }

    @Override
    public void setThemeList(List<Theme> themeList) {
        // Each call builds a new adapter and layout manager, replacing whatever the RecyclerView
        // showed before.
        adapter=new FAQLevelAdapter(context, themeList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
