package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ImageActivity activity;

    ProgressUpdateListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (activity.progressImage != null) {
            int newWidth = (Integer) valueAnimator.getAnimatedValue();
            if (newWidth > 0) {
                activity.progressImage.getLayoutParams().width = newWidth;
                activity.progressImage.requestLayout();
            }
        }
    }
}
