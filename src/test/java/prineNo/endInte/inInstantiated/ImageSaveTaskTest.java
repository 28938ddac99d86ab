/*
 * Tests ImageSaveTask on a small PNG written to the cache, checking that running the task
 * broadcasts an intent whose data is the file's path. ActivityBase is given a callback returning
 * the test activity before the task runs, and native graphics mode lets Bitmap encode a real PNG.
 */
package prineNo.endInte.inInstantiated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Saving an image file to the gallery, as the engine asks for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaveTaskTest {

    @Test
    public void savedImageIsAnnouncedToTheMediaScanner() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityBase.setCallback(() -> activity);
        File file = new File(activity.getCacheDir(), "shot.png");
        // A 4 by 4 red image is enough to give a valid PNG file.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // run() is called directly on the test thread, so the broadcast is already recorded when
        // it returns.
        new ImageSaveTask(activity, file.getPath()).run();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.size() > 0);
        // Only the last broadcast is checked; its data string is the plain file path.
        assertEquals(file.getPath(), sent.get(sent.size() - 1).getDataString());
    }
}
