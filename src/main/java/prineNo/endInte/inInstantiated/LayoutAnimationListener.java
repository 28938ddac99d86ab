/*
 * Handles the overlay's entry animation events. At the start it notifies the optional overlay
 * listener. At the end it sets animationEnabled and passes the layout and title view to
 * closeOnTap. Repeat events are ignored.
 */
package prineNo.endInte.inInstantiated;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import prineNo.functionGetterFeature.logging.AppLogger;

class LayoutAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // No overlay listener may be registered, so the null check keeps start events from
        // failing.
        if (coBasePrefix.overlayListener != null) {
            coBasePrefix.overlayListener.notifyStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.info(
            decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}),
            decoding.StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)56));
        // The flag is set only after the animation has finished, not when it starts.
        coBasePrefix.animationEnabled = true;
        coBasePrefix.closeOnTap(layout, coBasePrefix.titleView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
