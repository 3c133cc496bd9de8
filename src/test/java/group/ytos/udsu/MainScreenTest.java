/*
 * Checks the four bottom tabs of FirstActivity against the menu buttons of each account's login
 * reply. Each tab click is followed by a wait until the loading dialog is gone, then the toolbar
 * title and the texts in the container are compared. An account without services in a tab sees
 * that tab's placeholder text instead. The last test opens an item from a tab menu, goes back to
 * the menu, and answers the exit question first with no and then with yes.
 */
package group.ytos.udsu;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The four bottom tabs with the menu buttons of the login reply, back within a tab, the exit question. */
public class MainScreenTest extends PortalCase {

    /** Runs until no loading dialog is left. */
    static void settle(FirstActivity first) {
        // Polls until no fragment tagged dialog remains. Every tab switch, item open and back
        // press below is followed by this, so reads see finished screens.
        waitUntil("loading done", () -> first.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    static void tab(FirstActivity first, int item) {
        first.findViewById(item).performClick();
        settle(first);
    }

    /**
     * Collects the texts of the fragment container, the list that the assertions compare against.
     */
    static List<String> screen(FirstActivity first) {
        return texts(first.findViewById(R.id.container));
    }

    static String title(FirstActivity first) {
        return String.valueOf(((Toolbar) first.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void tabsShowTheMenuButtonsOfTheLoginReply() {
        FirstActivity first = login("ivanov", "pass1").get();
        settle(first);
        tab(first, R.id.bottom_menu_educational_process);
        assertEquals("Учебный процесс", title(first));
        assertEquals(asList("Расписание", "Учебный план", "Рейтинг (БРС)", "Тестовый чат"), screen(first));
        tab(first, R.id.bottom_menu_about_oneself);
        assertEquals("О себе", title(first));
        assertEquals(asList("Общие сведения", "Приказы", "Стипендия", "Платное обучение", "Личные приказы"), screen(first));
        tab(first, R.id.bottom_menu_additionally);
        assertEquals("Дополнительно", title(first));
        assertEquals(asList("Вопрос в университет", "Частые вопросы", "Психологическая помощь", "Внеучебные работы", "Портфолио"), screen(first));
        tab(first, R.id.bottom_menu_news);
        assertEquals("Новости", title(first));
    }

    @Test
    public void tabsWithoutServicesShowTheirText() {
        FirstActivity first = login("petrova", "pass2").get();
        settle(first);
        // This account's first tab shows only its placeholder, so the container holds exactly that
        // one text.
        assertEquals(singletonList(LoginTest.text(first, R.id.tv_no_services_educational)), screen(first));
        tab(first, R.id.bottom_menu_educational_process);
        assertEquals(asList("Расписание занятий", "Учебный план", "Рейтинг"), screen(first));
        tab(first, R.id.bottom_menu_about_oneself);
        // A tab without services keeps the app name as its title instead of the tab name.
        assertEquals(string(R.string.app_name), title(first));
        assertEquals(singletonList(LoginTest.text(first, R.id.tv_no_services)), screen(first));
        // Guards against the placeholder and the container both being empty, which would let the
        // previous check pass.
        assertFalse(screen(first).get(0).isEmpty());
    }

    @Test
    public void backReturnsToTheTabMenuThenAsksToExit() {
        FirstActivity first = login("ivanov", "pass1").get();
        settle(first);
        tab(first, R.id.bottom_menu_about_oneself);
        List<String> menu = screen(first);
        // The same walk runs twice. On the first pass the exit question gets the negative button
        // and the activity stays; on the second it gets the positive button and the activity
        // finishes.
        for (int i = 0; i < 2; i++) {
            withText(first.findViewById(R.id.container), "Приказы").performClick();
            settle(first);
            assertEquals(string(R.string.decree), title(first));
            assertTrue(screen(first).toString(), screen(first).contains("О переводе на 3 курс"));
            // The first back press leaves the orders list and restores the same menu as before.
            first.onBackPressed();
            settle(first);
            assertEquals(menu, screen(first));

            // A second back press at the tab menu asks whether to close the app instead of leaving
            // at once.
            first.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(exit.isShowing());
            assertTrue(texts(exit.getWindow().getDecorView()).contains(string(R.string.close_app)));
            ((AlertDialog) exit).getButton(i == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
            settle(first);
            assertEquals(i == 1, first.isFinishing());
            assertEquals(menu, screen(first));
        }
    }
}
