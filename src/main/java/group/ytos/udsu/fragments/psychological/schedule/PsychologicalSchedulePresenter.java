/*
 * Loads the psychological consultation schedule through the repository and drives the view. It
 * shows a loader, then shows either the whole schedule or the single consultation already marked
 * as chosen. Booking and cancelling send a request with the stored cookie, and on success they
 * call init again so the screen reloads. init must run first, because it stores the cookie that
 * later calls reuse and the schedule that getPsych searches.
 */
package group.ytos.udsu.fragments.psychological.schedule;

import android.content.Context;

import group.ytos.udsu.R;
import group.ytos.udsu.model.ResponseSuccess;
import group.ytos.udsu.model.psychologicalSchedule.Consulting;
import group.ytos.udsu.model.psychologicalSchedule.Psych;
import group.ytos.udsu.model.psychologicalSchedule.PsychologicalSchedule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PsychologicalSchedulePresenter implements PsychologicalScheduleContract.Presenter{
    private PsychologicalScheduleContract.View view;
    private Context context;
    /**
     * Last schedule delivered to init's callback; getPsych scans it, so it is null until the first
     * load succeeds.
     */
    private PsychologicalSchedule schedule;
    /**
     * Session value kept by init and passed unchanged to every later repository request.
     */
    private String cookie;
    private PsychologicalScheduleContract.Repository repository;

    /**
     * The repository is always created here, so the presenter cannot be given a different one.
     */
    public PsychologicalSchedulePresenter(PsychologicalScheduleContract.View view, Context context) {
        this.view = view;
        this.context = context;
        repository = new PsychologicalScheduleRepository();
    }

    @Override
    public void init(String cookie) {
        this.cookie = cookie;
        view.loadingShow();
        repository.getSchedule(cookie, new PsychologicalScheduleContract.CompleteCallbackSchedule() {
            @Override
            public void onComplete(PsychologicalSchedule psychologicalSchedule) {
                view.loadingHide();
                schedule = psychologicalSchedule;
                // Any consultation with the chosen marker replaces the list view with that one
                // booking.
                Consulting consulting = getChosenConsulting(schedule);
                if (consulting == null) {
                    view.setSchedule(schedule);
                } else {
                    // Both formatters use the default locale, so the month name in the output
                    // follows the device language.
                    SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm");
                    SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                    String date = "";
                    try {
                        // If parsing fails, the stack trace is printed and the initial empty
                        // string is passed to the view as the date.
                        date = outputDateFormat.format(inputDateFormat.parse(consulting.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Finds the psychologist whose consultation list holds this consultation's id.
                    Psych psych = getPsych(consulting);

                    view.showConsulting(psych.getFio(), date, consulting.getId());
                }
            }

            @Override
            public void onError() {
                view.loadingHide();
                view.messageShow(context.getString(R.string.request_error));
            }
        });
    }

    /**
     * Scans every psychologist's consultations in order and returns the first owner whose
     * consultation id equals the given one, or null if none matches.
     */
    private Psych getPsych(Consulting consulting) {
        for (Psych p : schedule.getPsychSchedules()) {
            for (Consulting psychConsulting : p.getConsultings().getConsultingList()) {
                if (consulting.getId().equals(psychConsulting.getId())) return p;
            }
        }
        return null;
    }

    @Override
    public void clickItemSchedule(String id, String phone) {
        view.loadingShow();
        // On success the server's own message is shown, then init reloads the schedule so the new
        // booking appears.
        repository.setItemSchedule(cookie, id, phone, new PsychologicalScheduleContract.CompleteCallback() {
            @Override
            public void onComplete(ResponseSuccess responseSuccess) {
                view.loadingHide();
                view.messageShow(responseSuccess.getMessage());
                init(cookie);
            }

            @Override
            public void onError() {
                view.loadingHide();
                // A fixed literal message is used here, while init's error text comes from a
                // string resource.
                view.messageShow("При запросе произошла ошибка, повторите позднее");
            }
        });
    }

    @Override
    public void cancelConsultingClick(String id) {
        view.loadingShow();
        repository.cancelConsulting(cookie, id, new PsychologicalScheduleContract.CompleteCallback() {
            @Override
            public void onComplete(ResponseSuccess responseSuccess) {
                view.loadingHide();
                view.messageShow(responseSuccess.getMessage());
                // Reloads after cancelling so the view leaves the booked state.
                init(cookie);
            }

            @Override
            public void onError() {
                view.loadingHide();
                view.messageShow("При запросе произошла ошибка, повторите позднее");
            }
        });
    }

    /**
     * Returns the first consultation whose employment equals the literal marker, searching
     * psychologists in list order. A null or empty psychologist list gives null, and consultations
     * with a null employment are skipped.
     */
    private Consulting getChosenConsulting(PsychologicalSchedule psychologicalSchedule) {
        List<Psych> psychs = psychologicalSchedule.getPsychSchedules();
        if(psychs==null||psychs.size()==0)
            return null;
        for (Psych psych : psychs){
            for (Consulting consulting : psych.getConsultings().getConsultingList()){
                if(consulting.getEmployment()!=null){
                    if(consulting.getEmployment().equals("Выбрано")) return consulting;
                }
            }
        }
        return null;
    }

}
