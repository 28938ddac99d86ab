/*
 * Runnable that tops up the pending request queue for one ad type of its owning PollController. It
 * looks up the type's queue pool, decides from the queue size whether another load is needed, and
 * then calls one of the owner's two startLoad overloads. Any exception along the way is caught,
 * the type's loading flag is cleared and the error is logged with the type and placement id.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class LoadPageTask implements Runnable {
	
	final PollController owner;
	final int type;
	final boolean force;
	final int placementId;
	final String info;
	
	LoadPageTask(PollController owner, int type, boolean force, int placementId, String info) {
		this.owner = owner;
		this.type = type;
		this.force = force;
		this.placementId = placementId;
		this.info = info;
	}

	@Override
	public void run() {
		try {
			AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), owner.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+type);
			AdRequestQueues queues = owner.getPagePool(type);
			AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), owner.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+type+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{})+queues.pendingQueue.size());
			// Types 3, 4 and 5 are only loaded when their queue is empty; the others fill up to their limit.
			if (type != 3 && type != 4 && type != 5) {
				// Example: with a limit of 2 from getPageCount, a queue holding 1 request triggers
				// a load, while one holding 2 only logs.
				if (queues.pendingQueue.size() < owner.getPageCount(type)) {
					AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), owner.getAppId()+StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52)  + type);
					// When forced, or when the owner allows fallback, the info string is passed
					// through the three-argument overload; otherwise the two-argument overload is
					// used without it.
					if (force || owner.allowFallback){
						owner.startLoad(placementId, type, info);
					} else {
						owner.startLoad(placementId,type);
					}
				} else {
					AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), owner.getAppId()+StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -52, new byte[]{}));
				}
			} else if (queues.pendingQueue.isEmpty()) {
				if (force || owner.allowFallback){
					owner.startLoad(placementId, type, info);
				} else {
					owner.startLoad(placementId,type);
				}
			}

		} catch (Exception throwable) {
			// Clearing the flag keeps this type from staying marked as loading after a failed
			// attempt.
			owner.setLoading(type, false);
			AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52) + type + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -52) + placementId + "\n" + throwable.getMessage());
		}
	}
}
