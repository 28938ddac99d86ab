/*
 * Reacts only to an animation start by logging the shared coBasePrefix.isVisible flag. The first
 * time it finds the flag false, it sets the flag and fires coBasePrefix.overlayListener. End and
 * repeat events do nothing.
 */
package prineNo.endInte.inInstantiated;

import android.view.animation.Animation;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class AnimationStartListener implements Animation.AnimationListener {

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + coBasePrefix.isVisible);
        // The guard fires the callback once per false-to-true change; while isVisible stays true,
        // later starts only write the first log line.
        if(!coBasePrefix.isVisible) {
            coBasePrefix.isVisible = true;
            AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + coBasePrefix.isVisible);
            coBasePrefix.overlayListener.execute();
        }
    }
}
