/*
 * Holds a value and a count so that coBasePrefix.ranRvalue can be called with them when the
 * runnable runs.
 */
package prineNo.endInte.inInstantiated;

class RanValueTask implements Runnable {
    final String value;
    final int count;
    RanValueTask(String value, int count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public void run() {
        coBasePrefix.ranRvalue(value, count);
    }
}
