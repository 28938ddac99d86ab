package belreRia.eqConsPers.projectStatBr;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.widget.FrameLayout;

import app.player.activity.BaseGameActivity;

public class bracSuspend {
    private static final int MSG_BAND = 2;
    private static final int MSG_CANDIDATE = 1;
    private static final int MSG_COMP_HEAP = 6;
    private static final int MSG_CUR_MODULE = 7;
    private static final int MSG_DEBUGGER = 4;
    private static final int MSG_EQUIVALENCE = 11;
    private static final int MSG_INSTANCE_GAM = 9;
    private static final int MSG_PLAYER_COMMAND = 10;
    private static final int MSG_PERS_SUBROUTINE = 8;
    private static final int MSG_POP_DIR = 5;
    private static final int MSG_PRIORITY_ATTR = 12;
    private static final int MSG_SEQUENTIAL = 0;
    private static final int MSG_STR_SUPPORT = 3;
    static final int DEFAULT_DELAY = 1000;
    static SuspendHandler handler;
    private static int sequence;
    private FrameLayout container = null;
    BaseGameActivity activity = null;
    private SparseArray<PlayerView> views = null;
    SizeListener callback = new PositionForwarder(this);

    public static native void defiBracModifier(int i, int i2);

    public bracSuspend(BaseGameActivity ndkVideoActivity, FrameLayout frameLayout) {
        this.activity = ndkVideoActivity;
        this.container = frameLayout;
        handler = new SuspendHandler(this);
        this.views = new SparseArray<>();
    }

    final void removePlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.release();
            this.views.remove(videoId);
            this.container.removeView(player);
        }
    }

    final void createPlayer(int videoId) {
        PlayerView player = new PlayerView(this.activity, videoId);
        this.views.put(videoId, player);
        this.container.addView(player, new FrameLayout.LayoutParams(-2, -2));
        player.setZOrderOnTop(true);
        player.setOnPositionListener(this.callback);
    }

    public static void bandMutableInitialization(int command, int arg0, String arg1) {
        Message obtain = new Message();
        obtain.what = 2;
        obtain.arg1 = command;
        obtain.arg2 = arg0;
        obtain.obj = arg1;
        handler.sendMessage(obtain);
    }

    public static void candidateDia(int delay) {
        Message obtain = new Message();
        obtain.what = 1;
        obtain.arg1 = delay;
        handler.sendMessage(obtain);
    }

    public static void compHeap(int delay) {
        Message obtain = new Message();
        obtain.what = 6;
        obtain.arg1 = delay;
        handler.sendMessage(obtain);
    }

    final void setPlayerMuted(int videoId, boolean muted) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.setMuted(muted);
        }
    }

    public static void curModule(int delay) {
        Message obtain = new Message();
        obtain.what = 7;
        obtain.arg1 = delay;
        handler.sendMessage(obtain);
    }

    final void pausePlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.pause();
        }
    }

    public static void debuggerMoSta(int glId) {
        Message obtain = new Message();
        obtain.what = 4;
        obtain.arg1 = glId;
        handler.sendMessage(obtain);
    }

    public static void equivalenceIncrement(int delay, boolean isForward) {
        Message obtain = new Message();
        obtain.what = 11;
        obtain.arg1 = delay;
        if (isForward) {
            obtain.arg2 = 1;
        } else {
            obtain.arg2 = 0;
        }
        handler.sendMessage(obtain);
    }

    final void setPlayerData(int videoId, int dataType, String url) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            if (dataType != 0) {
                if (dataType == 1) {
                    player.setAssetSource(url);
                }
            } else {
                player.setDataSource(url);
            }
        }
    }

    public static void instanceGam(int delay, boolean isForward) {
        Message obtain = new Message();
        obtain.what = 9;
        obtain.arg1 = delay;
        if (isForward) {
            obtain.arg2 = 1;
        } else {
            obtain.arg2 = 0;
        }
        handler.sendMessage(obtain);
    }

    final void setPlayerBounds(int videoId, int left, int top, int right, int bottom) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.strSupportPri(left, top, right, bottom);
        }
    }

    final void setPlayerVisible(int videoId, boolean isVisible) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            if (isVisible) {
                player.prepareDisplay();
                player.setVisibility(0);
                return;
            }
            player.setVisibility(4);
        }
    }

    final void resetPlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.reset();
        }
    }

    public static void postPlayerCommand(int delay) {
        Message obtain = new Message();
        obtain.what = 10;
        obtain.arg1 = delay;
        handler.sendMessage(obtain);
    }

    final void seekPlayer(int videoId, int position) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.seekTo(position);
        }
    }

    public static void persSubroutine(int command, int playerId) {
        Message obtain = new Message();
        obtain.what = 8;
        obtain.arg1 = command;
        obtain.arg2 = playerId;
        handler.sendMessage(obtain);
    }

    final void pauseAllPlayers() {
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            int keyAt = this.views.keyAt(i);
            PlayerView monitor = this.views.get(keyAt);
            if (monitor != null) {
                monitor.priorityAttrCo(false, 0, 0);
                this.activity.runOnUi(new DelayedRemovalTask(this, keyAt, DEFAULT_DELAY));
            }
        }
    }

    public static void popDir(int delay) {
        Message obtain = new Message();
        obtain.what = 5;
        obtain.arg1 = delay;
        handler.sendMessage(obtain);
    }

    public static void priorityAttrCo(int videoId, boolean isAudio, int width, int height) {
        Message obtain = new Message();
        obtain.what = 12;
        obtain.arg1 = videoId;
        if (isAudio) {
            obtain.arg2 = 1;
        } else {
            obtain.arg2 = 0;
        }
        obtain.obj = new Rect(0, 0, width, height);
        handler.sendMessage(obtain);
    }

    public static int sequentialCo() {
        Message obtain = new Message();
        obtain.what = 0;
        obtain.arg1 = sequence;
        handler.sendMessage(obtain);
        int i = sequence;
        sequence = i + 1;
        return i;
    }

    public static void strSupportPri(int videoId, int left, int top, int right, int bottom) {
        Message obtain = new Message();
        obtain.what = 3;
        obtain.arg1 = videoId;
        obtain.obj = new Rect(left, top, right, bottom);
        handler.sendMessage(obtain);
    }

    final void setPlayerPriority(int videoId, boolean enabled, int width, int height) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.priorityAttrCo(enabled, width, height);
        }
    }

    final void preparePlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.prepare();
        }
    }

    final void stopPlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.stop();
        }
    }

    final void startPlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.start();
        }
    }
}
