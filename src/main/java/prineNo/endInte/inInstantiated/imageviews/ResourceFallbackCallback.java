/*
 * Fills the overlay's bottomImage from a loaded bitmap, falling back to a drawable bundled with
 * the app when loading yields null. Both branches log before touching the view. The fallback looks
 * its resource up by name and type at run time, through getIdentifier on the activity's own
 * package.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ResourceFallbackCallback implements BitmapCallback {
    final LoadingOverlay overlay;

    ResourceFallbackCallback(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            AppLogger.log(StringDecoder.decodeByteLast(new byte[]{},
                                                       new byte[]{},
                                                       (byte) 3),
                          StringDecoder.decodeByteLast(new byte[]{},
                                                       new byte[]{},
                                                       (byte) 3));
            // getIdentifier returns 0 when the package has no resource with that name and type.
            int idResource = overlay.activity.getResources()
                .getIdentifier(StringDecoder.decodeByteMiddle(new byte[]{},
                                                              (byte) 3,
                                                              new byte[]{}),
                               StringDecoder.decodeByteLast(new byte[]{},
                                                            new byte[]{},
                                                            (byte) 3),
                               overlay.activity.getPackageName());
            // The bundled image replaces whatever bottomImage showed before.
            overlay.bottomImage.setImageResource(idResource);
        } else {
            // Logs the bitmap's toString so the loaded image can be identified.
            AppLogger.log(StringDecoder.decodeByteLast(new byte[]{},
                                                       new byte[]{},
                                                       (byte) 3),
                          StringDecoder.decodeByteMiddle(new byte[]{},
                                                         (byte) 3,
                                                         new byte[]{}) +
                          bitmap.toString());
            // Built with the activity's resources so the drawable uses the display's density.
            overlay.bottomImage.setImageDrawable(new BitmapDrawable(overlay.activity.getResources(), bitmap));
        }
    }
}
