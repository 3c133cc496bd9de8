/*
 * Declares the MVP contracts for the consultation booking screen. View shows either the schedule
 * list or one booked consultation. Presenter loads the schedule, books a slot with a phone number,
 * and cancels a booking. Repository performs these three requests with the cookie. Booking and
 * cancelling report through CompleteCallback with a ResponseSuccess, and loading the schedule
 * reports through CompleteCallbackSchedule.
 */
package group.ytos.udsu.fragments.psychological.schedule;

import group.ytos.udsu.model.ResponseSuccess;
import group.ytos.udsu.model.psychologicalSchedule.PsychologicalSchedule;

public interface PsychologicalScheduleContract {

    interface View {
        void loadingShow();

        void loadingHide();

        void messageShow(String message);

        void setSchedule(PsychologicalSchedule psychologicalSchedule);

        /**
         * The fragment hides the list, shows name and time, and binds its cancel button to the
         * given id.
         */
        void showConsulting(String name, String time, String id);
    }

    interface Presenter {
        void init(String cookie);

        /**
         * phone arrives from the fragment as "8" followed by the ten digits typed into the mask.
         */
        void clickItemSchedule(String id, String phone);

        void cancelConsultingClick(String id);
    }

    interface Repository {
        void getSchedule(String cookie, CompleteCallbackSchedule callback);

        void setItemSchedule(String cookie, String hash, String phone, CompleteCallback callback);

        void cancelConsulting(String cookie, String hash, CompleteCallback callback);
    }

    interface CompleteCallback {
        void onComplete(ResponseSuccess responseSuccess);

        void onError();
    }

    interface CompleteCallbackSchedule {
        void onComplete(PsychologicalSchedule psychologicalSchedule);

        void onError();
    }
}
