package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class StartTask implements Runnable {
	
	final PollController header;
	
	StartTask(PollController header) {
		this.header = header;
	}

	@Override
	public void run() {
		AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52));
		header.onCompleteHook();
	}
}
