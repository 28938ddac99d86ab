package belreRia.eqConsPers.projectStatBr;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.player.activity.BaseGameActivity;
import app.player.activity.GameActivity;
import sdk.core.runtime.scheduling.TaskScheduler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game activity as the app does (create, start, resume, then its main looper). Its
 * start-up task stops in dataArrCombo.setupActivity at the audio service it asks for by a hidden
 * name; {@link #startWithEngineView} then does what that task does after it: hands configurationMes
 * the activity, takes the engine's GL config, runs the activity's own layout again so that the
 * engine view is made, and makes the video and text-field hosts on the new root layout.
 */
public final class GameStart {
    private GameStart() {
    }

    public static GameActivity start() {
        TaskScheduler.getInstance().release();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        runLooper();
        return activity;
    }

    public static GameActivity startWithEngineView() {
        GameActivity activity = start();
        configurationMes.seCompile(activity);
        activity.eglConfig = BaseGameActivity.audiModeling();
        activity.setupLayout();
        runLooper();
        activity.videoHelper = new bracSuspend(activity, activity.rootContainer);
        activity.textFields = new configurationMes(activity.rootContainer);
        return activity;
    }

    /** Runs the main looper, letting the start-up work that fails on a hidden name fail. */
    public static void runLooper() {
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            } catch (RuntimeException expectedOnHiddenNames) {
                // the work after the failing task is still queued
            }
        }
    }

    /** Runs the main looper until the condition holds (work of other threads posts to it), for up to 10 s. */
    static void runLooperUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
