/*
 * Declares the FAQ screen's contract: the view toggles loading and receives full and filtered FAQ
 * data, the presenter starts loading with a cookie, the repository answers asynchronously through
 * CompleteCallback, and onFAQListener lets the host navigate.
 */
package group.ytos.udsu.fragments.faq;

import group.ytos.udsu.model.faq.FAQ;
import group.ytos.udsu.model.faq.Theme;

import java.util.List;

public interface FaqContract {

    interface View {
        void setFAQ(FAQ faq);

        void loadingHide();

        void loadingShow();

        void setFullFAQ(FAQ faq);
    }

    interface Presenter {

        void initData(String cookie);

        FAQ clearLevelFAQ(FAQ faq);
    }

    interface Repository {

        void getFAQ(String cookie, CompleteCallback callback);
    }

    interface CompleteCallback {

        void onComplete(FAQ faq);

        void onError();
    }

    interface onFAQListener {

        void goTheme(Theme theme);

        void goLevelTheme(List<Theme> themes, String nameTheme);
    }
}
