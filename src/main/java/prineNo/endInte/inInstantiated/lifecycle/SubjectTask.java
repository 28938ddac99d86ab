/*
 * Runnable that, when run, logs the message it was built with and then stores that message as the
 * subject through ShareState.
 */
package prineNo.endInte.inInstantiated.lifecycle;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class SubjectTask implements Runnable {
    final String message;

    SubjectTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyFirst((byte) 128, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 128) + message);
        ShareState.setSubject(message);
    }
}
