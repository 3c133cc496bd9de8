/*
 * Robolectric tests of the chat screen, run as ivanov against PortalCase's portal. openChat
 * reaches the chat through the "Учебный процесс" tab, and row scrolls a position into view before
 * returning its item view, because RecyclerView only keeps holders for rows it has laid out.
 * Sending, editing and deleting each end in a reloaded list, which reloaded detects by item count.
 * The remaining tests check file downloads through Robolectric's DownloadManager shadow, check
 * that an edit changes the message that was chosen, and check that a failed send keeps the typed
 * text.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The tester's chat (ivanov is a participant of chat 1): read, send, edit, delete, file download. */
public class ChatTest extends PortalCase {
    /** Opens "Тестовый чат" on the "Учебный процесс" tab and waits for the messages. */
    static FirstActivity openChat(FirstActivity a) {
        MainScreenTest.tab(a, R.id.bottom_menu_educational_process);
        withText(a.findViewById(R.id.container), "Тестовый чат").performClick();
        // The wait covers the adapter as well as the view, so that later calls to getAdapter never
        // see null.
        waitUntil("chat", () -> list(a) != null && list(a).getAdapter() != null);
        MainScreenTest.settle(a);
        return a;
    }

    static RecyclerView list(FirstActivity a) {
        return a.findViewById(R.id.telegramm_recycler_view);
    }

    /** Scrolls the chat to the message and returns its row. */
    static View row(FirstActivity a, int position) {
        RecyclerView rv = list(a);
        // scrollToPosition only requests a layout, and the holder exists only after the next
        // layout pass, which is why the code waits before reading it.
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void send(FirstActivity a, String text) {
        ((EditText) a.findViewById(R.id.message_new_edit)).setText(text);
        // The same button both posts a new message and submits an edit, depending on whether edit
        // mode was entered from the long-press dialog.
        a.findViewById(R.id.send_button).performClick();
    }

    /** Waits for the reloaded chat with the given number of messages and returns the last row. */
    private static View reloaded(FirstActivity a, int count) {
        // The wait uses the count because a reply replaces the whole list. Example: four messages
        // plus one sent gives 5, and row 4 is then the newest.
        waitUntil("chat of " + count, () -> list(a).getAdapter().getItemCount() == count);
        MainScreenTest.settle(a);
        return row(a, count - 1);
    }

    private static Dialog longPress(View row) {
        // performLongClick returns true only if a listener handled the long press, so the
        // assertion fails when no menu is attached.
        assertTrue(row.performLongClick());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void chatShowsSendsEditsAndDeletesMessages() {
        FirstActivity a = openChat(login("ivanov", "pass1").get());
        assertEquals(4, list(a).getAdapter().getItemCount());
        // The first message is dated two days back at 09:00, in the dd.MM.yy form with a two-digit
        // year.
        String dayBefore = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd.MM.yy"));
        View first = row(a, 0);
        assertEquals("Смирнов Олег Петрович", texts(first).get(0));
        assertEquals("Добрый день! Здесь собираем замечания по новой версии приложения.", texts(first).get(1));
        assertEquals(dayBefore + " 09:00", ((TextView) first.findViewById(R.id.time_message)).getText().toString());
        // Only the second message carries a file, so only its download icon is shown.
        assertTrue(row(a, 1).findViewById(R.id.iv_download).isShown());
        View mine = row(a, 2);
        // Rows for the user's own messages have no author view, so the lookup returns null. They
        // use message_text and is_edit_text, while other people's rows use message_other_text and
        // is_edit_message_text.
        assertNull(mine.findViewById(R.id.author_message));
        assertEquals("Расписание открывается, оценка занятия отправляется.", ((TextView) mine.findViewById(R.id.message_text)).getText().toString());
        // This message was edited earlier, so its edit marker is visible.
        assertTrue(mine.findViewById(R.id.is_edit_text).isShown());
        View other = row(a, 3);
        assertEquals("Петрова Анна Сергеевна", ((TextView) other.findViewById(R.id.author_message)).getText().toString());
        assertFalse(other.findViewById(R.id.is_edit_message_text).isShown());

        send(a, "Новая версия запускается");
        // A successful send reloads the list to 5 messages, shows the new one without an edit
        // marker, and clears the input.
        View sent = reloaded(a, 5);
        assertEquals("Новая версия запускается", ((TextView) sent.findViewById(R.id.message_text)).getText().toString());
        assertFalse(sent.findViewById(R.id.is_edit_text).isShown());
        assertEquals("", ((EditText) a.findViewById(R.id.message_new_edit)).getText().toString());

        Dialog d = longPress(sent);
        assertEquals("Новая версия запускается", ((TextView) d.findViewById(R.id.message_text)).getText().toString());
        // Choosing edit copies the text into both the banner above the input and the input itself.
        d.findViewById(R.id.edit_button).performClick();
        assertTrue(a.findViewById(R.id.edit_text_layout).isShown());
        assertEquals("Новая версия запускается", ((TextView) a.findViewById(R.id.edit_text)).getText().toString());
        assertEquals("Новая версия запускается", ((EditText) a.findViewById(R.id.message_new_edit)).getText().toString());
        send(a, "Новая версия запускается без ошибок");
        // The edit changes the message in place: the count stays 5, the marker appears and the
        // banner hides.
        waitUntil("edited", () -> "Новая версия запускается без ошибок".equals(((TextView) row(a, 4).findViewById(R.id.message_text)).getText().toString()));
        MainScreenTest.settle(a);
        assertEquals(5, list(a).getAdapter().getItemCount());
        assertTrue(row(a, 4).findViewById(R.id.is_edit_text).isShown());
        assertFalse(a.findViewById(R.id.edit_text_layout).isShown());

        // Deleting brings the list back to four messages, and the absence of any toast shows that
        // no error was reported along the way.
        longPress(row(a, 4)).findViewById(R.id.delete_button).performClick();
        reloaded(a, 4);
        assertEquals("Петрова Анна Сергеевна", ((TextView) row(a, 3).findViewById(R.id.author_message)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnAMessageWithAFileQueuesItsDownload() {
        FirstActivity a = openChat(login("ivanov", "pass1").get());
        ShadowDownloadManager dm = shadowOf(a.getSystemService(DownloadManager.class));
        // Rows 0 and 2 have no file, so tapping them must not queue any request.
        row(a, 0).performClick();
        row(a, 2).performClick();
        assertEquals(0, dm.getRequestCount());
        row(a, 1).performClick();
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(0));
        // The download URL is built from the portal's address and the stored file name. The title
        // and the file under Download use the display name instead.
        assertEquals(portal.url() + "uploader/?action=download&filename=poryadok_testirovaniya.txt", r.getUri().toString());
        assertEquals("Порядок_тестирования.txt", r.getTitle().toString());
        assertTrue(r.getDestination().getPath().endsWith("/Download/Порядок_тестирования.txt"));
        row(a, 3).performClick();   // a file without a name
        // Even without a name, the fourth message's file is queued as a second request.
        assertEquals(2, dm.getRequestCount());
    }

    @Test
    public void editingAMessageChangesThatOneEvenWhenAnEarlierHasItsText() {
        FirstActivity a = openChat(login("ivanov", "pass1").get());
        // This text is the same as the earlier message in row 3 from another author.
        send(a, "У меня тоже всё работает.");
        longPress(reloaded(a, 5)).findViewById(R.id.edit_button).performClick();
        send(a, "Исправлено");
        waitUntil("edited", () -> "Исправлено".equals(((TextView) row(a, 4).findViewById(R.id.message_text)).getText().toString()));
        // The earlier row keeps its text, so the edit must change only the message that was
        // long-pressed.
        assertEquals("У меня тоже всё работает.", ((TextView) row(a, 3).findViewById(R.id.message_other_text)).getText().toString());
    }

    @Test
    public void aFailedSendSaysSoAndKeepsTheText() {
        FirstActivity a = openChat(login("ivanov", "pass1").get());
        // With the portal stopped, the send cannot reach it.
        portal.stop();
        send(a, "Без связи");
        // String.valueOf turns a missing toast into "null", so the comparison is false until the
        // error toast appears.
        waitUntil("error", () -> string(R.string.errorNetworkRequest).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The typed text stays in the input after the failure.
        assertEquals("Без связи", ((EditText) a.findViewById(R.id.message_new_edit)).getText().toString());
    }
}
