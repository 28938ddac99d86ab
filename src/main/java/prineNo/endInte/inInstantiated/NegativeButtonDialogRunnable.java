/*
 * On the UI thread, makes sure the shared dialog builder exists and gives it a negative button
 * labelled with the message. It also registers a cancel listener, so cancelling the dialog reports
 * a result too.
 */
package prineNo.endInte.inInstantiated;

import prineNo.functionGetterFeature.logging.AppLogger;

class NegativeButtonDialogRunnable implements Runnable {
    final String message;

    NegativeButtonDialogRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        AppLogger.info(compRobustProcedure.class.getName(),
                decoding.StringDecoder.decodeThird(new byte[]{}, (byte)127, new byte[]{}) + message);
        compRobustProcedure.dialogBuilder.setNegativeButton(message, new ProcedureCancelListener(this));
        compRobustProcedure.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}
