/*
 * Reads one EPVUR from the fragment arguments and fills a detail screen: three text fields, a list
 * of participation forms and one flat list of files. The files are gathered from each typeWork's
 * PortfolioVURFiles wrapper. The forms adapter and the file collection therefore walk the same
 * typeWork list in the same order.
 */
package group.ytos.udsu.fragments.additionally.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ytos.udsu.adapters.PortfolioVURFilesAdapter;
import group.ytos.udsu.adapters.PortfolioVURFormAdapter;
import group.ytos.udsu.databinding.FragmentPortfolioVurDetailBinding;
import group.ytos.udsu.model.portfolio.vur.EPVUR;
import group.ytos.udsu.model.portfolio.vur.PortfolioVURFile;
import group.ytos.udsu.model.portfolio.vur.typeWork;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one EPVUR in detail: event, date, level, forms of participation and the files of all its
 * forms.
 */
public class PortfolioVURDetailFragment extends Fragment {
    /**
     * The host must store the EPVUR in the arguments under this key; onCreateView casts whatever
     * is stored here to EPVUR.
     */
    private static final String KEY = "epvur";

    public PortfolioVURDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPortfolioVurDetailBinding binding = FragmentPortfolioVurDetailBinding.inflate(inflater, container, false);

        //получаем объект
        EPVUR epvur = (EPVUR) getArguments().getSerializable(KEY);

        //Заполняем данными TextView
        binding.tvNameEventVurDetail.setText(epvur.getEvent());
        binding.tvDateVurDetail.setText(epvur.getDate());
        binding.tvLevelVurDetail.setText(epvur.getLevel());

        //Формы участия и их файлы
        List<PortfolioVURFile> files = new ArrayList<>();
        // With no forms, the forms list gets no adapter and shows nothing. The files list below
        // still gets an adapter, over an empty list.
        if (epvur.getTypeWorkList() != null) {
            for (typeWork work : epvur.getTypeWorkList()) {
                // Forms that lack a files wrapper or its inner list are skipped rather than
                // failing. For example, forms holding 2, none and 1 files give 3 rows, the first
                // form's files first.
                if (work.getPortfolioVURFiles() != null && work.getPortfolioVURFiles().getPortfolioVURFileList() != null) {
                    files.addAll(work.getPortfolioVURFiles().getPortfolioVURFileList());
                }
            }
            binding.rvFormPortfolioVurDetail.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvFormPortfolioVurDetail.setAdapter(new PortfolioVURFormAdapter(getContext(), epvur.getTypeWorkList()));
        }
        // Set up outside the null check, so the files list always has an adapter, possibly with
        // zero items.
        binding.rvFilePortfolioVurDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFilePortfolioVurDetail.setAdapter(new PortfolioVURFilesAdapter(getContext(), files));

        return binding.getRoot();
    }
}
