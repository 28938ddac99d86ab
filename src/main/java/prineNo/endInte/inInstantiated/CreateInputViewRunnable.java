/*
 * On the UI thread, makes sure the shared dialog builder exists, then creates a single-line text
 * field and sets it as the dialog's view.
 */
package prineNo.endInte.inInstantiated;

import android.widget.EditText;

import prineNo.functionGetterFeature.logging.AppLogger;

class CreateInputViewRunnable implements Runnable {
    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        // The null check keeps repeated posts from replacing a field that already exists;
        // ideTaImpl clears it to force a new one.
        if (compRobustProcedure.inputView == null) {
            AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeThird(new byte[]{}, (byte)127, new byte[]{}));
            compRobustProcedure.inputView = new EditText(coBasePrefix.getActivity());
            ((EditText) compRobustProcedure.inputView).setSingleLine(true);
            compRobustProcedure.dialogBuilder.setView(compRobustProcedure.inputView);
        }
    }
}
