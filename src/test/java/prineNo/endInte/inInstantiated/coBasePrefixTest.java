/*
 * Robolectric tests for the static calls the engine makes into coBasePrefix: building and playing
 * a vibration pattern, delayed vibration and its cancel, opening a URL, launching another app's
 * component, the tap-to-close and timed overlay, and the rate dialog. Each test runs on a fresh
 * Activity whose content is a RelativeLayout handed to PluginBridge as the overlay layer, so
 * overlay views can be counted there. The class under test keeps its state in static fields, so
 * setUp clears them before every test; otherwise a pattern, pending task or overlay from one test
 * would carry into the next.
 */
package prineNo.endInte.inInstantiated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import sdk.core.runtime.PluginBridge;

import java.time.Duration;
import java.util.Arrays;

/** The engine's calls on the shared state: vibration steps, links, launches, the overlay, the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class coBasePrefixTest {
    /**
     * The activity whose shadow records the URL and store-link intents the tests check.
     */
    private Activity activity;
    private RelativeLayout overlayLayer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        overlayLayer = new RelativeLayout(activity);
        activity.setContentView(overlayLayer);
        // Points ActivityBase's callback at this test's activity, so code that asks it for the
        // current activity gets the one whose started intents are checked.
        ActivityBase.setCallback(() -> activity);
        ActivityBase.initStoragePath(activity);
        ConfigRegistry.init(activity);
        // Overlay views land in overlayLayer, which lets the overlay tests count its children.
        PluginBridge.setOverlayLayout(overlayLayer);
        // Static state outlives each test, so it is reset by hand; a leftover closed pattern or
        // pending runnable would change the numbers below.
        coBasePrefix.vibrationPattern = null;
        coBasePrefix.patternClosed = false;
        coBasePrefix.pendingRunnable = null;
        coBasePrefix.handler = null;
        coBasePrefix.backgroundView = null;
        coBasePrefix.isShowing = false;
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then, which drives the
     * animations and timed removals.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void vibrationStepsMakeOnePatternThatPlays() {
        // Each step appends its pause and buzz, except that the first pause is held apart in
        // firstPauseMs and a 0 leads the list: (100,200) then (50,300) gives [0,200,50,300] with
        // firstPauseMs 100.
        coBasePrefix.addVibrationStep(100, 200);
        coBasePrefix.addVibrationStep(50, 300);
        assertEquals(Arrays.asList(0L, 200L, 50L, 300L), coBasePrefix.vibrationPattern);
        assertEquals(100L, coBasePrefix.firstPauseMs);

        coBasePrefix.playVibration(false);
        // the first pause closes the pattern, followed by a 0 buzz
        assertEquals(Arrays.asList(0L, 200L, 50L, 300L, 100L, 0L), coBasePrefix.vibrationPattern);
        // Remaining time is the sum of the closed pattern: 0+200+50+300+100+0 = 650 ms.
        assertEquals(650L, coBasePrefix.patternRemainingMs);
        // Set from a clock when playback starts, so any positive value shows the start was
        // recorded.
        assertTrue(coBasePrefix.vibrationStartTime > 0);

        // a step added after playing reopens the pattern
        coBasePrefix.addVibrationStep(10, 20);
        // The closing pair 100, 0 is dropped before the new step is appended, so the pattern ends
        // in 10, 20 and patternClosed is false again.
        assertEquals(Arrays.asList(0L, 200L, 50L, 300L, 10L, 20L), coBasePrefix.vibrationPattern);
        assertFalse(coBasePrefix.patternClosed);
    }

    @Test
    public void delayedVibrationWaitsAndCancelDropsIt() {
        coBasePrefix.addVibrationStep(0, 400);
        // Nothing plays yet: a VibrateTask is posted on coBasePrefix.handler for 500 ms later and
        // kept as pendingRunnable; remaining time 400 is the 0 lead plus the 400 buzz.
        coBasePrefix.playVibrationAfter(true, 500);
        Runnable pending = coBasePrefix.pendingRunnable;
        assertTrue(pending instanceof VibrateTask);
        assertEquals(400L, coBasePrefix.patternRemainingMs);
        assertTrue(coBasePrefix.handler.hasCallbacks(pending));

        // Cancelling removes the posted task from the handler, so it never runs.
        coBasePrefix.cancelVibration();
        assertFalse(coBasePrefix.handler.hasCallbacks(pending));
    }

    @Test
    public void openUrlStartsAViewOfTheUrl() {
        coBasePrefix.openUrl("https://127.0.0.1/page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://127.0.0.1/page", started.getDataString());

        // An empty URL starts no activity at all.
        coBasePrefix.openUrl("");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchComponentStartsThatComponentInANewTask() {
        coBasePrefix.launchComponent("com.example.other", "com.example.other.Main");
        // The launch is read from the application's shadow, not the activity's, and must carry
        // FLAG_ACTIVITY_NEW_TASK, which a start from a non-activity context needs.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.other.Main", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void overlayShowsOverTheGameAndGoesOnTap() {
        coBasePrefix.showOverlay("Hello", 0);
        // A titled overlay adds three views to the layer; isShowing is checked after a second of
        // looper time so the show has finished.
        assertEquals(3, overlayLayer.getChildCount());
        idleFor(1000);
        assertTrue(coBasePrefix.isShowing);

        // Tapping the frame starts the hide; after another second every child is gone and
        // isShowing is false.
        coBasePrefix.frameView.performClick();
        idleFor(1000);
        assertEquals(0, overlayLayer.getChildCount());
        assertFalse(coBasePrefix.isShowing);
    }

    @Test
    public void overlayWithoutTitleGoesByItselfAfterItsTime() {
        // With an empty title one view fewer is added, and the 2000 ms time closes it by itself:
        // at 1000 ms it is still up, by 3000 ms the layer is empty.
        coBasePrefix.showOverlay("", 2000);
        assertEquals(2, overlayLayer.getChildCount());
        idleFor(1000);
        assertEquals(2, overlayLayer.getChildCount());
        idleFor(2000);
        assertEquals(0, overlayLayer.getChildCount());
    }

    /**
     * Records the listener calls in the order they arrive, so "shown,yes" proves onShown came
     * before onPositive.
     */
    private static class Answers implements DialogCallback {
        String said = "";

        @Override
        public void onPositive() {
            said += "yes";
        }

        @Override
        public void onNegative() {
            said += "no";
        }

        @Override
        public void onShown() {
            said += "shown,";
        }
    }

    private AlertDialog showRateDialog(Answers answers) {
        // The listener is set on AppInfo before the dialog is shown, since the dialog reports to
        // it.
        AppInfo.setExternalListener(answers);
        coBasePrefix.showRateDialog();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void rateDialogYesOpensTheStoreLink() {
        // The Yes button opens whatever link is stored under this key.
        ConfigRegistry.setString(AppInfo.KEY_STORE_LINK, "https://127.0.0.1/store");
        Answers answers = new Answers();
        AlertDialog dialog = showRateDialog(answers);
        assertTrue(dialog.isShowing());
        // The dialog's title is the app's label as the package manager reports it.
        assertEquals(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString(),
                shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shown,yes", answers.said);
        assertFalse(dialog.isShowing());
        assertEquals("https://127.0.0.1/store", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateDialogNoOpensNothing() {
        ConfigRegistry.setString(AppInfo.KEY_STORE_LINK, "https://127.0.0.1/store");
        Answers answers = new Answers();
        AlertDialog dialog = showRateDialog(answers);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shown,no", answers.said);
        // No still reports to the listener but starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
