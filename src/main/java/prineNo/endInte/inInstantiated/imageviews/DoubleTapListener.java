package prineNo.endInte.inInstantiated.imageviews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView view;

    DoubleTapListener(ZoomImageView imageView) {
        this.view = imageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (view.fitEnabled) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();

        if (view.getScale() < ZoomImageView.mediumScale) {
            view.postDelayed(new DoubleTapZoomAction(view, ZoomImageView.mediumScale, x, y), 16);
            view.fitEnabled = true;
        } else {
            view.postDelayed(new DoubleTapZoomAction(view, view.minScale, x, y), 16);
            view.fitEnabled = true;
        }
        return true;
    }
}
