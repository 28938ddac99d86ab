/*
 * Carries one path string and, when run, stores it as the shared cached path in ShareState, then
 * logs the stored value.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

/**
 * 缓存路径设置任务
 */
class CachedPathTask implements Runnable {
    final String value;

    CachedPathTask(String value) {
        this.value = value;
    }

    @Override
    public void run() {
        // The value is stored before the log call, so it is set even if logging throws.
        ShareState.setCachedPath(value);
        AppLogger.info(
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte) -128, new byte[]{}, new byte[]{}) +
                        value);
    }
}
