/*
 * Ties an animation on the given FrameLayout to shared coBasePrefix state. The start fires
 * overlayListener, and the end sets animationEnabled and then hands the layout and
 * coBasePrefix.frameView to closeOnTap.
 */
package prineNo.endInte.inInstantiated;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class FrameAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    FrameAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set before closeOnTap runs, so that call already sees animationEnabled as
        // true.
        coBasePrefix.animationEnabled = true;
        coBasePrefix.closeOnTap(layout, coBasePrefix.frameView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        coBasePrefix.overlayListener.execute();
    }
}
