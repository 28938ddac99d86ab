/*
 * Reveals the overlay's typingText a piece at a time. Each animator frame supplies an index, and
 * the subtitle shows the text passed through truncateUtf8 from 0 to that index.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ValueAnimator;

class TypingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LoadingOverlay overlay;

    TypingAnimationListener(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, or this cast throws.
        int charIndex = (Integer) valueAnimator.getAnimatedValue();
        overlay.subtitleText.setText(LoadingOverlay.truncateUtf8(overlay.typingText, 0, charIndex));
    }
}
