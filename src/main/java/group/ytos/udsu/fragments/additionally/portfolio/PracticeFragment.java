/*
 * Builds the list of the user's practice entries from one network request, made each time the view
 * is created. onAttach stores the host as the click listener first. onCreateView then reads the
 * session cookie, shows the loading dialog and enqueues getPractice. The callback either fills the
 * RecyclerView through RecyclerView() or shows the no-data text, and closes the dialog in every
 * outcome. The binding, dialog and listener live in fields because the callback reads them after
 * onCreateView has returned.
 */
package group.ytos.udsu.fragments.additionally.portfolio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ytos.udsu.Api;
import group.ytos.udsu.GeneratedPV;
import group.ytos.udsu.R;
import group.ytos.udsu.RetrofitApi;
import group.ytos.udsu.adapters.PracticeAdapter;
import group.ytos.udsu.databinding.FragmentPracticeBinding;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.OnFragmentPracticeDetail;
import group.ytos.udsu.model.portfolio.practice.EP;
import group.ytos.udsu.model.portfolio.practice.Portfolio_practice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's practices (EP entries) and lists them. Row clicks reach the host
 * through OnFragmentPracticeDetail, which is passed into the adapter.
 */
public class PracticeFragment extends Fragment {
    private String TAG = "PracticeFragment";

    //Переменные для получения данных из преференсов
    private SharedPreferences preferences;
    /**
     * Left null when the settings have no "cookie" key; the request then sends the literal text
     * "id=null".
     */
    private String cookie;

    /**
     * A field, not a local, since the callbacks change these views after onCreateView has already
     * returned the root.
     */
    private FragmentPracticeBinding binding;
    //слушатель
    private OnFragmentPracticeDetail listener;

    //Переменные для загрузки диалогового окна
    private FragmentManager manager;
    /**
     * Held in a field so that both callbacks dismiss the instance that onCreateView showed.
     */
    private DialogLoadingFragments myDialogFragment;

    public PracticeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPracticeBinding.inflate(inflater, container, false);

        //Получение ключа из преференсов
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        //Создание класса диалога
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // Shown before enqueueing so that it covers the wait. Both callbacks close it through
        // dismiss(), whose override does nothing when the dialog has no fragment manager.
        myDialogFragment.show(manager, "dialog");

        //api
        Api api = new RetrofitApi().getApi();

        //Генерация P_v
        String p_v = new GeneratedPV().getP_v();

        // The call runs off the main thread. On Android, Retrofit returns onResponse and onFailure
        // on the main thread, so the views can be changed directly inside them.
        api.getPractice("id=" + cookie, p_v).enqueue(new Callback<Portfolio_practice>() {

            @Override
            public void onResponse(Call<Portfolio_practice> call, Response<Portfolio_practice> response) {
                Log.d(TAG, "onResponse: ");
                // A missing body, which Retrofit gives for a non-2xx status, falls through to the
                // no-data branch just like an empty list.
                List<EP> eps = response.body() != null ? response.body().getEpList() : null;
                // Each branch sets both views' visibility, so the list and the no-data text never
                // show at once. For example, zero EP entries hides rvPractice and shows
                // tvNoneDataPractice.
                if (eps != null && eps.size() > 0) {
                    binding.rvPractice.setVisibility(View.VISIBLE);
                    binding.tvNoneDataPractice.setVisibility(View.GONE);
                    RecyclerView(getContext(), eps);
                } else {
                    // если данных нет
                    binding.rvPractice.setVisibility(View.GONE);
                    binding.tvNoneDataPractice.setVisibility(View.VISIBLE);
                }
                // Runs after either branch has updated the views.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<Portfolio_practice> call, Throwable t) {
                myDialogFragment.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }

    /**
     * Installs a new layout manager and adapter on every call. The adapter receives the listener
     * saved in onAttach, so row clicks reach the host activity.
     */
    private void RecyclerView(Context context, List<EP> list) {
        binding.rvPractice.setLayoutManager(new LinearLayoutManager(context));
        //создание экземпляра адаптера и передача ему списка данных, интерфейса
        binding.rvPractice.setAdapter(new PracticeAdapter(context, list, listener));
    }

    @Override
    public void onAttach(Context context) {
        // The framework calls onAttach before onCreateView, so listener is set before any callback
        // builds the adapter.
        super.onAttach(context);
        // The host must implement OnFragmentPracticeDetail, or attaching fails at once.
        if (context instanceof OnFragmentPracticeDetail) {
            listener = (OnFragmentPracticeDetail) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentPracticeDetail");
        }
    }
}
