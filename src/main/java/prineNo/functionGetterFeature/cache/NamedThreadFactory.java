/*
 * Creates threads named from a per-factory prefix plus a running count, each in one thread group,
 * non-daemon and at normal priority.
 */
package prineNo.functionGetterFeature.cache;

import decoding.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
	/**
	 * Shared by all factories, so each new factory gets its own number inside its prefix.
	 */
	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

	private final ThreadGroup group;

	private final AtomicInteger threadNumber = new AtomicInteger(1);

	private final String namePrefix;

	NamedThreadFactory() {
		SecurityManager s = System.getSecurityManager();
		// Takes the security manager's group if one is installed, else the creating thread's
		// group.
		group = (s != null) ? s.getThreadGroup() : Thread.currentThread()
				.getThreadGroup();
		namePrefix = StringDecoder.decodeKeyLast(new byte[]{},
				new byte[]{},
				(byte) 0xBE)
				+ POOL_NUMBER.getAndIncrement() + StringDecoder
						.decodeKeyMiddle(new byte[]{},
								(byte) 0xBE,
								new byte[]{});
	}

	@Override
	public Thread newThread(Runnable r)
	{
		Thread t = new Thread(group, r, namePrefix
				+ threadNumber.getAndIncrement(), 0);
		if (t.isDaemon())
			t.setDaemon(false);
		if (t.getPriority() != Thread.NORM_PRIORITY)
			t.setPriority(Thread.NORM_PRIORITY);
		return t;
	}
}
