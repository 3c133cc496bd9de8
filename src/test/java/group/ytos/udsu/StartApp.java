/*
 * Starts a local PortalServer, puts its URL in the udsu.baseUrl system property, then builds
 * whatever activity the manifest names as the launcher and draws its window into a PNG file. The
 * property is set before the activity is built, so anything that reads it during creation or
 * resume gets the local address.
 */
package group.ytos.udsu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.portal.PortalServer;

/**
 * The program's start (README): the portal stand-in on this machine, then the launcher activity
 * launched as the phone's launcher would, and a picture of its screen in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        PortalServer portal = PortalServer.start();
        System.setProperty("udsu.baseUrl", portal.url());
        Context context = RuntimeEnvironment.getApplication();
        // This resolves the activity declared with the MAIN action and LAUNCHER category. With no
        // such activity it returns null, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // This runs the tasks queued on the main looper during startup, so their effects are on
        // screen before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The decor view fills the window, so at w360dp-h640dp and xhdpi (density 2) the bitmap is
        // about 720 by 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + cls.getName() + " against the portal stand-in at " + portal.url());
        System.out.println("Screen picture: " + file);
        portal.stop();
    }
}
