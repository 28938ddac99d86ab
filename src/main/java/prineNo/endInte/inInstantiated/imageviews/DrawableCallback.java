package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class DrawableCallback implements BitmapCallback {
    final ImageActivity activity;

    DrawableCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.activity.getResources(), bitmap);
            activity.backgroundImage.setImageDrawable(bitmapDrawable);
        }
    }
}
