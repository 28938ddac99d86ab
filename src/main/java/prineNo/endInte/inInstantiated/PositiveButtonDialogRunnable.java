/*
 * On the UI thread, makes sure the shared dialog builder exists, logs the label and sets it as the
 * positive button. Clicks on that button go to a ProcedureClickListener tied to this runnable.
 */
package prineNo.endInte.inInstantiated;

import prineNo.functionGetterFeature.logging.AppLogger;

class PositiveButtonDialogRunnable implements Runnable {
    final String message;

    PositiveButtonDialogRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeFirst((byte)127, new byte[]{}, new byte[]{}) + message);
        compRobustProcedure.dialogBuilder.setPositiveButton(message, new ProcedureClickListener(this));
    }
}
