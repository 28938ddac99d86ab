package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ValueAnimator;

class TypingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final ImageActivity activity;

    TypingAnimationListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int charIndex = (Integer) valueAnimator.getAnimatedValue();
        activity.subtitleText.setText(ImageActivity.truncateUtf8(activity.typingText, 0, charIndex));
    }
}
