/*
 * Runnable that checks the controller's closed flag. When the flag is set, it records a show for
 * the controller's app id and then reopens. Otherwise it only logs the app id together with the
 * flag's current value.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class PollTask implements Runnable {

  final PollController pollController;

  PollTask(PollController pollController) {
    this.pollController = pollController;
  }

  @Override
  public void run() {
    if (pollController.closed) {
      pollController.recordShow(pollController.getAppId());
      pollController.reopen();
    } else {
      AppLogger.log(StringDecoder.decodeKeyFirst((byte) -51, new byte[]{}, new byte[]{}),
              pollController.getAppId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}) + pollController.closed);
    }
  }
}
