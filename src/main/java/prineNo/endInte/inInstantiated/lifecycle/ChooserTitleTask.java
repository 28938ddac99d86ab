/*
 * Carries one title string and, when run, makes it the chooser title that ShareIntentTask later
 * reads from ShareState, then logs it.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 设置分享选择器标题的任务
 */
class ChooserTitleTask implements Runnable {
    final String value;

    ChooserTitleTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        // A null value is stored as is, and the chooser then gets a null title.
        ShareState.setChooserTitle(value);
        AppLogger.info(
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -128) +
                        value);
    }
}
