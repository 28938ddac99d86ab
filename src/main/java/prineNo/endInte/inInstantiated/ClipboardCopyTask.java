/*
 * Puts a string onto the system clipboard as plain text when run, using the activity given at
 * construction to look up the clipboard service by a decoded name.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import decoding.StringDecoder;

class ClipboardCopyTask implements Runnable {
    final Activity activity;
    final String text;
    ClipboardCopyTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(StringDecoder.decodeString((byte) 113, new byte[]{}, new byte[]{}));
        // The label is null, so the clip carries only the text itself.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }
}
