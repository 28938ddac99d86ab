package belreRia.eqConsPers.projectStatBr;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SuspendHandler extends Handler {
    WeakReference<bracSuspend> suspendRef;

    SuspendHandler(bracSuspend suspend) {
        this.suspendRef = new WeakReference<bracSuspend>(suspend);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1000:
                this.suspendRef.get().pauseAllPlayers();
                break;
            case 0:
                this.suspendRef.get().createPlayer(message.arg1);
                break;
            case 1:
                this.suspendRef.get().removePlayer(message.arg1);
                break;
            case 2:
                this.suspendRef.get().setPlayerData(message.arg1, message.arg2, (String) message.obj);
                break;
            case 3:
                Rect rect = (Rect) message.obj;
                this.suspendRef.get().setPlayerBounds(message.arg1, rect.left, rect.top, rect.right, rect.bottom);
                break;
            case 4:
                this.suspendRef.get().startPlayer(message.arg1);
                break;
            case 5:
                this.suspendRef.get().pausePlayer(message.arg1);
                break;
            case 6:
                this.suspendRef.get().stopPlayer(message.arg1);
                break;
            case 7:
                this.suspendRef.get().resetPlayer(message.arg1);
                break;
            case 8:
                this.suspendRef.get().seekPlayer(message.arg1, message.arg2);
                break;
            case 9:
                if (message.arg2 == 1) {
                    this.suspendRef.get().setPlayerVisible(message.arg1, true);
                    break;
                } else {
                    this.suspendRef.get().setPlayerVisible(message.arg1, false);
                    break;
                }
            case 10:
                this.suspendRef.get().preparePlayer(message.arg1);
                break;
            case 11:
                if (message.arg2 == 1) {
                    this.suspendRef.get().setPlayerMuted(message.arg1, true);
                    break;
                } else {
                    this.suspendRef.get().setPlayerMuted(message.arg1, false);
                    break;
                }
            case 12:
                Rect rect2 = (Rect) message.obj;
                if (message.arg2 == 1) {
                    this.suspendRef.get().setPlayerPriority(message.arg1, true, rect2.right, rect2.bottom);
                    break;
                } else {
                    this.suspendRef.get().setPlayerPriority(message.arg1, false, rect2.right, rect2.bottom);
                    break;
                }
        }
        super.handleMessage(message);
    }
}
