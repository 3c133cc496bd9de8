/*
 * Roles for the question screen: the View shows questions, a loading state and messages and
 * exposes a Context; the Presenter starts from a Theme and handles a rating tap; the Repository
 * sends a rating and answers through CompleteCallback with either onComplete or onError.
 */
package group.ytos.udsu.fragments.faq.theme;

import android.content.Context;

import group.ytos.udsu.model.faq.Question;
import group.ytos.udsu.model.faq.Theme;

import java.util.List;

public interface ThemeContract {
    interface View {
        Context getContext();

        void setThemeList(List<Question> themeList);
        void messageShow(String message);
        void loadingShow();
        void loadingHide();
    }

    interface Presenter {
        void initData(Theme theme);
        void clickAssessment(int idQuestion, String assessment);
    }

    interface Repository {
        void sendAssessment(int idQuestion, String assessment, CompleteCallback callback);
    }

    interface CompleteCallback{
        void onComplete(String response);
        void onError();
    }
}
