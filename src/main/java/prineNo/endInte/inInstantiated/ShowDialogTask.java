/*
 * Calls compRobustProcedure.ensureDialog, then shows its dialogBuilder if one exists: it logs,
 * shows the dialog and sets builderPending to true. If the builder is still null, nothing is shown
 * and the flag is left as it was.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class ShowDialogTask implements Runnable {
    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        if (compRobustProcedure.dialogBuilder != null) {
            AppLogger.info(compRobustProcedure.class.getName(),
                    StringDecoder.decodeString((byte) 127, new byte[]{}, new byte[]{}));
            compRobustProcedure.dialogBuilder.show();
            compRobustProcedure.builderPending = true;
        }
    }
}
