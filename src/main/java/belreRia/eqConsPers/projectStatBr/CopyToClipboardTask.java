/*
 * Puts text on the clipboard as plain text through the activity that dataArrCombo returns, so that
 * activity must be set when this runs.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts the engine's text on the clipboard. */
class CopyToClipboardTask implements Runnable {
    final String text;

    CopyToClipboardTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) dataArrCombo.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The same string serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
