/*
 * Drives ExitConfirmDialog on a game activity tracked by ActivityStack, with ShadowEngineBilling
 * standing in for the engine's billing calls. The activity is attached and created through
 * PluginBridge so that the stack reports it on top. The negative button must only close the
 * dialog, while the positive button must finish the tracked activities and run the exit callbacks,
 * where a callback that throws ExitReached ends the test.
 */
package prineNo.functionGetterFeature.stackSignPlacement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import prineNo.functionGetterFeature.appLifecycle.ActivityStack;
import prineNo.functionGetterFeature.appLifecycle.ExitCallback;
import sdk.core.runtime.PluginBridge;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEngineBilling.class)
public class ExitConfirmDialogTest {
    /** Thrown by an exit callback so that the test ends before the VM would exit. */
    static class ExitReached extends Error {
    }

    @Test
    public void negativeDismissesAndPositiveFinishesTheTrackedActivities() {
        PurchaseJobsTest.Game game = Robolectric.buildActivity(PurchaseJobsTest.Game.class).get();
        PluginBridge.attach(game);
        PluginBridge.onCreate(game, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ActivityStack.getInstance().getTopActivity() == game);

        ExitConfirmDialog.getInstance().show(game);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        // The callback is added only after the negative check, so the first dialog cannot reach
        // it, and throwing from onExit lets the test catch the point where exit would happen.
        ActivityStack.getInstance().addExitCallback(new ExitCallback() {
            @Override
            public void onExit() {
                throw new ExitReached();
            }
        });
        ExitConfirmDialog.getInstance().show(game);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        try {
            // The positive click's work runs while the looper idles, so ExitReached surfaces here;
            // reaching fail means no exit callback ran.
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (ExitReached expected) {
            // By then the game must be finishing and the stack must have no top activity left.
            assertTrue(game.isFinishing());
            assertTrue(ActivityStack.getInstance().getTopActivity() == null);
        }
    }
}
