/*
 * Shows the psychologist schedule and lets the user book a free slot or cancel an existing
 * booking. onCreateView sets the toolbar title, binds the views, reads the cookie from the
 * "settings" preferences and calls presenter.init last. The presenter then calls back either
 * setSchedule, which shows the slot list, or showConsulting, which shows the booked consultation
 * with a cancel button. Tapping a free slot opens a dialog where the phone mask must be filled
 * completely before the slot id and number go to clickItemSchedule. The mask listener and the
 * dialog's OK button share the fields isMaskFilled and phoneNumber.
 */
package group.ytos.udsu.fragments.psychological.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import group.ytos.udsu.R;
import group.ytos.udsu.dialogFragments.DialogLoadingFragments;
import group.ytos.udsu.model.psychologicalSchedule.PsychologicalSchedule;

public class PsychologicalScheduleFragment extends Fragment implements PsychologicalScheduleContract.View{


    private Context context;

    private Toolbar toolbar;

    private PsychologicalScheduleContract.Presenter presenter;

    private PsychologicalScheduleAdapter adapter;

    private DialogLoadingFragments myDialogFragment;
    private FragmentManager manager;

    /**
     * cookie stays null if preferences lack it. phoneNumber is rewritten by the mask listener on
     * every edit in the phone dialog.
     */
    private String cookie, phoneNumber;
    private SharedPreferences preferences;


    private RecyclerView recyclerView;
    private TextView name, dateTime;
    private Button cancelConsulting;
    /**
     * layoutConsulting and recyclerView are shown alternately: setSchedule shows the list, and
     * showConsulting shows this layout.
     */
    private RelativeLayout layoutConsulting;

    /**
     * True only while the phone mask in the open dialog is completely filled; the OK button checks
     * it.
     */
    private boolean isMaskFilled = false;

    public PsychologicalScheduleFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_psychological_schedule, container, false);
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("Расписание");


        context = getContext();

        // Unlike the phones screen, this presenter also receives the context.
        presenter = new PsychologicalSchedulePresenter(this, context);

        myDialogFragment = new DialogLoadingFragments();
        manager = getFragmentManager();

        recyclerView = view.findViewById(R.id.psychological_schedule_recycler_view);

        name = view.findViewById(R.id.name_psych_consulting);
        dateTime = view.findViewById(R.id.date_time_psych_consulting);

        cancelConsulting = view.findViewById(R.id.cancel_psycho_consulting);

        layoutConsulting = view.findViewById(R.id.layout_consulting_psycho);

        preferences = getContext().getSharedPreferences("settings",
                Context.MODE_PRIVATE);
        if (preferences.contains("cookie")) {
            cookie = preferences.getString("cookie", "");
        }

        // Runs after all views are bound, because the presenter may call setSchedule or
        // showConsulting, which touch them.
        presenter.init(cookie);

        return view;
    }
    @Override
    public void loadingShow() {
        // Shows the shared loading dialog under the tag "dialog"; loadingHide dismisses the same
        // instance.
        myDialogFragment.show(manager, "dialog");
    }

    @Override
    public void loadingHide() {
        myDialogFragment.dismiss();
    }

    @Override
    public void messageShow(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSchedule(PsychologicalSchedule psychologicalSchedule) {
        // Switches to list mode, which undoes an earlier showConsulting.
        recyclerView.setVisibility(View.VISIBLE);
        layoutConsulting.setVisibility(View.GONE);
        // A new adapter is built on each call. Its click callback opens the phone dialog for the
        // tapped slot id.
        adapter = new PsychologicalScheduleAdapter(context, psychologicalSchedule.getPsychSchedules(),
                new PsychologicalScheduleAdapter.OnItemSchedulePsychListener() {
            @Override
            public void onItemClick(String id) {
                showEnterNumber(id);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void showEnterNumber(final String id) {
        // A number typed in an earlier dialog does not count for this one.
        isMaskFilled = false;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Inflated with a null parent because the AlertDialog supplies the container for this
        // view.
        View viewInflated = getLayoutInflater().inflate(R.layout.dialog_enter_phone, null);
        alertDialogBuilder.setView(viewInflated);
        // The dialog is created before the button listeners are set, so they can dismiss it.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        final TextView errorText = viewInflated.findViewById(R.id.error_phone_text);
        errorText.setVisibility(View.GONE);
        final EditText phone = viewInflated.findViewById(R.id.phone_edit);
        // The "+7" and punctuation are fixed, and only the ten bracketed digits are extracted.
        // Typing ten digits fills the mask, and phoneNumber becomes "8" followed by those digits,
        // eleven digits in all.
        String mask = "+7 ([000]) [000]-[00]-[00]";
        MaskedTextChangedListener listener = MaskedTextChangedListener.Companion.installOn(
                phone,
                mask,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean isMaskFilled, final String extractedValue, String formattedValue) {
                        // Any edit hides the error shown by a failed OK press.
                        errorText.setVisibility(View.GONE);
                        // The parameter shadows the field, so the field is written through the
                        // outer instance.
                        PsychologicalScheduleFragment.this.isMaskFilled = isMaskFilled;
                        phoneNumber = "8" + extractedValue;
                        Log.d("TAG", extractedValue);
                        Log.d("TAG", String.valueOf(isMaskFilled));

                    }
                }
        );
        // The hint shows the mask's placeholder so the expected format is visible before typing.
        phone.setHint(listener.placeholder());
        Button ok = viewInflated.findViewById(R.id.phone_dialog_positive_button);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMaskFilled is the fragment field updated by the mask listener, reset when
                // this dialog opened.
                if (isMaskFilled) {
                    errorText.setVisibility(View.GONE);
                    // Sends the number last produced by the mask listener, then closes the dialog.
                    presenter.clickItemSchedule(id, phoneNumber);
                    alertDialog.dismiss();
                } else {
                    // An incomplete number leaves the dialog open with the error text visible.
                    errorText.setVisibility(View.VISIBLE);
                }


            }
        });
        Button cancel = viewInflated.findViewById(R.id.phone_dialog_negative_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    @Override
    public void showConsulting(String nameText, String dateTimeText, final String id) {
        // Switches to booked mode: the slot list is hidden while a consultation is shown.
        recyclerView.setVisibility(View.GONE);
        layoutConsulting.setVisibility(View.VISIBLE);
        name.setText(nameText);
        dateTime.setText(dateTimeText);

        // The listener is replaced on every call, so the cancel button always uses the latest
        // booking id.
        cancelConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelConsultingClick(id);
            }
        });
    }
}
