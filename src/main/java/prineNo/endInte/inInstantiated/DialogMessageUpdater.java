/*
 * Sets the body text on the shared compRobustProcedure dialog builder, after calling ensureDialog
 * and logging the message under the compRobustProcedure class name.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class DialogMessageUpdater implements Runnable {
    final String message;

    DialogMessageUpdater(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        AppLogger.logInfo(compRobustProcedure.class.getName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}) + message);
        // Only the builder changes here; nothing in this class creates or shows the dialog itself.
        compRobustProcedure.dialogBuilder.setMessage(message);
    }
}
