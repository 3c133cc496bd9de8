/*
 * Menu screen with up to three image buttons that ask the host activity to open the practice,
 * portfolioUR or portfolioVUR screen. onCreateView reads the tsk_url preference and shows a button
 * only when that text contains the matching portal_iias marker; otherwise the button is hidden. A
 * click sets the activity toolbar title and passes a tag string to the onFragmentAdditionally
 * listener, which onAttach requires the host to implement.
 */
package group.ytos.udsu.fragments.additionally.portfolio;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import group.ytos.udsu.R;
import group.ytos.udsu.interfaces.onFragmentAdditionally;

public class PortfolioFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ImageButton btn_practice,btn_portfolio_UR,btn_portfolio_VUR;
    private Toolbar toolbar;
private onFragmentAdditionally listener;
private OnFragmentInteractionListener mListener;

    //Переменные для получения данных из преференсов
    private SharedPreferences preferences;

    /**
     * Holds the stored tsk_url preference, whose text decides which buttons are shown; the field
     * initializer stays in place when no "login" key is saved.
     */
    private String tsk_url = "";

    public PortfolioFragment() {
        // Required empty public constructor
    }


    public static PortfolioFragment newInstance(String param1, String param2) {
        PortfolioFragment fragment = new PortfolioFragment();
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
        View view = inflater.inflate(R.layout.fragment_portfolio, container, false);
        // The toolbar belongs to the host activity, and the click handlers below retitle it before
        // the host switches screens.
        toolbar = getActivity().findViewById(R.id.toolbar);
        //Кнопки для перехода на новую страницу
        btn_practice = view.findViewById(R.id.btn_practice);
        btn_portfolio_VUR = view.findViewById(R.id.btn_portfolio_VUR);
        btn_portfolio_UR = view.findViewById(R.id.btn_portfolio_UR);

        //Получение ключа из преференсов
        preferences=getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The presence of the "login" key gates the read, but the value comes from the "tsk_url"
        // key, with the getString default used when that key is absent.
        if (preferences.contains("login")){
            tsk_url=preferences.getString("tsk_url","");
        }

        //Если пользователь имеет доступ, то кнопка будет видна
        if (tsk_url.contains("portal_iias.stud_prtf_prak")){
            //Переход на страницу практик
            btn_practice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is set before the host is asked to open the "practice" screen, so
                    // it is already in place when the new fragment appears.
                    toolbar.setTitle(R.string.practice);
                    listener.OnOpenFragment("practice");

                }
            });
        }else btn_practice.setVisibility(View.GONE);

        // Each check is an independent substring match, so any number of the three buttons, from
        // none to all, may show; a hidden button never gets a click listener.
        if (tsk_url.contains("portal_iias.prtf_urab")){
            //Переход на страницу портфолио в режиме урод
            btn_portfolio_UR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toolbar.setTitle(R.string.portfolioUR);
                    listener.OnOpenFragment("portfolioUR");
                }
            });
        } else btn_portfolio_UR.setVisibility(View.GONE);

        // "portfolioVUR" is only the tag the host receives; this fragment does not open the screen
        // itself.
        if (tsk_url.contains("portal_iias.prtf_vurab")){
            //Переход на страницу портфолио в режиме вурод
            btn_portfolio_VUR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toolbar.setTitle(R.string.portfolioVUR);
                    listener.OnOpenFragment("portfolioVUR");
                }
            });
        } else btn_portfolio_VUR.setVisibility(View.GONE);

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment throws a RuntimeException unless the host implements onFragmentAdditionally,
        // so a visible button always has a listener to call.
        if (context instanceof onFragmentAdditionally) {
            listener = (onFragmentAdditionally) context;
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
