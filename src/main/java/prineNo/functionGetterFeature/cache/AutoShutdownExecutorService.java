package prineNo.functionGetterFeature.cache;

import java.util.concurrent.ExecutorService;

class AutoShutdownExecutorService extends DelegatingExecutorService
{
	AutoShutdownExecutorService(ExecutorService delegate) {
		super(delegate);
	}

	@Override
	protected void finalize() {
		// shut the delegate down once this wrapper is collected
		super.shutdown();
	}

}
