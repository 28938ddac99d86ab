/*
 * Wraps one MediaPlayer in a SurfaceView and reports its state changes, with the video id, to a
 * listener. A source set through setDataSource or setAssetSource resets the player. prepare starts
 * asynchronous preparation, and onPrepared then marks the player prepared, records the video size
 * and sends EVENT_READY. start, stop and seekTo act only while prepared, and pause needs the
 * player to be playing too. The surface callbacks attach and detach the display.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.IOException;

/** One video the engine places over the game: a surface with its media player. */
class PlayerView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    /**
     * Event codes sent to the listener together with videoId.
     */
    static final int EVENT_PLAYING = 0;
    static final int EVENT_PAUSED = 1;
    static final int EVENT_STOPPED = 2;
    static final int EVENT_COMPLETED = 3;
    static final int EVENT_READY = 4;
    private static final String TAG = PlayerView.class.getSimpleName();
    final int videoId;
    private final MediaPlayer player = new MediaPlayer();
    private VideoEventListener listener;
    private boolean prepared;
    private boolean keepRatio;
    private int videoWidth;
    private int videoHeight;

    PlayerView(Context context, int videoId) {
        super(context);
        this.videoId = videoId;
        getHolder().addCallback(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
    }

    void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }

    /**
     * When no listener is set, events are dropped.
     */
    private void notifyEvent(int event) {
        if (listener != null) {
            listener.onVideoEvent(videoId, event);
        }
    }

    void setDataSource(String url) {
        try {
            // The reset returns the player to its idle state, where a new source is accepted.
            // prepared is cleared so that playback calls wait for the next onPrepared.
            player.reset();
            prepared = false;
            player.setDataSource(getContext(), Uri.parse(url));
        } catch (IOException | RuntimeException e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    void setAssetSource(String path) {
        // The asset descriptor is closed when the block ends, after the player has been given its
        // offset and length.
        try (AssetFileDescriptor fd = getContext().getAssets().openFd(path)) {
            player.reset();
            prepared = false;
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (IOException | RuntimeException e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    void prepare() {
        try {
            // Preparation completes later in onPrepared; a call in the wrong player state is only
            // logged.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        notifyEvent(EVENT_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        notifyEvent(EVENT_COMPLETED);
    }

    void start() {
        if (prepared) {
            player.start();
            notifyEvent(EVENT_PLAYING);
        }
    }

    void pause() {
        // Skipped when the video is not playing, so a paused video does not send EVENT_PAUSED
        // again.
        if (prepared && player.isPlaying()) {
            player.pause();
            notifyEvent(EVENT_PAUSED);
        }
    }

    void stop() {
        if (prepared) {
            player.stop();
            // A stopped player must be prepared again before it can play, so prepared is cleared.
            prepared = false;
            notifyEvent(EVENT_STOPPED);
        }
    }

    void reset() {
        player.reset();
        prepared = false;
    }

    void seekTo(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    void setMuted(boolean muted) {
        // Muting sets both channels to 0, and unmuting returns to full volume 1, not to any
        // earlier level.
        float volume = muted ? 0f : 1f;
        player.setVolume(volume, volume);
    }

    /** Places the view on the given bounds of the game's layout. */
    void setBounds(int left, int top, int right, int bottom) {
        // Size comes from the bounds: left 10, top 20, right 110 and bottom 80 give a 100 x 60
        // view at margins 10 and 20.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left, bottom - top);
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    /** Keeps the video's aspect ratio inside width x height, or fills the bounds. */
    void setKeepRatio(boolean keepRatio, int width, int height) {
        this.keepRatio = keepRatio;
        // The ratio is kept only once onPrepared has recorded a video size and the target is
        // positive; otherwise the surface follows the layout.
        if (keepRatio && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // The smaller scale fits both sides: a 1920 x 1080 video in 1000 x 1000 gives
            // min(0.5208, 0.9259) = 0.5208, so a 1000 x 562 buffer.
            float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
            getHolder().setFixedSize((int) (videoWidth * scale), (int) (videoHeight * scale));
        } else {
            getHolder().setSizeFromLayout();
        }
    }

    /** Shows the first frame before playing. */
    void prepareDisplay() {
        if (prepared && !player.isPlaying()) {
            // Runs only when prepared and not playing; seeking to the current position leaves the
            // position unchanged.
            player.seekTo(player.getCurrentPosition());
        }
    }

    void release() {
        // After release, prepared stays false, so start, pause, stop and seekTo do nothing.
        player.release();
        prepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is attached only once the surface exists and is removed again in
        // surfaceDestroyed.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
