/*
 * Builds the list of the user's extracurricular-work entries from one network request, made each
 * time the view is created. onAttach stores the host as the click listener first. onCreateView
 * then reads the session cookie, shows the loading dialog and enqueues getPortfolioVUR. The
 * callback either fills the RecyclerView through RecyclerView() or shows the no-data text, and
 * closes the dialog in every outcome. The binding, dialog and listener are fields because the
 * callback reads them after onCreateView has returned.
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
import group.ytos.udsu.adapters.PortfolioVURAdapter;
import group.ytos.udsu.databinding.FragmentPortfolioVurBinding;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.interfaces.onFragmentPortfolioVUR;
import group.ytos.udsu.model.portfolio.vur.EPVUR;
import group.ytos.udsu.model.portfolio.vur.portfolioVUR;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's EPVUR entries (extracurricular works) and lists them. Row clicks reach the host
 * through onFragmentPortfolioVUR, which is passed into the adapter.
 */
public class PortfolioVURFragment extends Fragment {
    private String TAG = "PortfolioVURFragment";

    //Переменные для получения данных из преференсов
    private SharedPreferences preferences;
    /**
     * Stays null when the settings hold no "cookie" key, and the request then carries the text
     * "id=null".
     */
    private String cookie;

    /**
     * Kept as a field rather than a local because the asynchronous callbacks update these views
     * after onCreateView has returned.
     */
    private FragmentPortfolioVurBinding binding;
    //слушатель
    private onFragmentPortfolioVUR listener;

    //Переменные для загрузки диалогового окна
    private FragmentManager manager;
    /**
     * A field so that both callbacks can close the same dialog instance that onCreateView showed.
     */
    private DialogLoadingFragments myDialogFragment;

    public PortfolioVURFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPortfolioVurBinding.inflate(inflater, container, false);

        //Получение ключа из преференсов
        preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        //Создание класса диалога
        manager = getFragmentManager();
        myDialogFragment = new DialogLoadingFragments();
        // Shown before the request is enqueued so that it covers the whole wait. Both callbacks
        // call dismiss(), whose override does nothing when the dialog has no fragment manager.
        myDialogFragment.show(manager, "dialog");

        //api
        Api api = new RetrofitApi().getApi();

        //Генерация P_v
        String p_v = new GeneratedPV().getP_v();

        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which is why they may touch the views directly.
        api.getPortfolioVUR("id=" + cookie, p_v).enqueue(new Callback<portfolioVUR>() {

            @Override
            public void onResponse(Call<portfolioVUR> call, Response<portfolioVUR> response) {
                Log.d(TAG, "onResponse: ");
                // A null body, as Retrofit gives for a non-2xx status, is treated the same as an
                // empty list, so both end in the no-data branch.
                List<EPVUR> epvurs = response.body() != null ? response.body().getEpurList() : null;
                // Each branch sets both visibilities, so the list and the no-data text are never
                // shown together. For example, an empty EPVUR list hides the RecyclerView and
                // shows tvNoneDataVur.
                if (epvurs != null && epvurs.size() > 0) {
                    binding.rvPortfolioVur.setVisibility(View.VISIBLE);
                    binding.tvNoneDataVur.setVisibility(View.GONE);
                    RecyclerView(getContext(), epvurs);
                } else {
                    // если данных нет
                    binding.rvPortfolioVur.setVisibility(View.GONE);
                    binding.tvNoneDataVur.setVisibility(View.VISIBLE);
                }
                // Reached in both branches, after the views have been updated.
                myDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<portfolioVUR> call, Throwable t) {
                myDialogFragment.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(getContext(), getString(R.string.request_error), Toast.LENGTH_SHORT).show();
            }
        });

        return binding.getRoot();
    }

    /**
     * Sets a new layout manager and adapter on each call. The adapter gets the listener stored in
     * onAttach, so a row can report clicks to the host activity.
     */
    private void RecyclerView(Context context, List<EPVUR> list) {
        binding.rvPortfolioVur.setLayoutManager(new LinearLayoutManager(context));
        //создание экземпляра адаптера и передача ему списка данных, интерфейса
        binding.rvPortfolioVur.setAdapter(new PortfolioVURAdapter(context, list, listener));
    }

    @Override
    public void onAttach(Context context) {
        // The framework calls onAttach before onCreateView, so listener is already set when the
        // callback builds the adapter.
        super.onAttach(context);
        // The host must implement onFragmentPortfolioVUR, or attaching fails at once.
        if (context instanceof onFragmentPortfolioVUR) {
            listener = (onFragmentPortfolioVUR) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFragmentPortfolioVUR");
        }
    }
}
