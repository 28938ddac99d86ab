/*
 * Tests that touches on the placementSave game view reach the engine, read back as the renderer's
 * last input string. The touch helper builds a MotionEvent with one pointer per x,y pair,
 * dispatches it to the view, runs the looper and returns what the renderer recorded. The expected
 * strings have the form "down/up index x y" for a pointer going down or up and "move/cancel count"
 * for the rest, and they show how multi-touch and blocking change what is sent.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class placementSaveTest {
    /**
     * Set afresh before each test from a game started with its engine view.
     */
    private placementSave view;

    @Before
    public void startGame() {
        view = GameStart.startWithEngineView().gameView;
    }

    /**
     * xy holds pairs, so four values give two pointers with ids 0 and 1; an odd trailing value is
     * dropped by the integer division.
     */
    private String touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // The looper is run so that work the view posted is done before the renderer is read.
        GameStart.runLooper();
        return view.renderer.getLastInput();
    }

    /**
     * Packs the pointer index into the action's index bits, e.g. ACTION_POINTER_DOWN (5) with
     * index 1 gives 5 | (1 << 8) = 261.
     */
    private static int pointer(int action, int index) {
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Test
    public void touchesOnTheGameViewReachTheEngine() {
        assertEquals("down 0 5.0 6.0", touch(MotionEvent.ACTION_DOWN, 5, 6));
        assertEquals("move 1", touch(MotionEvent.ACTION_MOVE, 7, 8));
        assertEquals("up 0 9.0 9.0", touch(MotionEvent.ACTION_UP, 9, 9));
    }

    @Test
    public void multiTouchSendsEachPointerElseOnlyTheFirstAndBlockedTouchesAreNotSent() {
        view.setMultiTouchEnabled(true);
        touch(MotionEvent.ACTION_DOWN, 5, 6);
        // Index 1 is the second pair, so the reported down is pointer 1 at 7,8.
        assertEquals("down 1 7.0 8.0", touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 5, 6, 7, 8));
        assertEquals("move 2", touch(MotionEvent.ACTION_MOVE, 5, 6, 9, 9));
        assertEquals("up 1 9.0 9.0", touch(pointer(MotionEvent.ACTION_POINTER_UP, 1), 5, 6, 9, 9));
        assertEquals("cancel 2", touch(MotionEvent.ACTION_CANCEL, 5, 6, 9, 9));

        // With multi-touch off, the second pointer's down is reported as pointer 0 at 5,6, and
        // moves and cancels count one pointer.
        view.setMultiTouchEnabled(false);
        touch(MotionEvent.ACTION_DOWN, 5, 6);
        assertEquals("down 0 5.0 6.0", touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 5, 6, 7, 8));
        assertEquals("move 1", touch(MotionEvent.ACTION_MOVE, 5, 6, 9, 9));
        assertEquals("cancel 1", touch(MotionEvent.ACTION_CANCEL, 5, 6, 9, 9));

        // A blocked view sends nothing, so the last input is still the earlier "cancel 1".
        view.setTouchBlocked(true);
        assertEquals("cancel 1", touch(MotionEvent.ACTION_DOWN, 1, 2));
    }
}
