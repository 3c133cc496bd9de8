/*
 * Robolectric tests of the "О себе" tab, run against the portal that PortalCase provides. Each
 * test logs in through open, which waits for the tab's menu before pressing an entry, and then
 * waits for a known text before asserting, because replies arrive asynchronously. Scholarship
 * expectations come from monthsBack, so they follow the current date rather than fixed months.
 * Later tests call expire or stop the portal to drive the failure paths, and the last test tears
 * the activity down while a request is still pending.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The "О себе" tab: personal data, scholarship, orders and paid training. */
@Config(qualifiers = "w360dp-h640dp") // tall enough for every row of the lists
public class AboutOneselfTest extends PortalCase {

    /** Logs in, opens the "О себе" tab and presses the menu button with that name. */
    private FirstActivity open(String user, String pass, String button) {
        FirstActivity a = login(user, pass).get();
        a.findViewById(R.id.bottom_menu_about_oneself).performClick();
        // The menu is built only after the tab switch, so the press must wait until its button's
        // text is on screen.
        waitUntil("the tab", () -> texts(screen(a)).contains(button));
        withText(screen(a), button).performClick();
        return a;
    }

    private static View screen(FirstActivity a) {
        // The decor view is the root of the activity's window, so text searches reach every view
        // in it, not just one container.
        return a.getWindow().getDecorView();
    }

    private static void waitFor(FirstActivity a, String text) {
        waitUntil(text, () -> texts(screen(a)).contains(text));
    }

    /** The first day of the month that lies the given number of months back, as the scholarship rows show it. */
    private static String monthsBack(int months) {
        // Example: any day in March gives "01.01." of the same year for 2 and "01.12." of the
        // previous year for 3. The dd.MM.yyyy pattern has to match the rows exactly, or waitFor
        // never succeeds.
        return LocalDate.now().withDayOfMonth(1).minusMonths(months).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    @Test
    public void personalDataSwitchesBetweenRecords() {
        FirstActivity a = open("ivanov", "pass1", "Общие сведения");
        // The first record's group code is the signal that the personal data has loaded.
        waitFor(a, "ОБ-09.03.01-21");
        List<String> t = texts(screen(a));
        assertTrue(t.containsAll(List.of("210345", "Иванов Иван Иванович", "Очная", "Бакалавр", "21-0345",
                "09.03.01 Информатика и вычислительная техника")));

        Spinner spinner = a.findViewById(R.id.spinner_general_information);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // ivanov has exactly two records, so the spinner is shown with two entries. Selecting
        // index 1 switches to the second record.
        assertEquals(2, spinner.getCount());
        spinner.setSelection(1);
        waitFor(a, "ДП-ПСПК-23");
        assertTrue(texts(screen(a)).containsAll(List.of("Институт языка и литературы", "Очно-заочная", "23-0112")));
        // The first group's code must be gone, which checks that the second record replaces the
        // first rather than being added to it.
        assertFalse(texts(screen(a)).contains("ОБ-09.03.01-21"));
    }

    @Test
    public void scholarshipMonthShowsItsPayout() {
        FirstActivity a = open("ivanov", "pass1", "Стипендия");
        // The test waits for each of the four months, from four back to one back, so every row is
        // present before the assertion.
        for (int k = 4; k >= 1; k--) waitFor(a, monthsBack(k));
        assertTrue(texts(screen(a)).contains(string(R.string.scholarschip)));

        // Tapping the row for two months back reports that month's payout as a toast. The toast's
        // text is the payout label, the amount and the currency string joined together.
        clickRow(screen(a), monthsBack(2));
        waitUntil("the payout", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.payout_per_month) + "5220.00" + string(R.string.rub), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersAreListedFromAllGroups() {
        FirstActivity a = open("ivanov", "pass1", "Приказы");
        waitFor(a, "О зачислении на дополнительную программу «Переводчик»");
        List<String> t = texts(screen(a));
        // The exact sublist from the first order number to the last date fixes both the order
        // across groups and each field. The third order has only a title and a date, with no
        // number between them.
        assertEquals(List.of("2104-С", "О зачислении на 1 курс, направление 09.03.01", "25.08.2021",
                        "118-С", "О назначении государственной академической стипендии", "10.02.2022",
                        "О переводе на 3 курс", "05.07.2023",
                        "77-ДП", "О зачислении на дополнительную программу «Переводчик»", "15.09.2023"),
                t.subList(t.indexOf("2104-С"), t.indexOf("15.09.2023") + 1));
    }

    @Test
    public void paidTrainingShowsContractItsParametersAndDocuments() {
        FirstActivity a = open("ivanov", "pass1", "Платное обучение");
        waitFor(a, "Договор найма жилого помещения в общежитии");
        assertTrue(texts(screen(a)).containsAll(List.of("Д-2023/112", "01.09.2023", "О-2024/0871", "28.08.2024")));

        // Tapping the first contract opens its detail screen, which lists the payment stages with
        // their amount, due date and status.
        clickRow(screen(a), "Д-2023/112");
        waitFor(a, "1 семестр 2023/2024");
        assertTrue(texts(screen(a)).containsAll(List.of("Договор на оказание платных образовательных услуг",
                "Д-2023/112", "01.09.2023", "2 семестр 2023/2024", "24000.00", "15.02.2024", "оплачено")));

        // btn_show opens the contract's parameters, such as the form of study and the customer.
        a.findViewById(R.id.btn_show).performClick();
        waitFor(a, "Переводчик в сфере профессиональной коммуникации");
        assertTrue(texts(screen(a)).containsAll(List.of("Форма обучения", "Очно-заочная", "Заказчик")));

        // Back returns to the contract's detail, so waiting for the first stage again confirms
        // that the parameter screen was left.
        a.onBackPressed();
        waitFor(a, "1 семестр 2023/2024");
        // btn_pay_documents lists the payment documents with their numbers, dates and semesters.
        a.findViewById(R.id.btn_pay_documents).performClick();
        waitFor(a, "1534");
        assertTrue(texts(screen(a)).containsAll(List.of("10.09.2023", "1 семестр", "402", "05.02.2024", "2 семестр")));
    }

    @Test
    public void noOrdersAndAContractWithoutParametersOrDocumentsShowTheirMessages() {
        FirstActivity a = open("sidorov", "pass3", "Приказы");
        // sidorov has no orders, and that is reported only by the decree_none toast.
        waitUntil("the toast", () -> string(R.string.decree_none).equals(ShadowToast.getTextOfLatestToast()));

        a.onBackPressed();
        waitFor(a, "Платное обучение");
        withText(screen(a), "Платное обучение").performClick();
        waitFor(a, "ПК-2025/017");
        clickRow(screen(a), "ПК-2025/017");
        waitFor(a, "Весна 2025");
        // The toast is reset before each press so that the assertion can only see a toast raised
        // by that press.
        ShadowToast.reset();
        a.findViewById(R.id.btn_show).performClick();
        // The assertion follows the click with no wait, so the none_data message must be raised on
        // the click itself, without waiting for any reply.
        assertEquals(string(R.string.none_data), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        a.findViewById(R.id.btn_pay_documents).performClick();
        assertEquals(string(R.string.none_data), ShadowToast.getTextOfLatestToast());
        // The contract's detail stays on screen after both messages.
        assertTrue(texts(screen(a)).contains("Весна 2025"));
    }

    @Test
    public void scholarshipRowsKeepTheirMonthsWhenScrolled() {
        FirstActivity a = open("ivanov", "pass1", "Стипендия");
        String month = monthsBack(2);
        waitFor(a, month);
        RecyclerView rv = a.findViewById(R.id.rv_scholarship);
        // The first row's height is the scroll step, so each scrollBy below moves exactly one row.
        int row = rv.getChildAt(0).getHeight();
        rv.getLayoutParams().height = row; // room for one row, and no cache: rows are recycled as in a long list
        rv.setItemViewCacheSize(0);
        rv.requestLayout();
        // For k from -4 to -1 the list scrolls down one row, and for k from 0 to 3 it scrolls up
        // one row. The list ends where it started, after each row has been rebound several times.
        // The test waits for layout before every step so that scrolls are not merged.
        for (int k = -4; k < 4; k++) {
            waitUntil("layout", () -> !rv.isLayoutRequested());
            rv.scrollBy(0, k < 0 ? row : -row);
        }
        // Scrolling two rows down brings the month back through a recycled view. The payout must
        // still be that month's, not the payout of whatever the view showed before.
        rv.scrollBy(0, 2 * row);
        waitFor(a, month);
        clickRow(screen(a), month);
        waitUntil("the payout", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.payout_per_month) + "5220.00" + string(R.string.rub), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionSaysTheRequestFailed() {
        FirstActivity a = open("ivanov", "pass1", "Стипендия");
        String month = monthsBack(2);
        waitFor(a, month);
        // After expire, the first tap on a month must report request_error.
        expire();
        clickRow(screen(a), month);
        waitUntil("the toast", () -> string(R.string.request_error).equals(ShadowToast.getTextOfLatestToast()));
        for (String button : List.of("Приказы", "Платное обучение")) {
            ShadowToast.reset();
            a.onBackPressed();
            waitFor(a, button);
            withText(screen(a), button).performClick();
            // Orders report request_error, while paid training reports request_empty_dat for the
            // same expired session.
            String text = string(button.equals("Приказы") ? R.string.request_error : R.string.request_empty_dat);
            // The loading dialog tagged "dialog" must also be gone, so a failed request must not
            // leave it on screen.
            waitUntil("the toast", () -> text.equals(ShadowToast.getTextOfLatestToast()) && a.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        }
    }

    @Test
    public void closingTheAppBeforeTheReplyIsSafe() throws Exception {
        for (String button : List.of("Общие сведения", "Приказы", "Стипендия", "Платное обучение")) {
            ActivityController<FirstActivity> c = login("ivanov", "pass1");
            c.get().findViewById(R.id.bottom_menu_about_oneself).performClick();
            waitFor(c.get(), button);
            // For every entry except "Общие сведения", the portal is stopped before the press, so
            // the request has no reply when leave tears the activity down.
            if (!button.equals("Общие сведения")) portal.stop();
            withText(screen(c.get()), button).performClick();
            leave(c);
            // The portal is started again so that the next round can log in. The test passes if no
            // round throws.
            startPortal();
        }
    }
}
