/*
 * Restarts the frame animation once the shared animated view has been laid out, so it runs on a
 * view that has a size. The listener detaches itself on its first callback, so it fires only once.
 */
package prineNo.endInte.inInstantiated;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import prineNo.functionGetterFeature.logging.AppLogger;

class AnimationStartOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    AnimationStartOnLayoutListener(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onGlobalLayout() {
        coBasePrefix.animatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // AnimationDrawable.start does nothing while already running, so stopping it first makes
        // the animation restart from its first frame.
        if (drawable.isRunning()) {
            drawable.stop();
        }
        AppLogger.debug(
            decoding.StringDecoder.decodeFirst((byte)56, new byte[]{}, new byte[]{}),
            decoding.StringDecoder.decodeSecond(new byte[]{}, new byte[]{}, (byte)56));
        drawable.start();
    }
}
