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
        final Activity tempActivity = coBasePrefix.getActivity();
        PackageManager handler = tempActivity.getPackageManager();

        AlertDialog.Builder builder = new AlertDialog.Builder(tempActivity);
        builder.setIcon(handler.getApplicationIcon(tempActivity.getApplicationInfo()));
        builder.setTitle(handler.getApplicationLabel(tempActivity.getApplicationInfo()));
        builder.setMessage(AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79), tempActivity));

        builder.setCancelable(false);
        builder.setNegativeButton(AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), tempActivity), new DialogNegativeListener(this));

        builder.setPositiveButton( AppInfo.getLocalizedValue(decoding.StringDecoder.decodeKeyFirst((byte) -79, new byte[]{}, new byte[]{}), tempActivity) , new DismissDialogListener(this));

        final Dialog dialog = builder.create();
        if (!tempActivity.isFinishing()) {
            AppLogger.info(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}),  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + tempActivity.isFinishing());
            try {
                dialog.show();
                WindowManager wm = (WindowManager) tempActivity.getSystemService(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}));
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

            if (AppInfo.externalListener != null)
                AppInfo.externalListener.onShown();
        } else {
            AppLogger.info(decoding.StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}),  decoding.StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -79) + tempActivity.isFinishing());
        }
    }
}
