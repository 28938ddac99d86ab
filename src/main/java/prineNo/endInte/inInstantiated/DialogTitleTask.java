/*
 * Sets the title on the shared compRobustProcedure dialog builder after ensureDialog, logging the
 * title first. It uses the same steps as DialogMessageUpdater and DialogButtonTask.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class DialogTitleTask implements Runnable {
    final String title;

    DialogTitleTask(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        compRobustProcedure.ensureDialog();
        AppLogger.logInfo(compRobustProcedure.class.getName(), StringDecoder.decodeKeyFirst((byte) 122, new byte[]{}, new byte[]{}) + title);
        compRobustProcedure.dialogBuilder.setTitle(title);
    }
}
