/*
 * Starts the owner's frame animation after the image view's next global layout pass. The listener
 * removes itself on its first callback, so each registration triggers one start. An animation that
 * is already running is stopped first, so the start call begins a new run.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.ViewTreeObserver;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class AnimationRestartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoadingOverlay owner;

    AnimationRestartListener(LoadingOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {

        // Unregistering before anything else keeps later layout passes from restarting the
        // animation again.
        owner.animatedImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Start animation
        if (owner.frameAnimation.isRunning()) {
            owner.frameAnimation.stop();
        }
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 3), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 3));
        owner.frameAnimation.start();
    }
}
