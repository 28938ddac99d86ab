/*
 * Builds a share intent from the values the other tasks left in ShareState and launches it through
 * a chooser on ShareHelper's activity. After a launch it records the time and marks the share as
 * pending in ShareHelper.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 分享意图构建和执行任务
 */
class ShareIntentTask implements Runnable {
    @Override
    public void run() {
        // The values are read once into locals, so the log line and the intent use the same
        // snapshot.
        String localShareText = ShareState.getShareText();
        String localCachedPath = ShareState.resolveCachedPath();
        String localSubject = ShareState.getSubject();
        AppLogger.debug(
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}) +
                        localShareText +
                        StringDecoder.decode(new byte[]{}, (byte) -128, new byte[]{}) +
                        localCachedPath +
                        StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}) +
                        localSubject);
        try {
            Intent share = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}, (byte) -128));
            // TextUtils.isEmpty treats null and empty alike, so either one skips this extra.
            if (!TextUtils.isEmpty(localShareText)) {
                share.setType(StringDecoder.decode(new byte[]{}, (byte) -128, new byte[]{}));
                share.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) -128), localShareText);
            }
            // resolveCachedPath returns the app name when no path was set, so this branch runs
            // unless that fallback is empty too.
            if (!TextUtils.isEmpty(localCachedPath)) {
                share.setType(StringDecoder.decode(new byte[]{}, (byte) -128, new byte[]{}));
                share.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}, (byte) -128), localCachedPath);
            }
            Uri uri = ShareHelper.createShareUri(ShareHelper.activity, localSubject);
            if (uri != null) {
                // setDataAndType replaces any type set above, and the read flag lets the chosen
                // app open the Uri.
                share.setDataAndType(uri, StringDecoder.decode(new byte[]{}, (byte) -128,
                        new byte[]{}));
                share.putExtra(StringDecoder.decode(new byte[]{}, (byte) -128,
                        new byte[]{}), uri);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Intent chooser = Intent.createChooser(share, ShareState.getChooserTitle());
            ShareHelper.activity.startActivity(chooser);
            // These run only after startActivity returns, so a failed launch leaves the time and
            // the pending flag unchanged.
            ShareHelper.setLastPauseTime(System.currentTimeMillis());
            ShareHelper.sharePending = true;
        } catch (Exception e) {
            // Any failure, including a null activity, is only logged, and the ShareState listener
            // is not notified.
            AppLogger.error(
                    StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (byte) -128, new byte[]{}) +
                            e.getMessage());
        }
    }
}
