/*
 * Holds a key and a value and, when run, passes both in that order to coBasePrefix.ordinaryBu.
 */
package prineNo.endInte.inInstantiated;

class StringPairTask implements Runnable {
    final String key;
    final String value;

    StringPairTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        coBasePrefix.ordinaryBu(key, value);
    }
}
