/*
 * Completes an exit animation: when it ends, both the animated view and the shared background view
 * are removed from the container. Start and repeat events do nothing.
 */
package prineNo.endInte.inInstantiated;

import android.view.View;
import android.view.animation.Animation;

import prineNo.functionGetterFeature.logging.AppLogger;

class RemoveViewAnimationListener implements Animation.AnimationListener {
    final View view;

    RemoveViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.debug(
            decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}),
            decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}));
        coBasePrefix.containerLayout.removeView(view);
        coBasePrefix.containerLayout.removeView(coBasePrefix.backgroundView);
        // Cleared after removal so the shared field no longer points at a view that is detached
        // from the container.
        coBasePrefix.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
