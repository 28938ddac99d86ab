/*
 * Inserts the image file at path into the device's image media store, titled with the app name. It
 * then sends a broadcast whose Uri is a decoded prefix followed by the path, and reports the
 * outcome through coBasePrefix.logMessage.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ImageSaveTask implements Runnable {
    final Activity activity;
    final String path;
    ImageSaveTask(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            // insertImage opens the file at path and throws, for example FileNotFoundException, if
            // it cannot be read; the catch then logs, reports one message and returns before any
            // broadcast is sent.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), path, AppInfo.getAppName(), null);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeBytes(new byte[]{}, new byte[]{}, (byte) 113), e.getMessage());
            coBasePrefix.logMessage(StringDecoder.decodeText(new byte[]{}, (byte) 113, new byte[]{}));
            return;
        }
        activity.sendBroadcast(new Intent(StringDecoder.decodeText(new byte[]{}, (byte) 113, new byte[]{}),
                Uri.parse(StringDecoder.decodeString((byte) 113, new byte[]{}, new byte[]{}) + path)));
        // Reached only when the insert did not throw.
        coBasePrefix.logMessage(StringDecoder.decodeString((byte) 113, new byte[]{}, new byte[]{}));
    }
}
