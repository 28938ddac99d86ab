/*
 * Writes the given value into compRobustProcedure.resultCode when run; the procedure's dialog
 * listeners later report that value.
 */
package prineNo.endInte.inInstantiated;

class StaticIntSetTask implements Runnable {
    final int value;
    StaticIntSetTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        compRobustProcedure.resultCode = value;
    }
}
