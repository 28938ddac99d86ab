/*
 * Carries one text string and, when run, logs it and stores it as the share text that
 * ShareIntentTask later puts into the intent.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 分享文本设置任务
 */
class ShareTextTask implements Runnable {
    final String value;

    ShareTextTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        AppLogger.info(
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, (byte) -128, new byte[]{}) +
                        value);
        // A null or empty value here makes ShareIntentTask skip the text extra.
        ShareState.setShareText(value);
    }
}
