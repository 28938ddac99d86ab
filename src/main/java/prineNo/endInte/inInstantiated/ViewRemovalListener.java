/*
 * When its animation ends, this listener removes coBasePrefix.textContainer, the given view and
 * coBasePrefix.backgroundView from coBasePrefix.containerLayout, then clears backgroundView. Start
 * and repeat events do nothing.
 */
package prineNo.endInte.inInstantiated;

import android.view.View;
import android.view.animation.Animation;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ViewRemovalListener implements Animation.AnimationListener {
    final View view;

    ViewRemovalListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        coBasePrefix.containerLayout.removeView(coBasePrefix.textContainer);
        coBasePrefix.containerLayout.removeView(view);
        // The background view is removed before the field is set to null, so the layout drops the
        // same view the field held.
        coBasePrefix.containerLayout.removeView(coBasePrefix.backgroundView);
        coBasePrefix.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
