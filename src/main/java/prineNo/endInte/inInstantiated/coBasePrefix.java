/*
 * Runs the engine's requests on suitable threads. Most fetch the activity from ActivityBase, drop
 * the request when there is none, and queue a task with runOnUiThread. saveImage and quitApp start
 * new threads, and the log calls post to a main-looper handler made on first use. The static
 * fields are shared by those tasks, and the overlay fields hold the views of at most one overlay
 * at a time. show builds and fades in the overlay, closeOnTap wires a tap to hideOverlay once
 * animationEnabled is set, and hideOverlay fades the frame out and clears the flags.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import prineNo.functionGetterFeature.logging.AppLogger;
import sdk.core.runtime.PluginBridge;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * The engine-facing calls of the app's shared state: the running
 * activity, clipboard, vibration, links, the overlay shown over the game, and the messages that
 * go back to the engine on its handler.
 */
public class coBasePrefix {
    public static final String TAG_PREFIX = coBasePrefix.class.getSimpleName() + ".";
    private static final String TAG = TAG_PREFIX;
    /**
     * Length in milliseconds of every fade that fade() makes.
     */
    private static final long ANIMATION_MS = 300L;

    /** Told when the overlay's animations start. */
    public interface OverlayListener extends Callback2 {
        void notifyStart();
    }

    /** Called when the engine asks for the overlay's action. */
    public interface OverlayCallback {
        void invoke();
    }

    public static String storageDir = "";
    static boolean testMode;

    // Vibration steps (TimestampRecorder, PollTimerRunnable, VibrationTask, VibrateTask, VibratorCancelTask)
    static List<Long> vibrationPattern;
    static boolean patternClosed;
    static long firstPauseMs;
    static Runnable pendingRunnable;
    /**
     * Main-looper handler shared by postToHandler and by show's delayed hide; it is created on
     * first use by whichever of them runs first.
     */
    static Handler handler;
    static long patternRemainingMs;
    static int patternPosition;
    static long vibrationStartTime;

    // The overlay over the game
    public static boolean isShowing;
    static boolean isVisible;
    /**
     * Both flags are cleared by show and by hideOverlay; closeOnTap does nothing until
     * animationEnabled is true.
     */
    static boolean animationEnabled;
    /**
     * The layer that the current overlay was added to, remembered by show.
     */
    static ViewGroup containerLayout;
    static View backgroundView;
    static View textContainer;
    static View titleView;
    static View frameView;
    static View animatedView;
    /**
     * Default listener: execute marks the overlay as showing, and notifyStart only logs.
     */
    static OverlayListener overlayListener = new OverlayListener() {
        @Override
        public void execute() {
            isShowing = true;
        }

        @Override
        public void notifyStart() {
            AppLogger.debug(TAG, "overlay start");
        }
    };
    public static OverlayCallback overlayCallback;

    public static Activity getActivity() {
        return ActivityBase.getActivity();
    }

    /** The layer that overlays are laid on. */
    public static RelativeLayout getRootLayout() {
        // show returns early when this layer is null.
        return PluginBridge.getOverlayLayout();
    }

    static void postToHandler(Runnable runnable) {
        // Created lazily and bound to the main looper, so every posted runnable runs on the main
        // thread, whatever thread called.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    // Messages back to the engine, made on the handler
    public static void logPair(String key, String value) {
        // Posting returns at once, so the caller never waits for the message to be made.
        postToHandler(new StringPairTask(key, value));
    }

    public static void logWithTag(String tag, String data, int index) {
        postToHandler(new CoBaseCallTask(tag, data, index));
    }

    public static void logMessage(String message) {
        // Passes 0 as the second argument for every plain message.
        postToHandler(new RanValueTask(message, 0));
    }

    /**
     * These methods are declared native, so their bodies live in a loaded native library; calling
     * one before the library is loaded throws UnsatisfiedLinkError.
     */
    static native void ordinaryBu(String key, String value);

    static native void ranRvalue(String value, int count);

    static native void comInvo(String key, String data, int index);

    static native void miPrimePo(String text);

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
        AppLogger.info(TAG, "testMode " + enabled);
    }

    /** The bytes of a local file the url names, or null. */
    public static byte[] readLocalFile(String url) {
        File file = new File(url.startsWith("file://") ? url.substring(7) : url);
        // A missing path or a directory gives null without any read.
        if (!file.isFile()) {
            return null;
        }
        try {
            // Reads the whole file into memory; an IOException is logged and gives null.
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    // Engine calls that start this package's jobs

    public static void copyText(String text) {
        // With no activity the request is dropped without notice, as it is in the UI calls below.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClipboardCopyTask(activity, text));
        }
    }

    public static void readClipboard() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClipboardReader(activity));
        }
    }

    public static void vibrate(long durationMs) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibrateRunnable(activity, durationMs));
        }
    }

    /** Adds one step (pause then buzz) to the vibration pattern. */
    public static void addVibrationStep(int pauseMs, int buzzMs) {
        Activity activity = getActivity();
        if (activity != null) {
            // Each step is queued through runOnUiThread in call order, so steps added one after
            // another keep their order.
            activity.runOnUiThread(new TimestampRecorder(pauseMs, buzzMs));
        }
    }

    public static void playVibration(boolean repeat) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibrationTask(activity, repeat));
        }
    }

    public static void playVibrationAfter(boolean repeat, long delayMs) {
        Activity activity = getActivity();
        if (activity != null) {
            // Same as playVibration, but through PollTimerRunnable, with a delay given in
            // milliseconds.
            activity.runOnUiThread(new PollTimerRunnable(activity, repeat, delayMs));
        }
    }

    public static void cancelVibration() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibratorCancelTask(activity));
        }
    }

    public static void openUrl(String url) {
        // Goes straight to UrlOpener, with no activity check here.
        UrlOpener.openUrl(url);
    }

    public static void launchComponent(String packageName, String className) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ComponentLaunchTask(packageName, className));
        }
    }

    public static void runAction(String actionName) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(actionName));
        }
    }

    public static void showRateDialog() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DialogTask());
        }
    }

    public static void saveImage(String path) {
        Activity activity = getActivity();
        if (activity != null) {
            // Runs on a new thread, so neither the caller's thread nor the UI thread is held while
            // it works.
            new Thread(new ImageSaveTask(activity, path)).start();
        }
    }

    public static void quitApp() {
        // Runs DelayedTask on its own thread and needs no activity.
        new Thread(new DelayedTask()).start();
    }

    // The overlay

    /** Shows the overlay with its title over the game; it goes by itself after hideAfterMs. */
    public static void showOverlay(final String title, final long hideAfterMs) {
        Activity activity = getActivity();
        if (activity != null) {
            // show creates and adds views, so it is queued onto the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show(title, hideAfterMs);
                }
            });
        }
    }

    static void show(String title, long hideAfterMs) {
        Activity activity = getActivity();
        ViewGroup root = getRootLayout();
        // Returns when there is no activity or layer, or when a background view already exists, so
        // a second call cannot stack a second overlay.
        if (activity == null || root == null || backgroundView != null) {
            return;
        }
        containerLayout = root;
        // Cleared here; until animationEnabled is set again, closeOnTap ignores the overlay.
        animationEnabled = false;
        isVisible = false;
        backgroundView = new View(activity);
        // An alpha of 160 out of 255, about 63%, dims the game behind the overlay.
        backgroundView.setBackgroundColor(Color.argb(160, 0, 0, 0));
        // Added first, so the views added later sit above it, and it fills the whole layer.
        root.addView(backgroundView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout frame = new FrameLayout(activity);
        ImageView picture = new ImageView(activity);
        picture.setBackgroundColor(Color.rgb(40, 110, 200));
        // Layout sizes are raw pixels: a 480×320 picture centred in the frame.
        frame.addView(picture, new FrameLayout.LayoutParams(480, 320, Gravity.CENTER));
        AnimationDrawable spinner = new AnimationDrawable();
        // Two 200 ms frames that loop, so the indicator alternates between white and amber every
        // 200 ms.
        spinner.addFrame(new ColorDrawable(Color.WHITE), 200);
        spinner.addFrame(new ColorDrawable(Color.rgb(255, 200, 0)), 200);
        spinner.setOneShot(false);
        ImageView spin = new ImageView(activity);
        spin.setImageDrawable(spinner);
        // A 48×48 px image in the frame's bottom end corner.
        frame.addView(spin, new FrameLayout.LayoutParams(48, 48, Gravity.BOTTOM | Gravity.END));
        animatedView = spin;
        frameView = frame;
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(frame, frameParams);
        // The drawable is handed to a layout listener on spin rather than started here.
        spin.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartOnLayoutListener(spinner));

        // Cleared first, so a call without a title leaves no stale text views; hideOverlay chooses
        // its removal listener by whether textContainer is set.
        textContainer = null;
        titleView = null;
        // A null or empty title skips the text block entirely.
        if (title != null && !title.isEmpty()) {
            LinearLayout texts = new LinearLayout(activity);
            TextView titleText = new TextView(activity);
            titleText.setText(title);
            titleText.setTextColor(Color.WHITE);
            texts.addView(titleText);
            titleView = titleText;
            textContainer = texts;
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            root.addView(texts, textParams);
            texts.startAnimation(fade(0f, 1f, new LayoutAnimationListener(frame)));
        }
        // All the fades use fade()'s 300 ms and start together.
        backgroundView.startAnimation(fade(0f, 1f, new AnimationStartListener()));
        frame.startAnimation(fade(0f, 1f, new FrameAnimationListener(frame)));
        // A delay of 0 or less posts nothing, so the overlay stays up; 3000 posts ResetRunnable to
        // run after 3000 ms.
        if (hideAfterMs > 0) {
            // Same lazy creation as in postToHandler.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new ResetRunnable(), hideAfterMs);
        }
    }

    static Animation fade(float from, float to, Animation.AnimationListener listener) {
        // from and to are alpha values from 0 to 1, so fade(0f, 1f, listener) fades a view in over
        // 300 ms.
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(ANIMATION_MS);
        animation.setAnimationListener(listener);
        return animation;
    }

    /** After the entry animation a tap on the view closes the overlay. */
    static void closeOnTap(FrameLayout layout, View view) {
        // Does nothing until animationEnabled is true, or when view is null.
        if (!animationEnabled || view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOverlay();
            }
        });
    }

    /** Takes the overlay away with its exit animation. */
    static void hideOverlay() {
        // There is nothing to hide if show has not built the views.
        if (backgroundView == null || frameView == null) {
            return;
        }
        View view = frameView;
        // With a title block present ViewRemovalListener is used, otherwise
        // RemoveViewAnimationListener; either one receives the frame view.
        Animation.AnimationListener removal = textContainer != null ? new ViewRemovalListener(view) : new RemoveViewAnimationListener(view);
        view.startAnimation(fade(1f, 0f, removal));
        // The flags drop at once, before the 300 ms fade ends, so isShowing reads false during the
        // exit fade and closeOnTap stays disarmed.
        isShowing = false;
        isVisible = false;
        animationEnabled = false;
    }
}
