/*
 * Reads the current primary clip as plain text from the given activity. It wraps the text in a
 * ClipboardTextTask and passes it to coBasePrefix.postToHandler, and that task later delivers it
 * to coBasePrefix.miPrimePo.
 */
package prineNo.endInte.inInstantiated;

import android.app.Activity;
import android.content.ClipboardManager;

import decoding.StringDecoder;

class ClipboardReader implements Runnable {
    final Activity activity;

    ClipboardReader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(StringDecoder.decodeKeyFirst((byte) 113, new byte[]{}, new byte[]{}));
        // Non-text clips (e.g. URIs) have no text
        CharSequence clipText = clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : "";
        // Both a missing clip and a clip item without text end up as the empty string, so the
        // consumer is never handed null.
        String text = clipText != null ? clipText.toString() : "";

        coBasePrefix.postToHandler(new ClipboardTextTask(this, text));
    }
}
