package group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ytos.udsu.adapters.OptionsContractAdapter;
import group.ytos.udsu.databinding.FragmentOptionsContractBinding;
import group.ytos.udsu.model.paidTraining.OptionsContract;

/**
 * Lists the parameters of one contract, name and value per row. The host puts the OptionsContract
 * under KEY, and only when it has at least one parameter.
 */
public class OptionsContractFragment extends Fragment {
    private static final String KEY = "optionsContract";

    public OptionsContractFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentOptionsContractBinding binding = FragmentOptionsContractBinding.inflate(inflater, container, false);

        OptionsContract optionsContract = (OptionsContract) getArguments().getSerializable(KEY);

        binding.rvOptionsContract.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOptionsContract.setAdapter(new OptionsContractAdapter(getContext(), optionsContract.getContractList()));

        return binding.getRoot();
    }
}
