/*
 * Shows the details of one EPUR record passed in the arguments. The work type, work name, teacher,
 * course, semester and appraisal go into text views, and the attached files go into a RecyclerView
 * driven by PortfolioURFilesAdapter. Everything happens in onCreateView; there is no network call
 * and no onAttach check of the host.
 */
package group.ytos.udsu.fragments.additionally.portfolio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import group.ytos.udsu.R;
import group.ytos.udsu.adapters.PortfolioURFilesAdapter;
import group.ytos.udsu.model.portfolio.ur.EPUR;
import group.ytos.udsu.model.portfolio.ur.PortfolioURFile;

import java.util.List;

public class PortfolioURDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key for the serialized EPUR; because it is private, whoever builds the arguments
     * must use the literal "epur".
     */
    private static final String KEY="epur";

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private TextView typeWork, nameWork, teacherName, course, semestr, appraisal;
    private OnFragmentInteractionListener mListener;

    public PortfolioURDetailFragment() {
        // Required empty public constructor
    }


    public static PortfolioURDetailFragment newInstance(String param1, String param2) {
        PortfolioURDetailFragment fragment = new PortfolioURDetailFragment();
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
        View view=inflater.inflate(R.layout.fragment_portfolio_urdetail, container, false);

        //получаем объект ОПРУОД
        Bundle args=getArguments();
        // The arguments are read without a null check and must contain an EPUR under KEY; every
        // text view below dereferences it.
        EPUR epur=(EPUR)args.getSerializable(KEY);


        // Each id must exist in fragment_portfolio_urdetail, since findViewById returns null for
        // an id that is absent from the inflated layout.
        typeWork=view.findViewById(R.id.tv_type_work_name_portfolio_ur);
        nameWork=view.findViewById(R.id.tv_name_work_portfolio_ur);
        teacherName=view.findViewById(R.id.tv_teacher_name_portfolio_ur);
        course=view.findViewById(R.id.tv_course_name_portfolio_ur);
        semestr=view.findViewById(R.id.tv_semestr_name_portfolio_ur);
        appraisal=view.findViewById(R.id.tv_appraisal_name_portfolio_ur);

        recyclerView= view.findViewById(R.id.rv_files_portfolio_ur_detail);


        //Заполняем данными TextView
        typeWork.setText(epur.getTypeWork());
        nameWork.setText(epur.getText());
        teacherName.setText(epur.getTeacherFIOMini());
        course.setText(epur.getCourse());
        semestr.setText(epur.getNumberSemestr());
        appraisal.setText(epur.getAppraisal());

        //Прикрепляем и устанавливаем RecyclerView
        if(epur.getPortfolioURFiles()!=null && epur.getPortfolioURFiles().getFileList()!=null) {
            // The file list is attached only when both the files holder and its list are non-null;
            // otherwise the RecyclerView keeps no layout manager or adapter and shows nothing.
            RecyclerView(getContext(), epur.getPortfolioURFiles().getFileList());
        }

        return view;
    }

/**
 * Sets a vertical LinearLayoutManager and a new PortfolioURFilesAdapter built from the context and
 * file list; onCreateView calls it at most once per view creation.
 */
private void RecyclerView(Context context,List<PortfolioURFile> portfolioURFileList){

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    //создание экземпляра адаптера и передача ему списка данных
    PortfolioURFilesAdapter portfolioURFilesAdapter=new PortfolioURFilesAdapter(context,portfolioURFileList);
    //установка адаптера в RecyclerView
    recyclerView.setAdapter(portfolioURFilesAdapter);

}
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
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
