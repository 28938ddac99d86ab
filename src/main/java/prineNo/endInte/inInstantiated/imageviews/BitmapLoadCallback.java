/*
 * Shows a loaded bitmap in the loading overlay's progress image by wrapping it in a BitmapDrawable
 * built from the overlay activity's resources, and logs the bitmap first.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class BitmapLoadCallback implements BitmapCallback {
    final LoadingOverlay host;

    BitmapLoadCallback(LoadingOverlay overlay) {
        this.host = overlay;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is skipped, so the progress image keeps the drawable it already had.
        if (bitmap != null) {
            AppLogger.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode((byte) 3, new byte[0], new byte[0]) + bitmap.toString());
            host.progressImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
