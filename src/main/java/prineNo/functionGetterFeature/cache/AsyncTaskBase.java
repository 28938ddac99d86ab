package prineNo.functionGetterFeature.cache;

import java.util.concurrent.Callable;

/**
 * A callable that carries the parameters it is run with.
 */
abstract class AsyncTaskBase<Params, Result> implements
		Callable<Result>
{
	Params[] params;
}
