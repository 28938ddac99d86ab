/*
 * Logs the given text and writes it into compRobustProcedure.inputView, which is treated as an
 * EditText.
 */
package prineNo.endInte.inInstantiated;

import android.widget.EditText;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class TextFieldUpdater implements Runnable {
    final String text;

    TextFieldUpdater(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        // The cast on the next line requires inputView to hold an EditText; any other view type
        // throws ClassCastException there.
        AppLogger.logInfo(compRobustProcedure.class.getName(), StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}) + text);
        ((EditText) compRobustProcedure.inputView).setText(text);
    }
}
