/*
 * Static entry points that mostly wrap banner and overlay actions as Runnable tasks and hand them
 * to operScheduler, plus a main-thread timer for a delayed reset. The overlayRequested and
 * firstLoadRequested flags record requests so restoreState can replay them, while pending and
 * scheduled gate the delayed reset. scheduleDelayedReset posts ClearFlagTask once the remaining
 * InterstitialCooldown time has passed; that task clears pending and enqueues a HideBannersTask
 * with false.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.PollController;

public class byteCompId extends InterstitialCooldown{

    private final static long tickIntervalMs = 1000L;

    static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 131, new byte[]{});
    static String bannerLogTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 131, new byte[]{});
    static boolean overlayAdded;
    public static boolean overlayRequested = false;
    public static boolean firstLoadRequested = false;
    static boolean alignTop = true;

    private static boolean scheduled = false;

    /**
     * Bound to the main looper, so the reset task runs on the UI thread whichever thread schedules
     * it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    static boolean pending = false;
    private static Runnable resetRunnable = new ClearFlagTask();

    /**
     * Removes any posted reset and clears both gates, so a new reset can be scheduled.
     */
    public static void cancelScheduled() {
        pending = false;
        mainHandler.removeCallbacks(resetRunnable);
        scheduled = false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void postPrimaryFlag(boolean hide) {
        operScheduler.enqueue(new HideBannersTask(hide));
    }

    @SuppressLint("NamingConventionWarning")
    public static void postSecondaryFlag(boolean delayReset) {
        operScheduler.enqueue(new ResetSessionTask(delayReset));
    }

    @SuppressLint("NamingConventionWarning")
    public static void clearSecondaryFlag() {
        postSecondaryFlag(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void clearPrimaryFlag() {
        postPrimaryFlag(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void identifierRvaOve() {
        operScheduler.enqueue(new NoOpTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void infrastructureSupportFont() {
        operScheduler.enqueue(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void postLayout(final int position,final int length,final boolean fixedHeight) {
        operScheduler.enqueue(new LayoutTask(position, length, fixedHeight));
    }

    @SuppressLint("NamingConventionWarning")
    public static void overReference() {
        operScheduler.enqueue(new ShutdownTask());
    }


    static RelativeLayout.LayoutParams layoutParams;

    @SuppressLint("NamingConventionWarning")
    public static void polymorphismConstructMet() {
        // The flag is set before enqueueing so restoreState can replay the request; the load task
        // is delayed by 1000 ms.
        firstLoadRequested = true;
        operScheduler.enqueueDelayed(new BannerFirstLoadTask(), 1000L);
    }

    @SuppressLint("NamingConventionWarning")
    public static void searchQuOrdinary() {
        AppLogger.info(bannerLogTag, StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 131));
        operScheduler.enqueue(new OverlayInitializer());
        // Overlay setup is enqueued ahead of the session reset task.
        clearSecondaryFlag();
    }

    // Posts a reset once the remaining cooldown has passed; ignored while one is scheduled.
    public static void scheduleDelayedReset() {
        // scheduled stays true after the reset runs, and only cancelScheduled clears it, so later
        // calls return here until then.
        if (scheduled) {
            return;
        }
        if (pending) {
            AppLogger.warn(bannerLogTag,StringDecoder.decodeKeyFirst((byte) 131, new byte[]{}, new byte[]{}));
            return;
        }
        pending = true;
        // Adds a 10 ms margin; for example, 2500 ms of remaining cooldown posts the reset at 2510
        // ms.
        long delay = InterstitialCooldown.remainingCooldown() + 10;
        mainHandler.postDelayed(resetRunnable, delay);
        scheduled = true;
    }

    /**
     * Drops the replay flags and the cached layout params, so a later restoreState replays
     * nothing.
     */
    static void releaseReferences() {
        overlayRequested = false;
        firstLoadRequested = false;
        layoutParams = null;
    }

    /**
     * Replays recorded requests. If overlayRequested is set, searchQuOrdinary already clears the
     * secondary flag, so two reset tasks get enqueued.
     */
    public static void restoreState() {
        if (overlayRequested) {
            searchQuOrdinary();
        }
        clearSecondaryFlag();
        if (firstLoadRequested) {
            polymorphismConstructMet();
        }
    }


    @SuppressLint("NamingConventionWarning")
    public static void layoutBanner(final PollController handler) {
        AppLogger.info(bannerLogTag,handler.getAppId() +  StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 131));
        operScheduler.enqueue(new BannerLayoutTask(handler));
    }

}
