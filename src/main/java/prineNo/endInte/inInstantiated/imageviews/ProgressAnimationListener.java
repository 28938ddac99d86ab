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
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        if (intValue > 0) {
            int ceil = (int) Math.ceil((((double) intValue) * 100.0d) / ((double) host.slots[3].width));
            AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) -40), String.format(StringDecoder.decode((byte) -40, new byte[0], new byte[0]), Integer.valueOf(ceil)));
            if (host.counterText != null) {
                host.counterText.setText(ceil + StringDecoder.decode(new byte[0], new byte[0], (byte) -40));
            }
            host.progressImage.getLayoutParams().width = intValue;
            host.progressImage.requestLayout();
            if (ceil >= 100) {
                host.endAnimation();
            }
        } else {
            host.endAnimation();
        }
    }
}
