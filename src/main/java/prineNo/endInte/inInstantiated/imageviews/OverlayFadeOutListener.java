/*
 * Forwards the end of an animation to the LoadingOverlay it was built with by calling its
 * endAnimation; start and repeat events do nothing.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.animation.Animation;

class OverlayFadeOutListener implements Animation.AnimationListener {
    final LoadingOverlay host;

    OverlayFadeOutListener(LoadingOverlay overlay) {
        this.host = overlay;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.endAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
