/*
 * Loads the user's paid-training contracts from the server and lists them as clickable cells.
 * onCreateView reads the session cookie from the "settings" preferences, shows a loading dialog
 * and enqueues getPaidTraining. The Retrofit callback then either fills the SimpleRecyclerView
 * with one PaidTrainingAdapter cell per contract or shows the empty-data text. It shows a toast
 * when the body is null or the call fails. Clicking a cell passes its Contract to the host
 * activity through the onFragmentContract listener, which onAttach requires the host to implement.
 */
package group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining;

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

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleRecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.PaidTrainingAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.onFragmentContract;
import group.ytos.udsu.model.paidTraining.CashSettlements;
import group.ytos.udsu.model.paidTraining.Contract;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaidTrainingFragment extends Fragment {
    private static final String TAG = "PaidTrainingFragment";

    //Интерфейс для загрузки дополнительного фрагмента
    private onFragmentContract listener;
    /**
     * Taken from the host activity, so the title set here is shown above this fragment.
     */
    private Toolbar toolbar;

    //Переменные для получения данных из преференсов
    private SharedPreferences preferences;
    /**
     * Session value read from the settings preferences and sent to the server as "id=" followed by
     * it; it keeps its previous value when the "cookie" key is absent.
     */
    private String cookie;

    private Context context;


    //Переменные для загрузки диалогового окна
    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;

    /**
     * A SimpleRecyclerView that receives ready-made cells through addCells rather than an adapter
     * set here.
     */
    private SimpleRecyclerView recyclerView;
    private TextView emptyDataText;

    public PaidTrainingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_paid_training, container, false);

        recyclerView=view.findViewById(R.id.rv_paid_training);

        toolbar=getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.contracts);
        emptyDataText=view.findViewById(R.id.empty_data_text);
        context=getContext();

        //Получение ключа из преференсов
        preferences=getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The key is checked first, so a missing entry leaves cookie untouched instead of
        // overwriting it with the getString default.
        if (preferences.contains("cookie")){
            cookie=preferences.getString("cookie","");
        }

        //Создание класса диалога
        manager=getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // The loading dialog is shown before the request, and every callback path dismisses it while
        // the screen is still there.
        myDialogFragment.show(manager, "dialog");

        //api
        Api api = new RetrofitApi().getApi();
        //Генерация P_v
        GeneratedPV pv=new GeneratedPV();
        // GeneratedPV supplies p_v, which is sent as the second request argument next to the
        // cookie; a new instance is made on each view creation.
        String p_v=pv.getP_v();

        // enqueue runs the request asynchronously, so onCreateView returns the view before either
        // callback runs, and the list is filled later on the main thread.
        api.getPaidTraining("id="+cookie, p_v).enqueue(new Callback<CashSettlements>() {
            @Override
            public void onResponse(Call<CashSettlements> call, Response<CashSettlements> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                Log.d(TAG, "onResponse: ");
                // An error status, such as an expired session, has no body: handled as a failure.
                if (response.body() == null) {
                    myDialogFragment.dismiss();
                    Toast.makeText(getContext(),getString(R.string.request_empty_dat),Toast.LENGTH_SHORT).show();
                    return;
                }

                // contractList may be null or empty; both cases take the else branch and show
                // emptyDataText instead of the list.
                List<Contract> contractList=response.body().getContractList();
                List<SimpleCell> simpleCellList = new ArrayList<>();
                    if (contractList!=null && contractList.size()>0){
                        emptyDataText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Each contract gets its own PaidTrainingAdapter cell, whose click
                        // listener passes the clicked Contract to the host through
                        // OnOpenFragmentContract.
                        for(final Contract contract: contractList){
                            PaidTrainingAdapter cell = new PaidTrainingAdapter(contract);
                            cell.setOnCellClickListener(new SimpleCell.OnCellClickListener<Contract>() {
                            @Override
                            public void onCellClicked(Contract item) {
                                Log.d(TAG,"onCellClicked: "+item.getEverything().getRepresentation());
                                listener.OnOpenFragmentContract(item);
                            }
                        });
                            simpleCellList.add(cell);
                        }
                        // All cells are added in one call after the loop, then the dialog is
                        // dismissed; for three contracts, the list receives three cells at once.
                        recyclerView.addCells(simpleCellList);
                        myDialogFragment.dismiss();
                    }else {
                        myDialogFragment.dismiss();
                        emptyDataText.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }


            }

            @Override
            public void onFailure(Call<CashSettlements> call, Throwable t) {
                // Network errors land here and use the same toast text as the empty-body case.
                if (!isAdded()) return;
                myDialogFragment.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
                Toast.makeText(getContext(),getString(R.string.request_empty_dat),Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

private void RecyclerView(Context context, List<Contract> contracts){

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a RuntimeException unless the host implements onFragmentContract;
        // the cell click listeners rely on this stored reference.
        if (context instanceof onFragmentContract) {
            listener = (onFragmentContract) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFragmentAboutOneself");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
