/*
 * Checks that the package's launcher intent points at MainActivity, and that this activity, built
 * from that intent, shows the login and password fields, the save-password switch and a visible
 * sign-in button.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensTheLoginForm() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity the manifest marks for the launcher, so
        // pointing it elsewhere shows up as a wrong class name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.findViewById(R.id.et_login) instanceof EditText);
        assertTrue(main.findViewById(R.id.et_password) instanceof EditText);
        assertTrue(main.findViewById(R.id.switch_save_pass) instanceof Switch);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_auth).getVisibility());
    }
}
