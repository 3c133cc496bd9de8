/*
 * Shows the student's orders in a list. When its view is created it reads the stored session
 * cookie, shows a loading dialog and sends one asynchronous request. The reply is nested: tendency
 * lists, each holding Orders groups, each holding Order items. The callback flattens this into one
 * list and gives it to a DecreeAdapter on the RecyclerView, or shows a toast when the list is
 * empty or the request fails. The callbacks read fields that onCreateView sets before enqueuing
 * the call (recyclerView, context, myDialogFragment), so those assignments must stay ahead of the
 * request.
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
import group.ytos.udsu.adapters.DecreeAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.decree.Order;
import group.ytos.udsu.model.decree.Orders;
import group.ytos.udsu.model.decree.StudentOrders;
import group.ytos.udsu.model.decree.Tendency_list;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass that lists the student's orders.
 * Use the {@link DecreeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DecreeFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "DecreeFragment";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public DecreeFragment() {
        // Required empty public constructor
    }

    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    /**
     * Session value from the "settings" preferences; stays null when no "cookie" entry is stored.
     */
    private String cookie;
    private Toolbar toolbar;
    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;
    private Context context;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DecreeFragment.
     */
    public static DecreeFragment newInstance(String param1, String param2) {
        // Both strings go into the arguments bundle, so the framework keeps them when it recreates
        // the fragment, and onCreate reads them back.
        DecreeFragment fragment = new DecreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor rather than
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_decree, container, false);

        recyclerView = view.findViewById(R.id.rv_decree);

        // The toolbar belongs to the host activity, not to this fragment's layout, so this changes
        // the activity's title.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.decree);

        context = getContext();

        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        manager = getFragmentManager();

        // The loading dialog is shown before the request, and both callback paths dismiss it while
        // the screen is still there.
        myDialogFragment = new DialogLoadingFragments();
        myDialogFragment.show(manager, "dialog");

        Api request = new RetrofitApi().getApi();
        String p_v = new GeneratedPV().getP_v();
        // The cookie is sent prefixed with "id=", together with the value from GeneratedPV.
        // enqueue returns at once, and the callbacks run later on reply.
        Call<StudentOrders> stringCall = request.getDecree("id=" + cookie, p_v);
        stringCall.enqueue(new Callback<StudentOrders>() {
            @Override
            public void onResponse(Call<StudentOrders> call, Response<StudentOrders> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                Log.d(TAG, "onResponse: ");
                // An error status, such as an expired session, has no body: handled as a failure.
                if (response.body() == null) {
                    myDialogFragment.dismiss();
                    Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Order> orderList = new ArrayList<>();
                List<Tendency_list> tendency_lists = response.body().getTask_lists();
                if (tendency_lists != null) {

                    // Flattens in reply order: two tendency lists holding Orders groups of 3, 1
                    // and 2 orders give one list of 6 orders in that sequence.
                    for (int iTendency = 0; iTendency < tendency_lists.size(); iTendency++) {
                        List<Orders> orders = tendency_lists.get(iTendency).getOrders();

                        for (int iOrder = 0; iOrder < orders.size(); iOrder++) {
                            for (Order order : orders.get(iOrder).getOrder()) {
                                orderList.add(order);
                            }
                        }
                    }
                }

                    // Only a non-empty list gets an adapter; with zero orders the RecyclerView
                    // stays empty and a toast says there are none.
                    if (orderList.size() > 0)
                        RecyclerView(context, orderList);
                    else
                        Toast.makeText(getContext(), getString(R.string.decree_none), Toast.LENGTH_SHORT).show();

                // Placed after both branches so the dialog closes whether or not any orders were
                // found.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<StudentOrders> call, Throwable t) {
                if (!isAdded()) return;
                myDialogFragment.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Forwards the uri only when a listener is set; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Each call installs a new vertical LinearLayoutManager and a new adapter, replacing whatever
     * the RecyclerView held before.
     */
    private void RecyclerView(Context context, List<Order> orderList){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DecreeAdapter adapter = new DecreeAdapter(context, orderList);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
