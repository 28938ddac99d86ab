/*
 * Puts a neutral button, labelled with the given message, on the shared compRobustProcedure dialog
 * builder. Clicks on it go to a DialogClickListener that holds this task.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class DialogButtonTask implements Runnable {
    final String message;

    DialogButtonTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // Called first so that dialogBuilder is prepared before the button is set on it.
        compRobustProcedure.ensureDialog();
        AppLogger.logInfo(compRobustProcedure.class.getName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}) + message);
        compRobustProcedure.dialogBuilder.setNeutralButton(message, new DialogClickListener(this));
    }
}
