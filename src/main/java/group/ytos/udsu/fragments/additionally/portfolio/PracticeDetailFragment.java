/*
 * Reads one EP from the fragment arguments and fills a detail screen with its practice name, a
 * list of its periods and a list of its files. Each list gets a layout manager and an adapter only
 * when its source data is present. Otherwise that RecyclerView stays empty instead of failing.
 */
package group.ytos.udsu.fragments.additionally.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ytos.udsu.adapters.PracticeFilesAdapter;
import group.ytos.udsu.adapters.PracticePeriodAdapter;
import group.ytos.udsu.databinding.FragmentPracticeDetailBinding;
import group.ytos.udsu.model.portfolio.practice.EP;

/**
 * Shows one practice in detail: its name, its periods and its files.
 */
public class PracticeDetailFragment extends Fragment {
    /**
     * The host stores the EP in the arguments under this key; the stored value is cast to EP.
     */
    private static final String KEY = "ep";

    public PracticeDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPracticeDetailBinding binding = FragmentPracticeDetailBinding.inflate(inflater, container, false);

        //получаем объект практики
        EP ep = (EP) getArguments().getSerializable(KEY);

        binding.tvNamePracticeDetail.setText(ep.getPracticeName());

        //Периоды практики
        if (ep.getPortfolioPeriodList() != null) {
            // Reached only when the period list exists; without it, no adapter is set and the
            // period list stays blank.
            binding.rvPeriodPracticeDetail.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvPeriodPracticeDetail.setAdapter(new PracticePeriodAdapter(getContext(), ep.getPortfolioPeriodList()));
        }
        //Файлы практики
        if (ep.getPortfolioFilesList() != null && ep.getPortfolioFilesList().getFiles() != null) {
            // Reached only when both the files wrapper and its inner list are present, since
            // either may be missing from the reply. PracticeFilesAdapter then reads this same
            // list.
            binding.rvFilesPracticeDetail.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvFilesPracticeDetail.setAdapter(new PracticeFilesAdapter(getContext(), ep.getPortfolioFilesList().getFiles()));
        }

        return binding.getRoot();
    }
}
