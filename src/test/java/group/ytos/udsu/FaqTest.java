/*
 * Walks the FAQ opened from the additional tab. A top theme opens either a list of sub-themes or a
 * list of questions with answers, and the toolbar title follows the chosen theme. The like and
 * dislike buttons send an assessment whose reply shows a toast. The other cases send an assessment
 * while the portal is stopped, and leave the activity before the reply can arrive.
 */
package group.ytos.udsu;

import static group.ytos.udsu.QuestionsTest.menu;
import static group.ytos.udsu.QuestionsTest.rows;
import static group.ytos.udsu.QuestionsTest.screen;
import static group.ytos.udsu.QuestionsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** FAQ (MOB0040_20): top themes, sub-themes, questions with answers, like and dislike. */
@Config(qualifiers = "w360dp-h1000dp")
public class FaqTest extends PortalCase {
    /**
     * Exact toast text expected after a like or a dislike is accepted.
     */
    private static final String THANKS = "Спасибо, оценка отправленна";

    /**
     * Logs in with the first account and opens the FAQ item of the additional tab; the first two
     * tests start here.
     */
    private FirstActivity open() {
        FirstActivity a = login("ivanov", "pass1").get();
        menu(a, R.id.bottom_menu_additionally, "Частые вопросы");
        return a;
    }

    private static String title(FirstActivity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void themesOpenSubThemesOrAnswersAndTakeAssessments() {
        FirstActivity a = open();
        assertEquals(List.of("Учёба", "Общежитие", "Мобильное приложение"), rows(a, R.id.recycler_view_faq));

        // A theme with sub-themes opens the level list, and the theme's name becomes the toolbar
        // title.
        clickRow(screen(a), "Учёба");
        assertEquals(List.of("Расписание и сессия", "Стипендия"), rows(a, R.id.recycler_view_faq_level));
        assertEquals("Учёба", title(a));
        clickRow(screen(a), "Расписание и сессия");
        assertEquals(List.of("Где посмотреть расписание?",
                "В разделе «Расписание» приложения или на сайте https://www.university.example/raspisanie",
                "Как пересдать экзамен?", "Получите направление в деканате и договоритесь о дате с преподавателем."),
                rows(a, R.id.recycler_view_faq_theme));
        // Child 0 is the first question row. Its answer must carry a URLSpan with the plain-text
        // address, and a LinkMovementMethod so that taps on the link are handled.
        RecyclerView qa = a.findViewById(R.id.recycler_view_faq_theme);
        TextView answer = qa.getChildAt(0).findViewById(R.id.text_view_faq_response);
        URLSpan[] links = ((Spanned) answer.getText()).getSpans(0, answer.length(), URLSpan.class);
        assertEquals("https://www.university.example/raspisanie", links[0].getURL());
        assertTrue(answer.getMovementMethod() instanceof LinkMovementMethod);
        qa.getChildAt(0).findViewById(R.id.button_positive).performClick();
        waitToast(THANKS);

        // Two back presses return from the question list to the sub-theme list and then to the top
        // themes; the rows calls in between read each screen before the next step.
        a.onBackPressed();
        rows(a, R.id.recycler_view_faq_level);
        a.onBackPressed();
        rows(a, R.id.recycler_view_faq);
        // A theme without sub-themes opens its question list directly, and its name again becomes
        // the title.
        clickRow(screen(a), "Общежитие");
        assertEquals("Как получить место в общежитии?", rows(a, R.id.recycler_view_faq_theme).get(0));
        assertEquals("Общежитие", title(a));
        qa = a.findViewById(R.id.recycler_view_faq_theme);
        qa.getChildAt(1).findViewById(R.id.button_negative).performClick();
        waitToast(THANKS);
    }

    @Test
    public void anAssessmentThatFailsSaysSo() {
        FirstActivity a = open();
        rows(a, R.id.recycler_view_faq);
        clickRow(screen(a), "Общежитие");
        rows(a, R.id.recycler_view_faq_theme);
        // The portal is stopped only after the questions have loaded, so only the assessment
        // request fails.
        portal.stop();
        ((RecyclerView) a.findViewById(R.id.recycler_view_faq_theme)).getChildAt(0).findViewById(R.id.button_positive).performClick();
        waitToast("При отправке оценки произошла ошибка, попробуйте позднее");
    }

    @Test
    public void closingTheAppBeforeTheAssessmentRepliesIsSafe() {
        ActivityController<FirstActivity> c = login("ivanov", "pass1");
        FirstActivity a = c.get();
        menu(a, R.id.bottom_menu_additionally, "Частые вопросы");
        rows(a, R.id.recycler_view_faq);
        clickRow(screen(a), "Общежитие");
        rows(a, R.id.recycler_view_faq_theme);
        ((RecyclerView) a.findViewById(R.id.recycler_view_faq_theme)).getChildAt(0).findViewById(R.id.button_positive).performClick();
        // The activity is left while the assessment request may still be pending; the test passes
        // if nothing throws afterwards.
        leave(c);
    }
}
