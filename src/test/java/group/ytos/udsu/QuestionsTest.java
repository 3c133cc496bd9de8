/*
 * Checks questions to the university against the test portal server: the list, a new question, a
 * thread with answers and a reply, closing a thread, an empty list, and leaving the app before a
 * reply. Helpers open the "Дополнительно" menu, wait for lists to fill with the loading dialog
 * gone, and wait for exact toast texts. Each list row contributes three texts: question, theme and
 * date. A closed question has " - ЗАКРЫТ" added to its text. Dates are computed from today, so
 * expected values move with the day the test runs. Several helpers are package-visible and used by
 * other test classes.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Questions to the university (MOB0020_10): the list, a new question, a thread, a message, closing. */
@Config(qualifiers = "w360dp-h1000dp")
public class QuestionsTest extends PortalCase {
    /**
     * The first question in ivanov's list, also used to find its row again.
     */
    static final String Q = "Где получить справку об обучении для военкомата?";

    /**
     * For example, day(-2) is the date two days ago, written as dd.MM.yyyy to match the list.
     */
    static String day(int n) {
        return LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    static View screen(FirstActivity a) {
        return a.findViewById(R.id.container);
    }

    /** Opens the tab and presses its menu button with that name. */
    static void menu(FirstActivity a, int tab, String button) {
        a.findViewById(tab).performClick();
        waitUntil(button, () -> texts(screen(a)).contains(button));
        withText(screen(a), button).performClick();
    }

    /** Waits until the list has rows and the loading dialog is gone; returns its texts. */
    static List<String> rows(FirstActivity a, int id) {
        waitUntil("rows", () -> {
            RecyclerView rv = a.findViewById(id);
            // A list that exists but has no children yet, or that sits under the loading dialog,
            // does not count as loaded.
            return rv != null && rv.getChildCount() > 0 && a.getSupportFragmentManager().findFragmentByTag("dialog") == null;
        });
        return texts(a.findViewById(id));
    }

    static void waitToast(String text) {
        // Matches the exact text; a missing toast never matches.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting stops a later wait for the same text from passing on this toast.
        ShadowToast.reset();
    }

    private FirstActivity open(String user, String pass) {
        FirstActivity a = login(user, pass).get();
        menu(a, R.id.bottom_menu_additionally, "Вопрос в университет");
        return a;
    }

    /**
     * The theme count depends on the login: four for ivanov and two for sidorov. Waiting for it
     * means the themes have arrived before one is selected.
     */
    private static Spinner themes(FirstActivity a, int count) {
        waitUntil("themes", () -> {
            Spinner s = a.findViewById(R.id.spinner_theme_question);
            return s != null && s.getCount() == count;
        });
        return a.findViewById(R.id.spinner_theme_question);
    }

    @Test
    public void listShowsThemeDateClosedMarkAndANewQuestion() {
        FirstActivity a = open("ivanov", "pass1");
        // Newest first, with three texts per row; the closed one carries the suffix.
        assertEquals(List.of(Q, "Справки и документы", day(-2),
                "Можно ли переселиться в другую комнату? - ЗАКРЫТ", "Общежитие", day(-20),
                "Когда будет выплачена повышенная стипендия?", "Стипендия", day(-40)), rows(a, R.id.rv_question));

        a.findViewById(R.id.btn_new_question).performClick();
        Spinner themes = themes(a, 4);
        assertEquals("Общежитие", themes.getItemAtPosition(2));
        themes.setSelection(2);
        ((EditText) a.findViewById(R.id.et_message_question)).setText("Есть ли места в общежитии №3?");
        a.findViewById(R.id.btn_send_new_question).performClick();
        waitToast(string(R.string.new_question_send));
        // The new question comes first, dated today.
        assertEquals(List.of("Есть ли места в общежитии №3?", "Общежитие", day(0)), rows(a, R.id.rv_question).subList(0, 3));
    }

    @Test
    public void threadShowsAnswersTakesAMessageAndCloses() {
        FirstActivity a = open("ivanov", "pass1");
        rows(a, R.id.rv_question);
        clickRow(screen(a), Q);
        rows(a, R.id.rv_responsesUdsu);
        assertEquals("Справки и документы", ((TextView) a.findViewById(R.id.tv_theme)).getText().toString());
        assertEquals(Q, ((TextView) a.findViewById(R.id.tv_message)).getText().toString());
        // Child 0 is the staff answer; it shows a "Ответ:" author line, which own messages lack.
        View staff = ((RecyclerView) a.findViewById(R.id.rv_responsesUdsu)).getChildAt(0);
        assertEquals(List.of("Ответ: Учебный отдел института", "Справку можно заказать в деканате (каб. 1-108) "
                + "или через личный кабинет, срок изготовления — 1 день.", day(-1)), texts(staff));
        assertEquals("Ответ: Учебный отдел института", ((TextView) staff.findViewById(R.id.tv_teacher)).getText().toString());

        ((EditText) a.findViewById(R.id.ed_new_question_message)).setText("Спасибо, закажу");
        a.findViewById(R.id.btn_send_new_response).performClick();
        waitToast(string(R.string.message_send));
        // Sending returns to the list, so the thread is opened again to see the new message.
        rows(a, R.id.rv_question);
        clickRow(screen(a), Q);
        waitUntil("the message", () -> texts(screen(a)).contains("Спасибо, закажу"));
        View own = ((RecyclerView) a.findViewById(R.id.rv_responsesUdsu)).getChildAt(1);
        assertEquals(List.of("Спасибо, закажу", day(0)), texts(own));
        // Own messages have no author view at all, so the lookup gives null.
        assertNull(own.findViewById(R.id.tv_teacher));

        a.findViewById(R.id.btn_close_new_question).performClick();
        waitToast(string(R.string.appeal_closed));
        // After closing, the question stays first but now carries the suffix.
        assertEquals(Q + " - ЗАКРЫТ", rows(a, R.id.rv_question).get(0));
        clickRow(screen(a), Q + " - ЗАКРЫТ");
        rows(a, R.id.rv_responsesUdsu);
        // A closed thread disables the input, send and close controls.
        for (int id : new int[]{R.id.ed_new_question_message, R.id.btn_send_new_response, R.id.btn_close_new_question})
            assertFalse(a.findViewById(id).isEnabled());
    }

    @Test
    public void noQuestionsShowTheirTextAndAnEmptyQuestionIsRefused() {
        FirstActivity a = open("sidorov", "pass3");
        // An empty list shows this text instead of rows.
        waitUntil("the empty text", () -> a.findViewById(R.id.tv_schedule_none).getVisibility() == View.VISIBLE);
        assertEquals("Вопросов нет", ((TextView) a.findViewById(R.id.tv_schedule_none)).getText().toString());

        a.findViewById(R.id.btn_new_question).performClick();
        Spinner themes = themes(a, 2);
        // Sending with no message text gives the request_empty_dat toast and keeps the form open.
        a.findViewById(R.id.btn_send_new_question).performClick();
        waitToast(string(R.string.request_empty_dat));
        assertTrue(themes.isShown());
    }

    @Test
    public void closingTheAppBeforeTheReplyIsSafe() {
        // Each step leaves the app at a later point: step 0 while the list loads, step 1 after
        // opening a new question, and step 2 after sending it.
        for (int step = 0; step < 3; step++) {
            ActivityController<FirstActivity> c = login("ivanov", "pass1");
            FirstActivity a = c.get();
            a.findViewById(R.id.bottom_menu_additionally).performClick();
            waitUntil("menu", () -> texts(screen(a)).contains("Вопрос в университет"));
            withText(screen(a), "Вопрос в университет").performClick();
            if (step > 0) {
                rows(a, R.id.rv_question);
                a.findViewById(R.id.btn_new_question).performClick();
            }
            if (step > 1) {
                themes(a, 4);
                a.findViewById(R.id.btn_send_new_question).performClick();
            }
            leave(c);
        }
    }
}
