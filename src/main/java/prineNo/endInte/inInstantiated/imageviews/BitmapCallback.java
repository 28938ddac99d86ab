/*
 * Receives a loaded Bitmap, which each implementing callback checks for null.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
