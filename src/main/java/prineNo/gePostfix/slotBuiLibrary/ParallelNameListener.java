package prineNo.gePostfix.slotBuiLibrary;

import prineNo.endInte.inInstantiated.lifecycle.ResultCallback;

/** Forwards callback results to the native formParallelName on the host activity */
class ParallelNameListener implements ResultCallback {
    @Override
    public void onResult(String name, Integer index, String suffix) {
        nestedClassRu.postToActivity(new Runnable() {
            @Override
            public void run() {
                nestedClassRu.formParallelName(name, index, suffix);
            }
        });
    }
}
