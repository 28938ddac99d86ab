/*
 * Dispatches player commands, posted as Message objects, to the matching bracSuspend method on
 * this handler's own thread. The message's what picks the command. For every player command arg1
 * carries the player id, arg2 carries a second number or a 0/1 flag, and obj carries a String
 * source or a Rect. The back key case reads no arguments.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class VideoHandler extends Handler {
    /**
     * Held weakly, so this handler does not keep the bracSuspend from being garbage collected, and
     * get() is called afresh for each message.
     */
    WeakReference<bracSuspend> helperRef;

    VideoHandler(bracSuspend helper) {
        this.helperRef = new WeakReference<bracSuspend>(helper);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case bracSuspend.KEY_EVENT_BACK:
                this.helperRef.get().onBackKeyEvent();
                break;
            case bracSuspend.MSG_CREATE:
                this.helperRef.get().createPlayer(message.arg1);
                break;
            case bracSuspend.MSG_REMOVE:
                this.helperRef.get().removePlayer(message.arg1);
                break;
            case bracSuspend.MSG_SET_SOURCE:
                // obj must be the String source, or the cast throws ClassCastException; arg2
                // travels with it as a second number.
                this.helperRef.get().setPlayerData(message.arg1, message.arg2, (String) message.obj);
                break;
            case bracSuspend.MSG_SET_BOUNDS:
                // The Rect's four edges go to setPlayerBounds as separate ints, in the order left,
                // top, right, bottom.
                Rect rect = (Rect) message.obj;
                this.helperRef.get().setPlayerBounds(message.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case bracSuspend.MSG_START:
                this.helperRef.get().startPlayer(message.arg1);
                break;
            case bracSuspend.MSG_PAUSE:
                this.helperRef.get().pausePlayer(message.arg1);
                break;
            case bracSuspend.MSG_STOP:
                this.helperRef.get().stopPlayer(message.arg1);
                break;
            case bracSuspend.MSG_RESET:
                this.helperRef.get().resetPlayer(message.arg1);
                break;
            case bracSuspend.MSG_SEEK:
                this.helperRef.get().seekPlayer(message.arg1, message.arg2);
                break;
            case bracSuspend.MSG_SET_VISIBLE:
                // Only arg2 == 1 passes true; any other value, such as 0 or 2, passes false.
                if (message.arg2 == 1) {
                    this.helperRef.get().setPlayerVisible(message.arg1, true);
                    break;
                } else {
                    this.helperRef.get().setPlayerVisible(message.arg1, false);
                    break;
                }
            case bracSuspend.MSG_PREPARE:
                this.helperRef.get().preparePlayer(message.arg1);
                break;
            case bracSuspend.MSG_SET_MUTED:
                if (message.arg2 == 1) {
                    this.helperRef.get().setPlayerMuted(message.arg1, true);
                    break;
                } else {
                    this.helperRef.get().setPlayerMuted(message.arg1, false);
                    break;
                }
            // Only the Rect's right and bottom are read, passed as the two extra arguments; arg2
            // == 1 passes true and anything else passes false.
            case bracSuspend.MSG_KEEP_RATIO:
                Rect rect2 = (Rect) message.obj;
                if (message.arg2 == 1) {
                    this.helperRef.get().setPlayerKeepRatio(message.arg1, true, rect2.right, rect2.bottom);
                    break;
                } else {
                    this.helperRef.get().setPlayerKeepRatio(message.arg1, false, rect2.right, rect2.bottom);
                    break;
                }
        }
        // Unmatched what values fall through the switch untouched and, like matched ones, end here
        // in Handler's default handleMessage.
        super.handleMessage(message);
    }
}
