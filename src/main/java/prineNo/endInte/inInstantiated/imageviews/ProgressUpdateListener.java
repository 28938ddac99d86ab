/*
 * Drives the width of the overlay's progressImage from an animator's integer values, resizing and
 * re-laying out the image on each frame.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LoadingOverlay overlay;

    ProgressUpdateListener(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (overlay.progressImage != null) {
            // The animator must produce Integer values, or this cast throws.
            int newWidth = (Integer) valueAnimator.getAnimatedValue();
            // Zero and negative values are skipped, so the image keeps its previous width.
            if (newWidth > 0) {
                overlay.progressImage.getLayoutParams().width = newWidth;
                overlay.progressImage.requestLayout();
            }
        }
    }
}
