/*
 * Blocks the running thread for half a second, then asks the ActivityStack singleton to exit the
 * app.
 */
package prineNo.endInte.inInstantiated;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.appLifecycle.ActivityStack;

class DelayedTask implements Runnable {
    @Override
    public void run() {
        try {
            Thread.sleep(500L);
        } catch(InterruptedException e) {
            AppLogger.logError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -79, new byte[]{}), e.getMessage());
        }
        ActivityStack.getInstance().exitApp(null);
    }
}
