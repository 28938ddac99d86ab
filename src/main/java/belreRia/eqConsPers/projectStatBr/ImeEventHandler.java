/*
 * Declares the contract for an input event handler: it takes touch and key events, each returning
 * a boolean, accepts a StateChangedCallback, attaches to an Android Context, and offers show, hide
 * and release.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface ImeEventHandler {

    /**
     * Event codes run from 1000 to 1022; EVENT_BASE has the same value as EVENT_1000, so the two
     * names are interchangeable in comparisons.
     */
    final int EVENT_1000 = 1000;
    final int EVENT_BASE = 1000;
    final int EVENT_1001 = 1001;
    final int EVENT_1002 = 1002;
    final int EVENT_1003 = 1003;
    final int EVENT_1004 = 1004;
    final int EVENT_1005 = 1005;
    final int EVENT_1006 = 1006;
    final int EVENT_1007 = 1007;
    final int EVENT_1008 = 1008;
    final int EVENT_1009 = 1009;
    final int EVENT_1010 = 1010;
    final int EVENT_1011 = 1011;
    final int EVENT_1012 = 1012;
    final int EVENT_1013 = 1013;
    final int EVENT_1014 = 1014;
    final int EVENT_1015 = 1015;
    final int EVENT_1016 = 1016;
    final int EVENT_1017 = 1017;
    final int EVENT_1018 = 1018;
    final int EVENT_1019 = 1019;
    final int EVENT_1020 = 1020;
    final int EVENT_1021 = 1021;
    final int EVENT_1022 = 1022;

	public abstract boolean handleTouchEvent(MotionEvent event);

	public abstract boolean handleKeyEvent(KeyEvent event);

	public abstract void setStateChangedCallback(StateChangedCallback stateChangedCallback);

	public abstract void attach(Context context);

	public abstract void show();

	public abstract void hide();

	public abstract void release();

}
