/*
 * Carries one URI string and, when run, logs it and then stores it as the file URI in ShareState.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 文件URI设置任务
 */
class FileUriTask implements Runnable {
    final String value;

    FileUriTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        AppLogger.info(
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}) +
                        value);
        // The value is stored after the log call, so a throwing logger leaves the previous URI in
        // place.
        ShareState.setFileUri(value);
    }
}
