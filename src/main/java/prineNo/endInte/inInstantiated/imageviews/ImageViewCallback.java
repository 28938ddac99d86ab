/*
 * Shows a loaded bitmap in the one ImageView given at construction, building the drawable with the
 * overlay activity's resources. On a null bitmap the view keeps its image but gets a solid
 * background color parsed from a fixed string. On success it logs which view is receiving the
 * image, then sets it.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ImageViewCallback implements BitmapCallback {
    final LoadingOverlay overlay;
    final ImageView view;

    ImageViewCallback(LoadingOverlay overlay, ImageView imageView) {
        this.overlay = overlay;
        this.view = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            // The fixed string must be a form Color.parseColor accepts, or this throws
            // IllegalArgumentException instead of showing the fallback.
            view.setBackgroundColor(Color.parseColor(StringDecoder.decodeByteFirst((byte) 3,
                                                                                   new byte[]{},
                                                                                   new byte[]{})));
        } else {
            // Logs the target view's toString so each load can be matched to its view.
            AppLogger.log(StringDecoder.decodeByteLast(new byte[]{},
                                                       new byte[]{},
                                                       (byte) 3),
                          StringDecoder.decodeByteMiddle(new byte[]{},
                                                         (byte) 3,
                                                         new byte[]{}) + view.toString());
            view.setImageDrawable(new BitmapDrawable(overlay.activity.getResources(), bitmap));
        }
    }
}
