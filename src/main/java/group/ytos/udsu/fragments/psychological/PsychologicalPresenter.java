/*
 * Holds the view and one PsychologicalRepository created in the constructor. init must run after
 * the view's widgets exist: it sets the explanatory text at once and delivers the phone list later
 * through the repository callback. A null response or null phone list becomes the empty state, a
 * failed request becomes a toast, and goSchedule only forwards to the view.
 */
package group.ytos.udsu.fragments.psychological;

import group.ytos.udsu.model.psychologicalPhone.Phones;

/**
 * Presenter for the help-phones screen. It fills in fixed text, loads the help phones and forwards
 * navigation to the view.
 */
public class PsychologicalPresenter implements PsychologicalContract.Presenter {

    private PsychologicalContract.View view;

    private PsychologicalRepository repository;

    public PsychologicalPresenter(PsychologicalContract.View view) {
        this.repository = new PsychologicalRepository();
        this.view = view;
    }

    @Override
    public void init(String cookie) {
        // The text is set before the request starts, so it shows even when the request later
        // fails.
        view.setPsychoText("Индивидуальная психологическая консультация ― это возможность найти поддержку, получить ответы на свои вопросы, разобраться в трудной ситуации и найти верное решение.\n" +
                "\n" +
                "Если нужна экстренная психологическая помощь, Вы можете позвонить на молодежный телефон доверия. Бесплатно. Анонимно. Круглосуточно\n" +
                "\n"+
                " \n" +
                "8-800-100-80-72\n" +
                "\n" +
                " Если вам нужна индивидуальная консультация, Вы можете обратиться к психологу Психологической службы УдГУ, записавшись на прием");
        repository.getPsychologicalData(cookie, new PsychologicalContract.CompleteCallback() {
            @Override
            public void onComplete(Phones phones) {
                // Only null marks the empty state. A non-null but empty list goes to setPhones and
                // shows an empty RecyclerView without the empty-text view.
                if (phones == null || phones.getPhones() == null) view.listPhonesEmpty();
                else view.setPhones(phones.getPhones());
            }

            @Override
            public void onError() {
                // On error the list is left as it was and only a toast is shown.
                view.messageShow("При запросе произошла ошибка, повторите позднее");
            }
        });
    }

    @Override
    public void goSchedule() {
        view.goSchedule();
    }
}
