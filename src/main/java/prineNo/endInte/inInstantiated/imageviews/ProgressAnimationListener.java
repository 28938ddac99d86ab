/*
 * On each animation frame, turns the animated pixel width of the progress image into a percentage
 * of the fourth slot's width, logs and shows that percentage, resizes the image, and ends the
 * animation at 100 percent or at a non-positive width.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ValueAnimator;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LoadingOverlay host;

    ProgressAnimationListener(LoadingOverlay overlay) {
        this.host = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int width = (Integer) valueAnimator.getAnimatedValue();
        if (width > 0) {
            // Rounds up, so width 151 of a 300-wide slot gives ceil(50.33) = 51.
            int percent = (int) Math.ceil((width * 100.0d) / host.slots[3].width);
            AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) -40), String.format(StringDecoder.decode((byte) -40, new byte[0], new byte[0]), percent));
            if (host.counterText != null) {
                host.counterText.setText(percent + StringDecoder.decode(new byte[0], new byte[0], (byte) -40));
            }
            // requestLayout is needed because changing the layout params alone does not apply the
            // new width.
            host.progressImage.getLayoutParams().width = width;
            host.progressImage.requestLayout();
            if (percent >= 100) {
                host.endAnimation();
            }
        } else {
            // A zero or negative width ends the animation at once.
            host.endAnimation();
        }
    }
}
