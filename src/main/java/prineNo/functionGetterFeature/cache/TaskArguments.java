/*
 * Pairs an owning worker with the varargs data passed to it.
 */
package prineNo.functionGetterFeature.cache;

class TaskArguments<Data>{
	final Data[] data;
	final AsyncWorker<?,?,?> owner;
	TaskArguments(AsyncWorker<?,?,?> owner,Data... data) {
		this.owner=owner;
		this.data=data;
	}
}
