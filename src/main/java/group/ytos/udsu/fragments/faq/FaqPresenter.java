/*
 * Loads the FAQ: it shows the loading dialog and asks FaqRepository for data; on success it hides
 * the dialog and gives the view the FAQ, first as the full copy, then for display.
 */
package group.ytos.udsu.fragments.faq;

import group.ytos.udsu.model.faq.FAQ;
import group.ytos.udsu.model.faq.Theme;

import java.util.ArrayList;
import java.util.List;

public class FaqPresenter implements FaqContract.Presenter {

    private FaqContract.View view;
    private FaqContract.Repository repository;

    public FaqPresenter(FaqContract.View view) {
        this.view = view;
        repository = new FaqRepository();
    }

    @Override
    public void initData(String cookie) {
        view.loadingShow();
        repository.getFAQ(cookie, new FaqContract.CompleteCallback() {
            @Override
            public void onComplete(FAQ faq) {
                view.loadingHide();
                view.setFullFAQ(faq);
                view.setFAQ(faq);
            }

            @Override
            public void onError() {
                // On error the dialog is only hidden and no FAQ reaches the view.
                view.loadingHide();
            }
        });
    }

    @Override
    public FAQ clearLevelFAQ(FAQ faq){

        // Keeps themes whose parent id is exactly 0 and replaces the given object's themes, so the
        // caller's FAQ is changed as well as returned; parent ids 0, 3, 0 leave two themes.
        List<Theme> list =  new ArrayList<>();
        for (Theme theme : faq.getThemes()) {
            if (theme.getParentId() == 0)
                list.add(theme);
        }
        faq.setThemes(list);

        return faq;
    }
}
