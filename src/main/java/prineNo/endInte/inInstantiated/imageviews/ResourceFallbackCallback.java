package prineNo.endInte.inInstantiated.imageviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ResourceFallbackCallback implements BitmapCallback {
    final ImageActivity activity;

    ResourceFallbackCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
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
            int idResource = activity.activity.getResources()
                .getIdentifier(StringDecoder.decodeByteMiddle(new byte[]{},
                                                              (byte) 3,
                                                              new byte[]{}),
                               StringDecoder.decodeByteLast(new byte[]{},
                                                            new byte[]{},
                                                            (byte) 3),
                               activity.activity.getPackageName());
            activity.bottomImage.setImageResource(idResource);
        } else {
            AppLogger.log(StringDecoder.decodeByteLast(new byte[]{},
                                                       new byte[]{},
                                                       (byte) 3),
                          StringDecoder.decodeByteMiddle(new byte[]{},
                                                         (byte) 3,
                                                         new byte[]{}) +
                          bitmap.toString());
            activity.bottomImage.setImageDrawable(new BitmapDrawable(activity.activity.getResources(), bitmap));
        }
    }
}
