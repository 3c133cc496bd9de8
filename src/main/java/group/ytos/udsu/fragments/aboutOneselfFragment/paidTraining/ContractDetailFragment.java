/*
 * Shows one paid-training contract: its number, its date rewritten from year-month-day to
 * day.month.year, a list of period costs, and two buttons that hand parts of the contract to the
 * host activity. The Contract arrives serialized in the arguments bundle under KEY, and
 * onCreateView reads it and also sets the activity toolbar title. onAttach must run first because
 * it stores the two host listeners that the buttons call. A button whose data is missing or empty
 * shows a toast instead of calling its listener. The private RecyclerView helper fills the period
 * cost list through ContractDetailAdapter.
 */
package group.ytos.udsu.fragments.aboutOneselfFragment.paidTraining;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.adapters.ContractDetailAdapter;
import group.ytos.udsu.interfaces.onFragmentOptionsContract;
import group.ytos.udsu.interfaces.onFragmentPaymentDocuments;
import group.ytos.udsu.model.paidTraining.Contract;
import group.ytos.udsu.model.paidTraining.Parameter;
import group.ytos.udsu.model.paidTraining.PaymentDocuments;
import group.ytos.udsu.model.paidTraining.PeriodCost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


public class ContractDetailFragment extends Fragment {
    /**
     * Bundle key under which onCreateView expects the serialized Contract; it is public, so the
     * code that builds the arguments can use the same key.
     */
    public static final String KEY= "contract";
    private static final String TAG = "ContractDetailFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private TextView number_contract, date_contract;
    private Button btn_detail,btn_document;
    private Toolbar toolbar;

    private OnFragmentInteractionListener mListener;
    private onFragmentOptionsContract listener;
    private onFragmentPaymentDocuments listenerPaymentDocument;

    /**
     * Reassigned inside dateFormater on every call, first to the input pattern and then to the
     * output pattern; no other method reads it.
     */
    private SimpleDateFormat dateFormat;

    public ContractDetailFragment() {
        // Required empty public constructor
    }

    public static ContractDetailFragment newInstance(String param1, String param2) {
        ContractDetailFragment fragment = new ContractDetailFragment();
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
        View view = inflater.inflate(R.layout.fragment_contract_detail, container, false);

        number_contract = view.findViewById(R.id.tv_contract_number);
        date_contract = view.findViewById(R.id.tv_date_contract);

        recyclerView= view.findViewById(R.id.rv_payment_contract);

        btn_detail=view.findViewById(R.id.btn_show);
        btn_document=view.findViewById(R.id.btn_pay_documents);

        // The arguments bundle is read without a null check and must hold a Contract under KEY;
        // the same contract instance is captured by both click listeners below.
        Bundle args=getArguments();
        final Contract contract=(Contract) args.getSerializable(KEY);

        // The toolbar belongs to the host activity, not to this layout, so the title set here is
        // shown above this screen's own views.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(contract.getEverything().getRepresentation());

        number_contract.setText(contract.getEverything().getNumber());
        date_contract.setText(dateFormater(contract.getEverything().getDate()));

        // When the period cost list is null, the RecyclerView gets no layout manager or adapter
        // and shows nothing.
        if(contract.getCostOfEducation().getPeriodCostList()!=null) {
            RecyclerView(getContext(), contract.getCostOfEducation().getPeriodCostList());
        }
        //Страница для просмотра показателей, готовность и ОЦП
        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: btn_detail");

                List<Parameter> parameters = contract.getOptionsContract().getContractList();
                // Only a non-empty parameter list opens the next screen, yet the host receives the
                // whole options object, not just the list; an empty or null list shows the
                // none_data toast instead.
                if(parameters!=null && parameters.size()>=1) {
                    listener.OnFragmentOptionsContract(contract.getOptionsContract());
                }
                else
                Toast.makeText(getContext(),getString(R.string.none_data),Toast.LENGTH_SHORT).show();

            }
        });
        //Страница для просмотра документов для оплаты
        btn_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: btn_document");
                PaymentDocuments paymentDocuments = contract.getPaymentDocuments();
                // The three checks run left to right and stop at the first false one, so a null
                // documents object or null list never reaches size(); on success the host receives
                // the whole PaymentDocuments object.
                if(paymentDocuments!=null && paymentDocuments.getPaymentDocumentList()!=null && paymentDocuments.getPaymentDocumentList().size()>=1) {
                listenerPaymentDocument.OnFragmentPaymentDocuments(paymentDocuments);
                }else
                    Toast.makeText(getContext(),getString(R.string.none_data),Toast.LENGTH_SHORT).show();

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
     * Sets a vertical LinearLayoutManager and a new ContractDetailAdapter over the given list;
     * onCreateView calls it at most once per view creation.
     */
    private void RecyclerView(Context context, List<PeriodCost> periodCostList){

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //создание экземпляра адаптера и передача ему списка данных
        ContractDetailAdapter contractDetailAdapter=new ContractDetailAdapter(context, periodCostList);
        //установка адаптера в RecyclerView
        recyclerView.setAdapter(contractDetailAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement both onFragmentPaymentDocuments and
        // onFragmentOptionsContract; a host missing either one makes attachment throw before
        // onCreateView runs, so the click listeners never see a null listener.
        if (context instanceof onFragmentPaymentDocuments) {
            listenerPaymentDocument = (onFragmentPaymentDocuments) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFragmentAboutOneself");
        }

        if (context instanceof onFragmentOptionsContract) {
            listener = (onFragmentOptionsContract) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFragmentAboutOneself");
        }

    }

    /**
     * Parses the input as dash-separated year, month and day, then writes it day first with dots.
     * For example, "2019-09-01" becomes "01.09.2019", because the yy pattern reads a year of more
     * than two digits literally. If parsing fails, the stack trace is printed and the original
     * string is returned unchanged.
     */
    private String dateFormater(String str) {
        Date date;
        try {
            dateFormat = new SimpleDateFormat("yy-MM-dd");
            date = dateFormat.parse(str);
            dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            str = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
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
