/*
 * Links the question view to ThemeRepository. initData passes the theme's question list straight
 * to the view. clickAssessment shows loading, sends the rating, and on either outcome hides
 * loading before showing a success or failure message.
 */
package group.ytos.udsu.fragments.faq.theme;

import group.ytos.udsu.model.faq.Theme;

public class ThemePresenter implements ThemeContract.Presenter {
    private ThemeContract.View view;
    private ThemeContract.Repository repository;

    public ThemePresenter(ThemeContract.View view){
        this.view=view;
        // The repository keeps the view's context, so the view must return a non-null context when
        // the presenter is built.
        repository=new ThemeRepository(view.getContext());
    }

    @Override
    public void initData(Theme theme) {
        view.setThemeList(theme.getQuestions().getQuestionList());
    }
    @Override
    public void clickAssessment(int idQuestion, String assessment) {
        view.loadingShow();
        repository.sendAssessment(idQuestion, assessment, new ThemeContract.CompleteCallback() {
            @Override
            public void onComplete(String response) {
                // Loading is hidden first on both paths, so the dialog is closed before the toast
                // appears.
                view.loadingHide();
                view.messageShow("Спасибо, оценка отправленна");
            }

            @Override
            public void onError() {
                view.loadingHide();
                view.messageShow("При отправке оценки произошла ошибка, попробуйте позднее");
            }
        });

    }
}
