/*
 * Drives the login form in MainActivity and the main screen in FirstActivity. Results are read
 * from the settings file, from toasts, from the loading dialog tagged dialog, and from the intents
 * each activity starts. With the save switch off, a login stores an empty password and no auto
 * login; with it on, the next start of the form logs in by itself and gets a new cookie. Starting
 * the main screen refreshes the session, replacing the cookie and sending the push token again,
 * and signing out clears the cookie and returns to the form.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the login form, its refusals, the saved password, the session refresh, signing out. */
public class LoginTest extends PortalCase {

    /**
     * The settings file the assertions read for the cookie, the password and the auto_login flag.
     */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * String.valueOf turns the view's CharSequence into a plain String, so it compares with equals
     * against literals.
     */
    static String text(android.app.Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static String text(android.view.View v, int id) {
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    /** Logs in with the save-password switch on; returns the intent of the main screen it starts. */
    static Intent loginSaving(String login, String password) {
        // The switch is turned on before typing, so the form keeps the password that the start-up
        // and refresh tests rely on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Switch) main.findViewById(R.id.switch_save_pass)).setChecked(true);
        typeLogin(main, login, password);
        return waitForStarted(main, FirstActivity.class);
    }

    @Test
    public void logsInToTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((Switch) main.findViewById(R.id.switch_save_pass)).isChecked());
        typeLogin(main, "ivanov", "pass1");
        // Pending fragment transactions run now, so the loading dialog added by the login can be
        // found by its tag.
        main.getSupportFragmentManager().executePendingTransactions();
        DialogFragment loading = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(loading.getDialog().isShowing());

        Intent next = waitForStarted(main, FirstActivity.class);
        // The dialog goes away asynchronously, so the test polls for its removal instead of
        // checking once.
        waitUntil("loading dialog closed", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        // A default of true makes this fail if the key was never written, so the form must store
        // false explicitly; the null default does the same for the empty password.
        assertFalse(settings().getBoolean("auto_login", true));
        assertEquals("", settings().getString("password", null));

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        NavigationView nav = first.findViewById(R.id.nav_view);
        assertEquals("Иванов Иван Иванович", text(nav.getHeaderView(0), R.id.tv_fio));
        assertEquals("СТУДЕНТ; ТЕСТЕР_ПОРТАЛА", text(nav.getHeaderView(0), R.id.tv_roles));
        assertEquals(R.id.bottom_menu_news, ((BottomNavigationView) first.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        assertEquals("Новости", String.valueOf(first.getTitle()));

        // without the saved password the next start shows the empty form
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", text(again, R.id.et_login));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void emptyLoginOrPasswordIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeLogin(main, "", "pass1");
        // An empty login and then an empty password each give the same toast. Resetting the toast
        // record between them keeps the second check from passing on the first toast.
        assertEquals(string(R.string.verify_login_password), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        typeLogin(main, "ivanov", "");
        assertEquals(string(R.string.verify_login_password), ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any posted work. If the form had gone on to log in, a
        // dialog, a started activity or a cookie would appear here.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(settings().contains("cookie"));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeLogin(main, "ivanov", "pass2");
        // The refusal comes back asynchronously, so the test waits for any toast before checking
        // its text.
        waitUntil("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.error_input_data), ShadowToast.getTextOfLatestToast());
        waitUntil("loading dialog closed", () -> main.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The sign-in button must be enabled again so that the user can retry.
        assertTrue(main.findViewById(R.id.btn_auth).isEnabled());
    }

    @Test
    public void savedPasswordLogsInAgainAtStart() {
        loginSaving("petrova", "pass2");
        String cookie = settings().getString("cookie", null);

        // A fresh form reads the saved login and switch state and, without any typing, starts the
        // main screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("petrova", text(again, R.id.et_login));
        assertTrue(((Switch) again.findViewById(R.id.switch_save_pass)).isChecked());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, waitForStarted(again, FirstActivity.class)).setup().get();
        // Defaulting to the old cookie makes this fail both when the key is missing and when it is
        // unchanged, so a new cookie must have been written.
        assertNotEquals(cookie, settings().getString("cookie", cookie));
        assertEquals("Петрова Анна Сергеевна", text(((NavigationView) first.findViewById(R.id.nav_view)).getHeaderView(0), R.id.tv_fio));
    }

    @Test
    public void aFailedLoginAtStartSaysSoAndClosesTheLoadingDialog() {
        loginSaving("ivanov", "pass1");
        // With the portal stopped, the automatic login at the next start fails, and the test
        // requires both the error toast and the dialog closing.
        portal.stop();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("error toast", () -> string(R.string.error_input_data).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("loading dialog closed", () -> again.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    @Test
    public void mainScreenRefreshesTheSessionAtStart() {
        Intent next = loginSaving("ivanov", "pass1");
        String cookie = settings().getString("cookie", null);
        assertFalse(cookie.isEmpty());

        Robolectric.buildActivity(FirstActivity.class, next).setup();
        // The refresh runs after setup returns, so the test waits until the stored cookie differs;
        // the saved password must survive it.
        waitUntil("a new cookie", () -> !cookie.equals(settings().getString("cookie", cookie)));
        assertFalse(settings().getString("cookie", "").isEmpty());
        assertEquals("pass1", settings().getString("password", ""));
    }

    @Test
    public void loginAndSessionRefreshSendThePushToken() {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // deviceIds records each push token the portal receives: index 0 from the login, index 1
        // from the refresh at the first start, and index 2 from the refresh after the restart.
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class, loginSaving("ivanov", "pass1")).setup();
        assertEquals(token, portal.deviceIds.get(0));
        waitUntil("session refresh", () -> portal.deviceIds.size() == 2);
        // Pausing, stopping, restarting and starting the activity takes it through start again,
        // which sends another refresh.
        first.pause().stop().restart().start();
        waitUntil("refresh at the next start", () -> portal.deviceIds.size() > 2);
        assertEquals(token, portal.deviceIds.get(2));
    }

    @Test
    public void signOutReturnsToTheLoginForm() {
        Intent next = loginSaving("ivanov", "pass1");
        String cookie = settings().getString("cookie", null);
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class, next).setup();
        FirstActivity first = controller.get();
        // Waiting for the first refresh to store its cookie first means the cleared cookie checked
        // below cannot be overwritten by that refresh's reply.
        waitUntil("session refresh", () -> !cookie.equals(settings().getString("cookie", cookie)));
        ((DrawerLayout) first.findViewById(R.id.drawer_layout)).openDrawer(androidx.core.view.GravityCompat.START);
        ((NavigationView) first.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.sign_out, 0);

        // Signing out finishes the main screen and starts the form, whose empty fields show that
        // nothing saved is reused.
        Intent form = waitForStarted(first, MainActivity.class);
        assertTrue(first.isFinishing());
        assertEquals("", settings().getString("cookie", null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, form).setup().get();
        assertEquals("", text(main, R.id.et_login));
        assertEquals("", text(main, R.id.et_password));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));

        // the main screen left behind cannot be resumed without logging in again
        controller.pause().stop().restart().start();
        // Restarting the old screen makes it start the form again and finish.
        waitForStarted(first, MainActivity.class);
        assertTrue(first.isFinishing());
    }
}
