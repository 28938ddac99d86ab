/*
 * Runnable that logs the controller's app id, then calls markEnd with that id and only after that
 * calls onCancel, so the end is recorded before cancellation runs.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class FinishTask implements Runnable {

        final PollController pollController;

        FinishTask(PollController pollController) {
            this.pollController = pollController;
        }

        @Override
        public void run() {
            AppLogger.log(StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}),    pollController.getAppId()+ StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            pollController.markEnd((pollController.getAppId()));
            pollController.onCancel();
        }

}
