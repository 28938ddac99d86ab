/*
 * Animates the zoom view's matrix toward a target scale around a fixed focus point, one
 * multiplying step per frame. The constructor picks a growing or a shrinking step by comparing the
 * current scale with the target. Each run applies one step, re-clamps the translation and reposts
 * itself every 16 ms until it reaches or passes the target. It then corrects exactly onto the
 * target and clears the view's zooming flag.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Matrix;

class DoubleTapZoomAction implements Runnable {
    /**
     * Per-frame factors: 7% growth when zooming in, 7% shrink when zooming out.
     */
    static final float ZOOM_IN_STEP = 1.07f;
    static final float ZOOM_OUT_STEP = 0.93f;
    final ZoomableImageView zoomImageView;
    private float focusX;
    private float focusY;
    private float stepScale;
    private float targetScale;

    public DoubleTapZoomAction(ZoomableImageView zoomImageView, float targetScale, float focusX, float focusY) {
        this.zoomImageView = zoomImageView;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        // If the current scale already equals the target, the shrinking step is chosen. The first
        // run then shrinks once and the final correction scales back up to the target.
        if (zoomImageView.getScale() < this.targetScale) {
            this.stepScale = ZOOM_IN_STEP;
        } else {
            this.stepScale = ZOOM_OUT_STEP;
        }
    }

    @Override
    public void run() {
        Matrix matrix = zoomImageView.imageMatrix;
        matrix.postScale(stepScale, stepScale, focusX, focusY);
        zoomImageView.clampTranslation();
        zoomImageView.setImageMatrix(zoomImageView.imageMatrix);
        float currentScale = zoomImageView.getScale();
        // Example: from scale 1.0 to target 2.0, ten steps reach about 1.967. The eleventh reaches
        // about 2.105, which passes the target, so the animation stops.
        if ((stepScale > 1.0f && currentScale < targetScale) || (stepScale < 1.0f && targetScale < currentScale)) {
            zoomImageView.postDelayed(this, 16L);
        } else {
            // Continuing the example, 2.0 / 2.105 ≈ 0.950, which brings the scale back to exactly
            // 2.0 about the same focus point.
            float finalScale = targetScale / currentScale;
            zoomImageView.imageMatrix.postScale(finalScale, finalScale, focusX, focusY);
            zoomImageView.clampTranslation();
            zoomImageView.setImageMatrix(zoomImageView.imageMatrix);
            zoomImageView.zooming = false;
        }
    }
}
