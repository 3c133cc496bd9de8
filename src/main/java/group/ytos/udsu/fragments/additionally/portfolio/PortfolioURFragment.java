package group.ytos.udsu.fragments.additionally.portfolio;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.PortfolioURAdapter;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.onFragmentPortfolioURDetail;
import group.ytos.udsu.model.portfolio.ur.EPUR;
import group.ytos.udsu.model.portfolio.ur.portfolioUR;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's EPUR entries and lists them. Row clicks reach the host through
 * onFragmentPortfolioURDetail, which is passed into the adapter.
 */
public class PortfolioURFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String TAG = "PortfolioURFragment";

    private String mParam1;
    private String mParam2;

    //Переменные для получения данных из преференсов
    private SharedPreferences preferences;
    private String cookie;


    private Context context;
    private TextView noneData;
    //слушатель
    private onFragmentPortfolioURDetail listener;
    private OnFragmentInteractionListener mListener;

    //Переменные для вывода данных на созданный фрагмент
    private RecyclerView recyclerView;

    //Переменные для загрузки диалогового окна
    private FragmentManager manager;
    private DialogLoadingFragments myDialogFragment;

    public PortfolioURFragment() {
        // Required empty public constructor
    }


    public static PortfolioURFragment newInstance(String param1, String param2) {
        PortfolioURFragment fragment = new PortfolioURFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_portfolio_ur, container, false);

        recyclerView = view.findViewById(R.id.rv_portfolio_ur);
        noneData=view.findViewById(R.id.tv_none_data_ur);

        //Получение ключа из преференсов
        preferences=getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Without a stored cookie the field stays null, and the request is sent as "id=null".
        if (preferences.contains("cookie")){
            cookie=preferences.getString("cookie","");
        }

        //Создание класса диалога
        manager=getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // The loading dialog is shown before the request. Both onResponse and onFailure dismiss
        // it while the screen is still there.
        myDialogFragment.show(manager, "dialog");

        //api
        Api api = new RetrofitApi().getApi();

        //Генерация P_v
        // A fresh p_v is generated for each request.
        String p_v=new GeneratedPV().getP_v();

        api.getPortfolioUR("id="+cookie, p_v).enqueue(new Callback<portfolioUR>() {

            @Override
            public void onResponse(Call<portfolioUR> call, Response<portfolioUR> response) {
                // The reply may come after the screen is gone.
                if (!isAdded()) return;
                Log.d(TAG, "onResponse: ");
                // An error status, such as an expired session, has no body: handled as a failure.
                if (response.body() == null) {
                    myDialogFragment.dismiss();
                    Toast.makeText(getContext(),getString(R.string.request_error),Toast.LENGTH_SHORT).show();
                    return;
                }
                List<EPUR> epurs = response.body().getEpurList();
                // A null or empty list hides the list and shows the none-data text.
                if(epurs!=null && epurs.size()>0 ){
                recyclerView.setVisibility(View.VISIBLE);
                noneData.setVisibility(View.GONE);
                RecyclerView(getContext(),epurs);
                }else {
                    // если данных нет
                    recyclerView.setVisibility(View.GONE);
                    noneData.setVisibility(View.VISIBLE);
                }
                // The dialog is dismissed only after the views have switched, in both branches.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<portfolioUR> call, Throwable t) {
                if (!isAdded()) return;
                myDialogFragment.dismiss();
                Log.d(TAG, "onFailure: "+t.getMessage());
                Toast.makeText(getContext(),getString(R.string.request_error),Toast.LENGTH_SHORT).show();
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
 * listener is set in onAttach, which the framework calls before onCreateView. So it is already
 * non-null when the adapter receives it.
 */
private void RecyclerView(Context context, List<EPUR> list){

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    //создание экземпляра адаптера и передача ему списка данных, интерфейса
    PortfolioURAdapter portfolioURAdapter=new PortfolioURAdapter(context,list,listener);
    //установка адаптера в RecyclerView
    recyclerView.setAdapter(portfolioURAdapter);
}
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement onFragmentPortfolioURDetail, or attaching fails at once.
        if (context instanceof onFragmentPortfolioURDetail) {
            listener = (onFragmentPortfolioURDetail) context;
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
