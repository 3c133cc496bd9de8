/*
 * Checks the portfolio screen against the test portal server. Each test logs in, opens "Портфолио"
 * from the "Дополнительно" tab, presses a section button and waits for that section's list or
 * no-data text. Tapping a row opens its detail, and tapping a file row must start an ACTION_VIEW
 * intent whose link names the file. The sections a login may see are checked with "sidorov", and
 * an expired session or an app closed before the reply is checked with "ivanov". The fields below
 * are set by openPortfolio and shared by the helpers.
 */
package group.ytos.udsu;

import static group.ytos.udsu.QuestionsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Portfolio (MOB0040_30): the sections the login allows; practice, UR and VUR lists and details. */
public class PortfolioTest extends PortalCase {
    /**
     * The controller of the logged-in activity, kept so the last test can pass it to leave().
     */
    private ActivityController<FirstActivity> app;
    private FirstActivity a;
    /**
     * The fragment container, the root that every text lookup searches.
     */
    private View c;

    /** Logs in and opens "Портфолио" from the "Дополнительно" tab. */
    private void openPortfolio(String user, String pass) {
        // A second call replaces all three fields with a fresh login, as the last test relies on.
        a = (app = login(user, pass)).get();
        c = a.findViewById(R.id.container);
        a.findViewById(R.id.bottom_menu_additionally).performClick();
        waitUntil("menu", () -> texts(c).contains("Портфолио"));
        withText(c, "Портфолио").performClick();
        // The UR button being present is taken as the sign that the portfolio screen is shown.
        waitUntil("portfolio", () -> a.findViewById(R.id.btn_portfolio_UR) != null);
    }

    /** Presses a section button and waits for its list (or its no-data text). */
    private void section(int button, String shown) {
        a.findViewById(button).performClick();
        // Waiting only for the text is not enough: the loading dialog tagged "dialog" must also be
        // gone before assertions read the list.
        waitUntil(shown, () -> texts(c).contains(shown) && a.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    /** Taps the file row and returns the link it opens. */
    private String open(String file) {
        clickRow(c, file);
        // getNextStartedActivity removes the intent it returns; if the row started nothing, the
        // result is null and getAction throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void practiceShowsItsPeriodsAndFiles() {
        openPortfolio("ivanov", "pass1");
        section(R.id.btn_practice, "Учебная практика (ознакомительная)");
        assertEquals("Практика", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(texts(c).contains("Производственная практика (технологическая)"));
        clickRow(c, "Учебная практика (ознакомительная)");
        waitUntil("detail", () -> texts(c).contains("Отчёт по практике"));
        List<String> t = texts(c);
        assertTrue(t.toString(), t.containsAll(List.of("Кафедра информатики", "29.06.2023", "12.07.2023", "Дневник практики")));
        assertTrue(open("Отчёт по практике").contains("filename=otchet_praktika.pdf"));
    }

    @Test
    public void academicWorkShowsTeacherGradeAndOpensItsFile() {
        openPortfolio("ivanov", "pass1");
        section(R.id.btn_portfolio_UR, "Проектирование базы данных библиотеки");
        assertTrue(texts(c).contains("История развития вычислительной техники"));
        clickRow(c, "Проектирование базы данных библиотеки");
        waitUntil("detail", () -> texts(c).contains("ER-диаграмма"));
        List<String> t = texts(c);
        assertTrue(t.toString(), t.containsAll(List.of("Курсовая работа", "Смирнов О. П.", "2", "3", "Отлично", "Пояснительная записка")));
        String link = open("ER-диаграмма");
        // The link must keep the file's signature parameter as well as its name.
        assertTrue(link, link.contains("filename=er_diagram.png&sig=c07d12"));
    }

    @Test
    public void extracurricularEventShowsDateLevelAndForms() {
        openPortfolio("ivanov", "pass1");
        section(R.id.btn_portfolio_VUR, "Студенческая научная конференция");
        assertTrue(texts(c).containsAll(List.of("Хакатон «Цифровой прорыв»", "Волонтёрская акция «Чистый берег»")));
        clickRow(c, "Студенческая научная конференция");
        waitUntil("detail", () -> texts(c).contains("Тезисы доклада"));
        List<String> t = texts(c);
        assertTrue(t.toString(), t.containsAll(List.of("18.04.2024", "Университетский", "Докладчик", "Призёр секции")));
        assertTrue(open("Тезисы доклада").contains("filename=tezisy.pdf"));
    }

    @Test
    public void onlyAllowedSectionsShowAndAnEmptyOneSaysSo() {
        // This login is allowed only the UR section, so the practice and VUR buttons stay hidden.
        openPortfolio("sidorov", "pass3");
        assertFalse(a.findViewById(R.id.btn_practice).isShown());
        assertFalse(a.findViewById(R.id.btn_portfolio_VUR).isShown());
        section(R.id.btn_portfolio_UR, "Нет данных");
        assertTrue(a.findViewById(R.id.tv_none_data_ur).isShown());
        // With no rows, the list is hidden and only the no-data text shows.
        assertFalse(a.findViewById(R.id.rv_portfolio_ur).isShown());
    }

    @Test
    public void anExpiredSessionSaysSoAndClosingTheAppBeforeTheReplyIsSafe() {
        openPortfolio("ivanov", "pass1");
        // The stored session id is replaced, so the next request is refused and must end in the
        // request_error toast and no loading dialog.
        expire();
        a.findViewById(R.id.btn_portfolio_UR).performClick();
        waitToast(string(R.string.request_error));
        waitUntil("no loading dialog", () -> a.getSupportFragmentManager().findFragmentByTag("dialog") == null);

        openPortfolio("ivanov", "pass1");
        a.findViewById(R.id.btn_portfolio_UR).performClick();
        // Closes the activity while the UR request is still pending, then lets the reply arrive.
        leave(app);
    }
}
