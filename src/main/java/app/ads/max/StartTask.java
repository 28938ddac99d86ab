/*
 * Runnable that writes a debug log line and then calls the owner's onCompleteHook; it holds no
 * state besides the owner.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class StartTask implements Runnable {
	
	final PollController owner;
	
	StartTask(PollController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52));
		owner.onCompleteHook();
	}
}
