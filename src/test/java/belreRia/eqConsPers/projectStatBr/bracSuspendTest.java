/*
 * Robolectric tests of the videos the engine shows over the game. Every test goes through
 * bracSuspend's static calls on an activity that has its engine view, while the
 * EngineCallbacks.Videos shadow records each message sent back to the engine in received, in
 * order.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.host.EngineCallbacks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import app.player.activity.GameActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineCallbacks.Videos.class)
public class bracSuspendTest {
    /**
     * Registered with ShadowMediaPlayer for each test as a clip 5000 ms long with no preparation
     * delay, so the player becomes ready as soon as the looper runs.
     */
    private static final String CLIP = "https://127.0.0.1/clip.mp4";
    private GameActivity activity;

    @Before
    public void startGame() {
        activity = GameStart.startWithEngineView();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(CLIP)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Cleared after the start, so each test can assert the full list of messages its own calls
        // produced.
        EngineCallbacks.received.clear();
    }

    /**
     * Takes a new id, sets up the clip under it, posts the player command and runs the looper; the
     * new PlayerView is added last, on top of rootContainer's other children.
     */
    private PlayerView createVideo() {
        int id = bracSuspend.sequentialCo();
        bracSuspend.bandMutableInitialization(id, 0, CLIP);
        bracSuspend.postPlayerCommand(id);
        GameStart.runLooper();
        return (PlayerView) activity.rootContainer.getChildAt(activity.rootContainer.getChildCount() - 1);
    }

    @Test
    public void theEngineCreatesPlacesPlaysAndRemovesAVideoOverTheGame() {
        PlayerView video = createVideo();
        int id = video.videoId;
        assertSame(activity.rootContainer, video.getParent());

        // The arguments are left, top, right and bottom: 10 and 20 become the margins, width is
        // 110-10=100 and height is 80-20=60.
        bracSuspend.strSupportPri(id, 10, 20, 110, 80);
        bracSuspend.instanceGam(id, true);
        bracSuspend.debuggerMoSta(id);
        bracSuspend.popDir(id);
        bracSuspend.compHeap(id);
        GameStart.runLooper();
        FrameLayout.LayoutParams bounds = (FrameLayout.LayoutParams) video.getLayoutParams();
        assertEquals(List.of(10, 20, 100, 60), List.of(bounds.leftMargin, bounds.topMargin, bounds.width, bounds.height));
        assertEquals(View.VISIBLE, video.getVisibility());

        // Removing the video detaches its view; the engine must have received exactly ready,
        // playing, paused and stopped for this id, in that order.
        bracSuspend.candidateDia(id);
        GameStart.runLooper();
        assertNull(video.getParent());
        assertEquals(List.of("video " + id + " " + PlayerView.EVENT_READY, "video " + id + " " + PlayerView.EVENT_PLAYING,
                "video " + id + " " + PlayerView.EVENT_PAUSED, "video " + id + " " + PlayerView.EVENT_STOPPED), EngineCallbacks.received);
    }

    @Test
    public void commandsBeforeTheVideoIsReadyOrForNoVideoAreIgnored() {
        // This id was taken but never set up, and id+100 was never taken, so none of these
        // commands may send any message.
        int id = bracSuspend.sequentialCo();
        bracSuspend.debuggerMoSta(id);
        bracSuspend.popDir(id + 100);
        bracSuspend.instanceGam(id + 100, true);
        GameStart.runLooper();

        assertEquals(List.of(), EngineCallbacks.received);
    }

    @Test
    public void theBackKeyOnTheGameViewTellsTheEngineForEachVideo() {
        PlayerView video = createVideo();
        EngineCallbacks.received.clear();

        // The back key on the game view sends KEY_EVENT_BACK once for each open video, and the
        // renderer still receives the key itself.
        activity.gameView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        GameStart.runLooper();

        assertEquals(List.of("video " + video.videoId + " " + bracSuspend.KEY_EVENT_BACK), EngineCallbacks.received);
        assertEquals("key down " + KeyEvent.KEYCODE_BACK, activity.gameView.renderer.getLastInput());
    }
}
