/*
 * Drives the chat's picture flow against the test portal server: log in, open a chat, open the
 * photo screen, take two pictures, send them, and go back to the chat. On the first camera attempt
 * the test answers the camera permission request itself. For each picture it reads the file name
 * the camera fragment received, writes a generated JPEG to that file, and presses "Снимок". The
 * uploaded files are then downloaded from the portal and must match the written bytes exactly.
 */
package group.ytos.udsu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import group.ytos.udsu.fragments.camera.CameraFragment;

/**
 * Pictures for the chat: camera permission, the camera screen, the grid, the upload.
 * There is no camera here, so the test puts each picture in the file the photo screen named.
 */
public class PhotoTest extends PortalCase {
    /**
     * The fragment now in the container, used to spot the camera fragment and read its arguments.
     */
    private static Fragment shown(FirstActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Encodes a 40x30 image filled with one colour, so each colour used yields its own picture
     * content.
     */
    private static byte[] jpeg(Color color) throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** The file the stand-in gives back at its download URL, or null while it has none. */
    private byte[] stored(String name) {
        try {
            // Any status other than 200 is read as "not uploaded yet", which lets waitUntil poll
            // this method; connection errors end the test as a RuntimeException.
            HttpURLConnection c = (HttpURLConnection) new URL(portal.url() + "uploader/?action=download&filename=" + name).openConnection();
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void picturesTakenAreShownAndUploaded() throws Exception {
        FirstActivity a = ChatTest.openChat(login("ivanov", "pass1").get());
        a.findViewById(R.id.add_file_button).performClick();
        waitUntil("photo screen", () -> a.findViewById(R.id.add_photo) != null);

        List<String> names = new ArrayList<>();
        List<byte[]> pictures = new ArrayList<>();
        for (Color color : new Color[]{Color.RED, Color.BLUE}) {
            a.findViewById(R.id.add_photo).performClick();
            // Only the first click asks for the camera permission; once it is granted, the second
            // click goes straight to the camera.
            if (names.isEmpty()) {
                ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
                assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
                shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                // Robolectric records the request but does not answer it, so the result is
                // delivered by hand with the recorded request code.
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
            waitUntil("camera", () -> shown(a) instanceof CameraFragment);
            // The picture must sit at the fragment's "photoName" plus ".jpg" in the external files
            // dir before "Снимок" is pressed, since that is the file the flow reads back.
            String name = shown(a).requireArguments().getString("photoName") + ".jpg";
            byte[] picture = jpeg(color);
            Files.write(new File(a.getExternalFilesDir(null), name).toPath(), picture);
            withText(a.findViewById(R.id.container), "Снимок").performClick();
            waitUntil("photo screen again", () -> a.findViewById(R.id.recycler) != null);
            names.add(name);
            pictures.add(picture);
        }
        RecyclerView grid = a.findViewById(R.id.recycler);
        // Two rows, one per picture; index 1 is the blue one.
        waitUntil("grid", () -> grid.getChildCount() == 2);
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.image)).getDrawable());

        a.findViewById(R.id.send_photo).performClick();
        // Polls on the second file only, then compares both byte for byte.
        waitUntil("upload", () -> stored(names.get(1)) != null);
        assertArrayEquals(pictures.get(0), stored(names.get(0)));
        assertArrayEquals(pictures.get(1), stored(names.get(1)));

        a.onBackPressed();
        // Back must land on the chat with a populated adapter of exactly four items before the row
        // checks run.
        waitUntil("chat again", () -> ChatTest.list(a) != null && ChatTest.list(a).getAdapter() != null && ChatTest.list(a).getAdapter().getItemCount() == 4);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ChatTest.row(a, 2).findViewById(R.id.is_edit_text).isShown());
    }
}
