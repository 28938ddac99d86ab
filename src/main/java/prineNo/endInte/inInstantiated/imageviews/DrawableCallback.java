/*
 * Puts a loaded bitmap into the overlay's backgroundImage as a BitmapDrawable built with the
 * activity's resources. A null bitmap leaves the current background as it was.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class DrawableCallback implements BitmapCallback {
    final LoadingOverlay overlay;

    DrawableCallback(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(overlay.activity.getResources(), bitmap);
            overlay.backgroundImage.setImageDrawable(bitmapDrawable);
        }
    }
}
