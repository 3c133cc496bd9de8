package group.ytos.udsu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.portal.PortalServer;

/** Base of the app's tests: a fresh portal stand-in for each test, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalCase {
    protected PortalServer portal;

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start();
        System.setProperty("udsu.baseUrl", portal.url());
        // Retrofit delivers replies on the main thread only where it sees Android's VM, as on a phone
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Types the credentials into the login form and presses the button, as a user would. */
    public static void typeLogin(MainActivity main, String login, String password) {
        ((EditText) main.findViewById(R.id.et_login)).setText(login);
        ((EditText) main.findViewById(R.id.et_password)).setText(password);
        main.findViewById(R.id.btn_auth).performClick();
    }

    /** Logs in from the launcher activity and returns the main screen that it starts. */
    public ActivityController<FirstActivity> login(String login, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeLogin(main, login, password);
        Intent next = waitForStarted(main, FirstActivity.class);
        return Robolectric.buildActivity(FirstActivity.class, next).setup();
    }

    public static Intent waitForStarted(android.app.Activity from, Class<?> cls) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()))
                started[0] = i;
            return started[0] != null;
        });
        return started[0];
    }

    /** Every TextView text under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible view whose text is exactly the given one; fails when there is none. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view with text " + text + " in " + texts(root), found);
        return found;
    }

    /** Clicks the list row (the RecyclerView's item) that shows the text. */
    public static void clickRow(View root, String text) {
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Puts another session id in the app's settings, as a session that has expired. */
    public static void expire() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("cookie", "gone").commit();
    }

    /** Closes the app on the screen just opened, before its reply comes; then lets the reply come. */
    public static void leave(ActivityController<FirstActivity> c) {
        c.get().getSupportFragmentManager().executePendingTransactions();
        c.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1000;
        waitUntil("the reply", () -> System.currentTimeMillis() > end);
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
