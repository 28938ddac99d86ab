/*
 * Manages video players keyed by integer id inside a FrameLayout. The static methods only pack a
 * command code, the id and any argument into a Message and send it to the static VideoHandler. The
 * final instance methods apply those commands to the PlayerView stored in the SparseArray, doing
 * nothing for unknown ids. Booleans travel as an arg2 of 1 or 0, and rectangles or strings travel
 * as obj. New ids come from sequentialCo, and an instance must be constructed before any static
 * call so that the handler exists.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.player.activity.BaseGameActivity;

public class bracSuspend {
    /**
     * Command codes carried in Message.what; each one is distinct, covering 0 to 12.
     */
    static final int MSG_SET_SOURCE = 2;
    static final int MSG_REMOVE = 1;
    static final int MSG_STOP = 6;
    static final int MSG_RESET = 7;
    static final int MSG_START = 4;
    static final int MSG_SET_MUTED = 11;
    static final int MSG_SET_VISIBLE = 9;
    static final int MSG_PREPARE = 10;
    static final int MSG_SEEK = 8;
    static final int MSG_PAUSE = 5;
    static final int MSG_KEEP_RATIO = 12;
    static final int MSG_CREATE = 0;
    static final int MSG_SET_BOUNDS = 3;
    /**
     * Event code posted for every player when the back key is handled.
     */
    static final int KEY_EVENT_BACK = 1000;
    /**
     * Shared by all instances and replaced on each construction, so static calls reach the most
     * recently built instance.
     */
    static VideoHandler handler;
    /**
     * Next id to hand out; it starts at 0 and only grows.
     */
    private static int sequence;
    private FrameLayout container = null;
    BaseGameActivity activity = null;
    private SparseArray<PlayerView> views = null;
    /**
     * Forwarder built with this instance and attached to every player in createPlayer.
     */
    VideoEventListener callback = new VideoEventForwarder(this);

    /**
     * Implemented in native code; takes a video id and an event code.
     */
    public static native void defiBracModifier(int videoId, int event);

    public bracSuspend(BaseGameActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.container = layout;
        handler = new VideoHandler(this);
        this.views = new SparseArray<>();
    }

    /**
     * Releases the player before detaching it, and drops it from the map so later commands for
     * that id are ignored.
     */
    final void removePlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.release();
            this.views.remove(videoId);
            this.container.removeView(player);
        }
    }

    /**
     * The player is sized to its content until bounds arrive, and setZOrderOnTop keeps it drawn
     * above the window's other content.
     */
    final void createPlayer(int videoId) {
        PlayerView player = new PlayerView(this.activity, videoId);
        this.views.put(videoId, player);
        this.container.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        player.setZOrderOnTop(true);
        player.setVideoEventListener(this.callback);
    }

    public static void bandMutableInitialization(int videoId, int sourceType, String source) {
        Message message = new Message();
        message.what = MSG_SET_SOURCE;
        message.arg1 = videoId;
        message.arg2 = sourceType;
        message.obj = source;
        handler.sendMessage(message);
    }

    public static void candidateDia(int videoId) {
        Message message = new Message();
        message.what = MSG_REMOVE;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    public static void compHeap(int videoId) {
        Message message = new Message();
        message.what = MSG_STOP;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    final void setPlayerMuted(int videoId, boolean muted) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.setMuted(muted);
        }
    }

    public static void curModule(int videoId) {
        Message message = new Message();
        message.what = MSG_RESET;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    final void pausePlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.pause();
        }
    }

    public static void debuggerMoSta(int videoId) {
        Message message = new Message();
        message.what = MSG_START;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    /**
     * The flag becomes an arg2 of 1 or 0, the same encoding used for visibility and keep-ratio.
     */
    public static void equivalenceIncrement(int videoId, boolean muted) {
        Message message = new Message();
        message.what = MSG_SET_MUTED;
        message.arg1 = videoId;
        if (muted) {
            message.arg2 = 1;
        } else {
            message.arg2 = 0;
        }
        handler.sendMessage(message);
    }

    /**
     * Type 0 passes the url to setDataSource and 1 to setAssetSource; any other value is silently
     * ignored.
     */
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

    public static void instanceGam(int videoId, boolean visible) {
        Message message = new Message();
        message.what = MSG_SET_VISIBLE;
        message.arg1 = videoId;
        if (visible) {
            message.arg2 = 1;
        } else {
            message.arg2 = 0;
        }
        handler.sendMessage(message);
    }

    final void setPlayerBounds(int videoId, int left, int top, int right, int bottom) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.setBounds(left, top, right, bottom);
        }
    }

    /**
     * prepareDisplay runs before the player becomes visible; hiding uses INVISIBLE, so the player
     * keeps its layout space.
     */
    final void setPlayerVisible(int videoId, boolean isVisible) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            if (isVisible) {
                player.prepareDisplay();
                player.setVisibility(View.VISIBLE);
                return;
            }
            player.setVisibility(View.INVISIBLE);
        }
    }

    final void resetPlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.reset();
        }
    }

    public static void postPlayerCommand(int videoId) {
        Message message = new Message();
        message.what = MSG_PREPARE;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    final void seekPlayer(int videoId, int position) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.seekTo(position);
        }
    }

    public static void persSubroutine(int videoId, int position) {
        Message message = new Message();
        message.what = MSG_SEEK;
        message.arg1 = videoId;
        message.arg2 = position;
        handler.sendMessage(message);
    }

    /**
     * For every player, keep-ratio is turned off, then a VideoEventTask with KEY_EVENT_BACK is
     * posted through the activity's runOnUi, one per player.
     */
    final void onBackKeyEvent() {
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            int videoId = this.views.keyAt(i);
            PlayerView player = this.views.get(videoId);
            if (player != null) {
                player.setKeepRatio(false, 0, 0);
                this.activity.runOnUi(new VideoEventTask(this, videoId, KEY_EVENT_BACK));
            }
        }
    }

    public static void popDir(int videoId) {
        Message message = new Message();
        message.what = MSG_PAUSE;
        message.arg1 = videoId;
        handler.sendMessage(message);
    }

    /**
     * Width and height ride in a Rect anchored at 0,0 because arg1 and arg2 already hold the id
     * and the flag.
     */
    public static void priorityAttrCo(int videoId, boolean keepRatio, int width, int height) {
        Message message = new Message();
        message.what = MSG_KEEP_RATIO;
        message.arg1 = videoId;
        if (keepRatio) {
            message.arg2 = 1;
        } else {
            message.arg2 = 0;
        }
        message.obj = new Rect(0, 0, width, height);
        handler.sendMessage(message);
    }

    /**
     * Posts the create command with the current id, then advances the counter: the first call
     * creates and returns 0, and the next returns 1.
     */
    public static int sequentialCo() {
        Message message = new Message();
        message.what = MSG_CREATE;
        message.arg1 = sequence;
        handler.sendMessage(message);
        int videoId = sequence;
        sequence = videoId + 1;
        return videoId;
    }

    /**
     * Bounds are sent as a Rect in obj because four ints do not fit in arg1 and arg2.
     */
    public static void strSupportPri(int videoId, int left, int top, int right, int bottom) {
        Message message = new Message();
        message.what = MSG_SET_BOUNDS;
        message.arg1 = videoId;
        message.obj = new Rect(left, top, right, bottom);
        handler.sendMessage(message);
    }

    final void setPlayerKeepRatio(int videoId, boolean keepRatio, int width, int height) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.setKeepRatio(keepRatio, width, height);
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

    /**
     * Like the other instance methods, this does nothing when the id was never created or was
     * removed.
     */
    final void startPlayer(int videoId) {
        PlayerView player = this.views.get(videoId);
        if (player != null) {
            player.start();
        }
    }
}
