/*
 * Tests the news tab of FirstActivity against the stub portal. The list shows header, date, text,
 * picture and a sign-up button, each item seen is reported read once, and the sign-up button
 * toggles with the portal's reply. Helpers wait for the list, scroll to a row by its header,
 * reload the list by switching tabs, and read an item's view count from the portal through the
 * app's own Retrofit interface. Other cases cover accounts without news, replies that arrive after
 * the screen is destroyed or after another row binds, and a portal that refuses or is down.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import group.ytos.udsu.model.news.OneNews;
import stubs.portal.PortalServer;

public class NewsTest extends PortalCase {

    /** The news list of the tab, once loaded. */
    private static RecyclerView news(FirstActivity first) {
        // The list must exist, be shown and have laid out at least one row, because the row
        // lookups below read its children.
        waitUntil("news", () -> {
            RecyclerView list = first.findViewById(R.id.recycler_view_news);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        return first.findViewById(R.id.recycler_view_news);
    }

    /** The row whose header is the given one, scrolling down to it as a user would. */
    private static View row(RecyclerView list, String header) {
        // A one-element array lets the lambda store the match, since a local variable captured by
        // a lambda must be effectively final.
        View[] found = new View[1];
        waitUntil("row " + header, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (header.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_news_title)).getText()))
                    found[0] = list.getChildAt(i);
            // Only laid-out children are searched, so each failed poll scrolls 100 pixels and the
            // next poll looks at the rows that came into view.
            if (found[0] == null) list.scrollBy(0, 100);
            return found[0] != null;
        });
        return found[0];
    }

    /** Goes to another tab and back, which loads the news again. */
    private static RecyclerView comeBack(FirstActivity first) {
        first.findViewById(R.id.bottom_menu_educational_process).performClick();
        // Waiting until the news list is gone makes sure the other tab replaced it, so the news
        // tab built next loads its list again.
        waitUntil("other tab", () -> first.findViewById(R.id.recycler_view_news) == null);
        first.findViewById(R.id.bottom_menu_news).performClick();
        return news(first);
    }

    /** The item's view count as the portal now holds it, read through the app's own call. */
    private static String count(FirstActivity first, String id) {
        // The stored cookie is sent as id=<cookie>, the same session the app uses, so the count is
        // the one the portal holds for that user.
        String cookie = first.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("cookie", "");
        try {
            for (OneNews n : new RetrofitApi().getApi().getNews("id=" + cookie, "1").execute().body().getOneNews())
                if (n.getId().equals(id)) return n.getViews().get(0).getCount();
        } catch (java.io.IOException e) {
            // An I/O failure becomes an assertion error carrying its cause; an id missing from the
            // reply fails at the end as well.
            throw new AssertionError(e);
        }
        throw new AssertionError(id);
    }

    /**
     * Today plus the given days in dd.MM.yyyy, the format the date view shows; day(-1) is
     * yesterday.
     */
    private static String day(int plus) {
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    @Test
    public void listShowsHeaderDateContentAndPicture() {
        FirstActivity first = login("ivanov", "pass1").get();
        RecyclerView list = news(first);
        View open = row(list, "День открытых дверей");
        assertEquals(day(-1), ((TextView) open.findViewById(R.id.tv_news_date)).getText().toString());
        assertTrue(texts(open).contains("Приглашаем студентов помочь на дне открытых дверей: встреча с абитуриентами в главном корпусе в субботу в 11:00."));
        ImageView picture = open.findViewById(R.id.iv_news);
        waitUntil("picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // Checks a 16:9 picture. For a 320 by 180 bitmap both sides come to 28800, and the delta
        // of 160 lets the height be off by one pixel.
        assertEquals(160 * shown.getHeight(), 90 * shown.getWidth(), 160);

        View library = row(list, "Изменение графика работы библиотеки");
        assertEquals(day(-6), ((TextView) library.findViewById(R.id.tv_news_date)).getText().toString());
        // An item without a picture or a sign-up hides both views rather than leaving them blank.
        assertEquals(View.GONE, library.findViewById(R.id.iv_news).getVisibility());
        assertEquals(View.GONE, library.findViewById(R.id.btn_records).getVisibility());
    }

    @Test
    public void withoutNewsMenuTheTabShowsItsPlaceholder() {
        FirstActivity first = login("petrova", "pass2").get();
        waitUntil("placeholder", () -> first.findViewById(R.id.tv_no_services_educational).isShown());
        // The placeholder replaces the list, and the title stays the app name.
        assertEquals(View.GONE, first.findViewById(R.id.recycler_view_news).getVisibility());
        assertEquals(string(R.string.app_name), String.valueOf(((Toolbar) first.findViewById(R.id.toolbar)).getTitle()));
    }

    @Test
    public void aNewsMenuWithoutServicesShowsItsPlaceholder() {
        FirstActivity first = login("sidorov", "pass3").get();
        waitUntil("placeholder", () -> first.findViewById(R.id.tv_no_services_educational).isShown());
    }

    @Test
    public void aFailureArrivingAfterTheScreenIsGoneIsIgnored() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeLogin(main, "ivanov", "pass1");
        Intent next = waitForStarted(main, FirstActivity.class);
        // Port 0 picks a free loopback port. The socket accepts the news request but never
        // answers, and the 15 second timeout bounds the wait in accept.
        ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        silent.setSoTimeout(15000);
        System.setProperty("udsu.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/uio/");
        // setup starts the screen against the silent address, so its news request hangs on the
        // accepted connection.
        ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class, next).setup();
        Socket news = silent.accept();
        // The screen is destroyed first and the sockets are closed afterwards, so the request
        // fails only once the activity is gone.
        screen.pause().stop().destroy();
        silent.close();
        news.close();
        // Polling for one second keeps the looper running so that the late failure callback is
        // delivered; the test passes if handling it throws nothing.
        long end = System.currentTimeMillis() + 1000;
        waitUntil("the failure", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void anUnreadItemIsMarkedReadOnce() {
        FirstActivity first = login("ivanov", "pass1").get();
        news(first);
        // Showing the list marks the first visible item read, raising its count from 0 to 1. An
        // item below the fold stays at 0, and one read earlier keeps 2.
        waitUntil("read mark", () -> "1".equals(count(first, "1101")));
        assertEquals("0", count(first, "1104"));   // not shown yet
        assertEquals("2", count(first, "1102"));   // read before

        // Scrolling to the lower item after a reload marks it read; the item shown again does not
        // get a second mark.
        row(comeBack(first), "Спартакиада первокурсников");
        waitUntil("read mark of the shown item", () -> "1".equals(count(first, "1104")));
        assertEquals("1", count(first, "1101"));   // shown again, no second mark
    }

    @Test
    public void signUpAndCancelFollowThePortal() {
        FirstActivity first = login("ivanov", "pass1").get();
        Button button = row(news(first), "День открытых дверей").findViewById(R.id.btn_records);
        assertEquals(string(R.string.subscribe), button.getText().toString());
        // The button text changes only after the portal confirms, so the test waits for it before
        // checking the toast.
        button.performClick();
        waitUntil("signed up", () -> string(R.string.unsubscribe).contentEquals(button.getText()));
        assertEquals(string(R.string.you_subscribe_event), ShadowToast.getTextOfLatestToast());

        Button again = row(comeBack(first), "День открытых дверей").findViewById(R.id.btn_records);
        assertEquals(string(R.string.unsubscribe), again.getText().toString());
        again.performClick();
        waitUntil("cancelled", () -> string(R.string.subscribe).contentEquals(again.getText()));
        assertEquals(string(R.string.you_unsubscribe_event), ShadowToast.getTextOfLatestToast());
        // A final reload shows that the portal itself keeps the cancellation, not just the view.
        assertEquals(string(R.string.subscribe), ((Button) row(comeBack(first), "День открытых дверей").findViewById(R.id.btn_records)).getText().toString());
    }

    @Test
    public void aSignUpReplyKeepsToTheClickedItem() {
        FirstActivity first = login("ivanov", "pass1").get();
        RecyclerView list = news(first);
        View other = row(list, "Студенческая научная конференция");
        Button button = row(list, "День открытых дверей").findViewById(R.id.btn_records);
        button.performClick();
        // another row binds before the reply comes
        list.getAdapter().bindViewHolder(list.getChildViewHolder(other), list.getChildAdapterPosition(other));
        // Binding the other row while the request is pending must not move the reply's text change
        // onto that row, so the clicked button must still end up showing unsubscribe.
        waitUntil("reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.you_subscribe_event), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.unsubscribe), button.getText().toString());
    }

    @Test
    public void aRefusedSignUpShowsItsMessage() {
        FirstActivity first = login("ivanov", "pass1").get();
        Button button = row(news(first), "Студенческая научная конференция").findViewById(R.id.btn_records);
        assertEquals(string(R.string.unsubscribe), button.getText().toString());
        // a portal restarted meanwhile no longer knows the session: it refuses with 403
        portal.stop();
        // The new portal runs at its own address, so the base URL property is pointed at it before
        // the click.
        portal = PortalServer.start();
        System.setProperty("udsu.baseUrl", portal.url());
        button.performClick();
        // A refusal from the portal gives the request_empty_dat toast, while a failed connection
        // gives request_error.
        waitUntil("refusal", () -> string(R.string.request_empty_dat).equals(ShadowToast.getTextOfLatestToast()));
        // a portal that is down
        portal.stop();
        button.performClick();
        waitUntil("failure", () -> string(R.string.request_error).equals(ShadowToast.getTextOfLatestToast()));
        // Neither failure changes the button, which still reads unsubscribe.
        assertEquals(string(R.string.unsubscribe), button.getText().toString());
        // A portal is started again at the end, so the portal field points at a running server
        // when the test ends.
        portal = PortalServer.start();
    }
}
