/*
 * Tests ShareHelper's image sharing inside a started GameActivity: the engine's calls set the
 * share text, chooser title and image path, scheduleShare starts a chooser after a delay, and
 * coming back to the activity reports a result to ShareState's listener. setUp clears sharePending
 * and installs a listener that keeps only the result codes, so each test checks what was reported
 * and how often.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.player.activity.GameActivity;
import belreRia.eqConsPers.projectStatBr.GameStart;

/** Sharing an image as the engine asks for it: a chooser is started with the image, and the return is reported. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private GameActivity activity;
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void setUp() {
        activity = GameStart.start();
        ShareHelper.sharePending = false;
        ShareState.setListener((imageUri, resultCode, message) -> codes.add(resultCode));
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent share(String image) {
        ShareHelper.init(activity);
        // The three posts set the share text, the chooser title and the image path; 100 ms of
        // looper time lets them take effect before scheduleShare.
        ShareHelper.postWarning("Play with me");
        ShareHelper.postMessage("Share the game");
        ShareHelper.postLog(image);
        idleFor(100);
        // scheduleShare returns true on accepting the request, and the chooser starts within the
        // next 600 ms.
        assertTrue(ShareHelper.scheduleShare());
        idleFor(600);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aChooserIsStartedWithTheImage() {
        Intent chooser = share("/sdcard/shot.png");

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share the game", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The image path becomes the content intent's data URI, with read permission granted to
        // the app picked.
        assertEquals(Uri.parse("/sdcard/shot.png"), content.getData());
        assertTrue((content.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The share text is kept in ShareState rather than on the chooser.
        assertEquals("Play with me", ShareState.getShareText());
    }

    @Test
    public void returningReportsOnceWithCode0SoonAnd200AfterTheTimeout() {
        share("/sdcard/shot.png");
        // The first resume reports code 0 and the second adds nothing.
        ShareHelper.onResume(activity);
        ShareHelper.onResume(activity);
        assertEquals(List.of(0), codes);

        share("/sdcard/shot.png");
        // Returning after five seconds reports 200 instead of 0.
        idleFor(5000);
        ShareHelper.onResume(activity);
        assertEquals(List.of(0, 200), codes);
    }
}
