/*
 * Holds a key, a data string and an index so that coBasePrefix.comInvo can be called with them
 * later, on whatever thread runs this task.
 */
package prineNo.endInte.inInstantiated;

class CoBaseCallTask implements Runnable {
    final String key;
    final String data;
    final int index;
    CoBaseCallTask(String key, String data, int index) {
        this.key = key;
        this.data = data;
        this.index = index;
    }

    @Override
    public void run() {
        coBasePrefix.comInvo(key, data, index);
    }
}
