package group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ytos.udsu.adapters.PaymentDocumentsAdapter;
import group.ytos.udsu.databinding.FragmentPaymentDocumentBinding;
import group.ytos.udsu.model.paidTraining.PaymentDocuments;

/**
 * Lists the payment documents of one contract. The host puts the PaymentDocuments under KEY,
 * the same key as the options screen, and only when there is at least one document.
 */
public class PaymentDocumentFragment extends Fragment {
    private static final String KEY = "optionsContract";

    public PaymentDocumentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPaymentDocumentBinding binding = FragmentPaymentDocumentBinding.inflate(inflater, container, false);

        PaymentDocuments paymentDocuments = (PaymentDocuments) getArguments().getSerializable(KEY);

        binding.rvPaymentDocument.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPaymentDocument.setAdapter(new PaymentDocumentsAdapter(getContext(), paymentDocuments.getPaymentDocumentList()));

        return binding.getRoot();
    }
}
