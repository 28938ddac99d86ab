/*
 * Builds and shows a non-cancelable alert dialog on the activity returned by
 * coBasePrefix.getActivity(), using the app's icon and label as its icon and title. The dialog is
 * shown only if that activity is not finishing. Its width is then set from the screen size, and
 * AppInfo.externalListener is told through onShown. Both buttons get listeners that are handed
 * this task.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import prineNo.functionGetterFeature.logging.AppLogger;

class DialogTask implements Runnable {
    @Override
    public void run() {
        final Activity activity = coBasePrefix.getActivity();
        PackageManager packageManager = activity.getPackageManager();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(packageManager.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(packageManager.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79), activity));

        // With cancel turned off, the back key and taps outside the dialog do not close it, so it
        // closes only through its buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), activity), new DialogNegativeListener(this));

        builder.setPositiveButton( AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), activity) , new DismissDialogListener(this));

        final Dialog dialog = builder.create();
        // A finishing activity skips the whole show-and-resize path, and the listener is not
        // notified.
        if (!activity.isFinishing()) {
            AppLogger.info(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}),  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + activity.isFinishing());
            try {
                // The width is changed after show, and the new attributes take effect only through
                // setAttributes below.
                dialog.show();
                WindowManager wm = (WindowManager) activity.getSystemService(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Portrait gets a wider dialog than landscape
                if (dm.heightPixels > dm.widthPixels)
                    lp.width = (int) (dm.widthPixels * 0.90);
                else
                    lp.width = (int) (dm.widthPixels * 0.5);
                AppLogger.info(decoding.StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + dm.widthPixels + decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79)  + lp.width);
                dialog.getWindow().setAttributes(lp);
            } catch (Exception e) {
                AppLogger.info(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}),  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + e.toString());
                AppLogger.error(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), e.getMessage());
            }

            // The listener is called even when the try block failed, so onShown does not prove the
            // dialog is visible.
            if (AppInfo.externalListener != null)
                AppInfo.externalListener.onShown();
        } else {
            AppLogger.info(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}),  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + activity.isFinishing());
        }
    }
}
