package belreRia.eqConsPers.projectStatBr;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import decoding.StringDecoder;

import java.lang.ref.WeakReference;

import app.player.activity.GameActivity;

public class DialogHandler extends Handler {
    public static final int SHOW_DIALOG = 1;
    private WeakReference<GameActivity> primeRef;

    public DialogHandler(final GameActivity primeRef) {
        this.primeRef = new WeakReference<>(primeRef);
    }


    private void proceduralDialogProgrammer(final Message message) {
        final GameActivity prime = this.primeRef.get();
        final DialogContent dialogContent = (DialogContent)message.obj;
        new AlertDialog.Builder(prime).setTitle(dialogContent.title).setMessage(dialogContent.message).setPositiveButton(StringDecoder.decode(new byte[0],
                new byte[0], (byte)122), new DialogClickListener(this)).create().show();
    }

    @Override
    public void handleMessage(final Message message) {
        if (message.what == SHOW_DIALOG) {
            this.proceduralDialogProgrammer(message);
        }
    }
}
