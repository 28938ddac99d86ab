/*
 * Shows an alert dialog when it receives a SHOW_DIALOG message whose obj is a DialogContent,
 * taking the title and message text from it and adding one positive button wired to a
 * DialogClickListener that is given this handler.
 */
package belreRia.eqConsPers.projectStatBr;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import decoding.StringDecoder;

import java.lang.ref.WeakReference;

import app.player.activity.GameActivity;

public class DialogHandler extends Handler {
    public static final int SHOW_DIALOG = 1;
    /**
     * Held weakly so that a queued message does not keep the activity reachable; showDialog reads
     * it only when the dialog is built.
     */
    private WeakReference<GameActivity> activityRef;

    public DialogHandler(final GameActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }


    private void showDialog(final Message message) {
        final GameActivity activity = this.activityRef.get();
        final DialogContent dialogContent = (DialogContent)message.obj;
        new AlertDialog.Builder(activity).setTitle(dialogContent.title).setMessage(dialogContent.message).setPositiveButton(StringDecoder.decode(new byte[0],
                new byte[0], (byte)122), new DialogClickListener(this)).create().show();
    }

    @Override
    public void handleMessage(final Message message) {
        // Messages with any other code are ignored.
        if (message.what == SHOW_DIALOG) {
            this.showDialog(message);
        }
    }
}
