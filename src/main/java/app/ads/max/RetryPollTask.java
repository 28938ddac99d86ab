/*
 * Runnable that checks the controller's inited flag. When the flag is set, it marks an impression
 * for the controller's app id and then calls initHelper. Otherwise it only logs the app id and the
 * flag's value.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class RetryPollTask implements Runnable {

  final PollController pollController;

  RetryPollTask(PollController pollController) {
    this.pollController = pollController;
  }

  @Override
  public void run() {
    if (pollController.inited) {
      pollController.markImpression(pollController.getAppId());
      pollController.initHelper();
    } else {
      AppLogger.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52),
              pollController.getAppId() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52) + pollController.inited);
    }
  }
}
