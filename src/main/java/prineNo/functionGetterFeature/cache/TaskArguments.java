package prineNo.functionGetterFeature.cache;

class TaskArguments<Data>{
	final Data[] data;
	final AsyncWorker<?,?,?> owner;
	TaskArguments(AsyncWorker<?,?,?> iowner,Data... idata) {
		owner=iowner;
		data=idata;
	}
}
