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
        InputDialog.ensureDialog();
        AppLogger.logInfo(InputDialog.class.getName(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}) + message);
        InputDialog.dialogBuilder.setMessage(message);
    }
}
