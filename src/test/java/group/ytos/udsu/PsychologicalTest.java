/*
 * Checks psychological help against the test portal server: the help phones, the consultation
 * schedule, booking and cancelling a slot, refused input, and an unreachable portal. openSchedule
 * takes a logged-in activity through the menu to the help phones and then to the schedule. Tapping
 * a slot opens a phone dialog, which slot() returns. Booking hides the schedule and shows the
 * booked consultation; cancelling brings the schedule back. Results are read from toasts, matched
 * by exact text.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.List;

/** Psychological help (MOB0020_20): the help phones, the consultation schedule, booking and cancel. */
public class PsychologicalTest extends PortalCase {
    /** Opens the help phones from the "Дополнительно" tab, then the schedule; returns the container. */
    private View openSchedule(FirstActivity a) {
        a.findViewById(R.id.bottom_menu_additionally).performClick();
        View c = a.findViewById(R.id.container);
        waitUntil("menu", () -> texts(c).contains("Психологическая помощь"));
        withText(c, "Психологическая помощь").performClick();
        waitUntil("help phones", () -> texts(c).contains("8-800-2000-122"));
        // The help phone list must show these numbers and their label before the schedule is
        // opened.
        assertTrue(texts(c).containsAll(List.of("Телефон доверия, круглосуточно, бесплатно", "+7 (3412) 91-60-00", "112")));
        withText(c, "Записаться к психологу").performClick();
        // This psychologist's name appearing marks the schedule as loaded.
        waitUntil("schedule", () -> texts(c).contains("Ермаков Дмитрий Олегович"));
        return c;
    }

    /** Taps the first slot with the time and returns the phone dialog it opens. */
    private static Dialog slot(View c, String time) {
        withText(c, time).performClick();
        // The dialog shown last is taken as the one the tap opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Unlike QuestionsTest.waitToast, this one does not reset the toasts, and a missing toast
     * reads as "null" instead of failing the match.
     */
    private static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void bookAndCancelConsultation() {
        View c = openSchedule(login("ivanov", "pass1").get());
        Dialog d = slot(c, "10:00");
        ((EditText) d.findViewById(R.id.phone_edit)).setText("9161234567");
        // Ten typed digits are shown with the phone mask; the "+7" prefix is not typed.
        assertEquals("+7 (916) 123-45-67", ((EditText) d.findViewById(R.id.phone_edit)).getText().toString());
        d.findViewById(R.id.phone_dialog_positive_button).performClick();
        waitToast("Вы записаны на консультацию");
        waitUntil("booking", () -> c.findViewById(R.id.layout_consulting_psycho).isShown());
        // The expected text is tomorrow at 10:00, formatted with the default locale's month names.
        String when = new SimpleDateFormat("dd MMMM yyyy HH:mm").format(Timestamp.valueOf(LocalDate.now().plusDays(1).atTime(10, 0)));
        assertEquals("Сидорова Елена Викторовна", ((TextView) c.findViewById(R.id.name_psych_consulting)).getText().toString());
        assertEquals(when, ((TextView) c.findViewById(R.id.date_time_psych_consulting)).getText().toString());
        assertFalse(c.findViewById(R.id.psychological_schedule_recycler_view).isShown());

        withText(c, "Отменить запись").performClick();
        waitToast("Запись на консультацию отменена");
        waitUntil("schedule again", () -> texts(c).contains("Сидорова Елена Викторовна") && !c.findViewById(R.id.layout_consulting_psycho).isShown());
        // After cancelling, the 10:00 slot must be enabled again.
        assertTrue(withText(c, "10:00").isEnabled());
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsOwnSlots() {
        View c = openSchedule(login("ivanov", "pass1").get());
        RecyclerView rv = c.findViewById(R.id.psychological_schedule_recycler_view);
        List<String> shown = texts(rv);
        rv.getAdapter().notifyDataSetChanged();
        // Rebinding is over once the RecyclerView has no layout pending.
        waitUntil("rebinding", () -> !rv.isLayoutRequested());
        // Rebinding must not change any row's slots, so the visible texts must be the same as
        // before.
        assertEquals(shown, texts(rv));
    }

    @Test
    public void busySlotsAndIncompleteNumbersAreRefused() {
        View c = openSchedule(login("ivanov", "pass1").get());
        // These slots are taken, so their buttons are disabled.
        assertFalse(withText(c, "11:00").isEnabled());
        assertFalse(withText(c, "09:00").isEnabled());

        Dialog d = slot(c, "14:00");
        ((EditText) d.findViewById(R.id.phone_edit)).setText("916123");
        d.findViewById(R.id.phone_dialog_positive_button).performClick();
        assertTrue(d.findViewById(R.id.error_phone_text).isShown());
        assertTrue(d.isShowing());
        d.findViewById(R.id.phone_dialog_negative_button).performClick();
        assertFalse(d.isShowing());
        // A condition that is always true just runs the main looper once, so any toast the cancel
        // caused would have been posted.
        waitUntil("idle", () -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(c.findViewById(R.id.psychological_schedule_recycler_view).isShown());
    }

    @Test
    public void unreachablePortalSaysTheRequestFailed() {
        FirstActivity a = login("ivanov", "pass1").get();
        a.findViewById(R.id.bottom_menu_additionally).performClick();
        View c = a.findViewById(R.id.container);
        waitUntil("menu", () -> texts(c).contains("Психологическая помощь"));
        // Stopping the portal after the menu loads makes both following requests fail.
        portal.stop();
        withText(c, "Психологическая помощь").performClick();
        waitToast("При запросе произошла ошибка, повторите позднее");
        withText(c, "Записаться к психологу").performClick();
        // The second failure's text comes from the resource, not from a literal.
        waitToast(string(R.string.request_error));
    }
}
