/*
 * Toggles a zoomable image view between the medium scale and its minimum scale on double tap,
 * centred on the tap point, and sets the view's zooming flag when it starts a zoom.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomableImageView view;

    DoubleTapListener(ZoomableImageView imageView) {
        this.view = imageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A double tap during a running zoom is consumed without starting another zoom.
        if (view.zooming) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();

        // Below medium scale it zooms in to medium; at or above it, it zooms out to minScale,
        // posting the action after 16 ms.
        if (view.getScale() < ZoomableImageView.mediumScale) {
            view.postDelayed(new DoubleTapZoomAction(view, ZoomableImageView.mediumScale, x, y), 16);
            view.zooming = true;
        } else {
            view.postDelayed(new DoubleTapZoomAction(view, view.minScale, x, y), 16);
            view.zooming = true;
        }
        return true;
    }
}
