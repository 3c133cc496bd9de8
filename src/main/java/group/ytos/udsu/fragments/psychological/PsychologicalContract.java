/*
 * Declares the MVP contracts for the help-phones screen. The fragment implements View, the
 * presenter implements Presenter, and the repository loads Phones asynchronously and reports
 * through CompleteCallback. The host activity implements onListener and switches fragments by
 * name.
 */
package group.ytos.udsu.fragments.psychological;

import group.ytos.udsu.model.psychologicalPhone.Phones;
import group.ytos.udsu.model.psychologicalPhone.PsychologicalPhone;

import java.util.List;

public interface PsychologicalContract {

    interface View{
        void loadingShow();
        void loadingHide();
        void messageShow(String message);
        void listPhonesEmpty();
        void setPhones(List<PsychologicalPhone> list);
        void goSchedule();
        void setPsychoText(String text);
    }

    interface Presenter{
        void init(String cookie);
        void goSchedule();
    }

    interface Repository{
        void getPsychologicalData(String cookie, CompleteCallback callback);
    }

    interface CompleteCallback {
        /**
         * phones may be null, and so may its phone list; the presenter treats either case as an
         * empty result.
         */
        void onComplete(Phones phones);

        void onError();
    }

    interface onListener{
        void OnOpenFragment(String nameFragment);
    }
}
