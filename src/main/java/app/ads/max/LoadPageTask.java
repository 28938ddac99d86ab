package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.Collection;

class LoadPageTask implements Runnable {
	
	final PollController refreshObj;
	final int flag5;
	final boolean any4;
	final int number3;
	final String info2;
	
	LoadPageTask(PollController refreshObj, int flag, boolean any4, int number3, String info2) {
		this.refreshObj = refreshObj;
		this.flag5 = flag;
		this.any4 = any4;
		this.number3 = number3;
		this.info2 = info2;
	}

	@Override
	public void run() {
		try {
			AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), refreshObj.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+flag5);
			AdRequestQueues adQ = refreshObj.getPagePool(flag5);
			Collection params = adQ.pendingQueue;
			AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), refreshObj.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+flag5+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+adQ.pendingQueue.size());
			// Types 3, 4 and 5 are only loaded when their queue is empty; the others fill up to their limit.
			if (flag5 != 3 && flag5 != 4 && flag5 != 5) {
				if (params.size() < refreshObj.getPageCount(flag5)) {
					AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), refreshObj.getAppId()+StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52)  + flag5);
					if (any4 || refreshObj.allowFallback){
						refreshObj.onEvent(number3, flag5, info2);
					} else {
						refreshObj.onSizeChanged(number3,flag5);
					}
				} else {
					AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), refreshObj.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{}));
				}
			} else if (params.isEmpty()) {
				if (any4 || refreshObj.allowFallback){
					refreshObj.onEvent(number3, flag5, info2);
				} else {
					refreshObj.onSizeChanged(number3,flag5);
				}
			}

		} catch (Exception throwable) {
			refreshObj.setFlag(flag5, false);
			AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52) + flag5 + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52) + number3 + "\n" + throwable.getMessage());
		}
	}
}
