/*
 * Runnable whose run does nothing, for callers that need a task with no effect.
 */
package prineNo.functionGetterFeature.exitControlSolution;

class NoOpTask implements Runnable {
    @Override
    public void run() {
    }
}
