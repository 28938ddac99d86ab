/*
 * Runnable that logs its message id under ExitManager's tag and then, only when built with
 * detecting set, passes operScheduler.counterMap to ExitManager.applyPriorities.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import prineNo.functionGetterFeature.logging.AppLogger;

// Applies the registered page priorities when detection is on.
class PriorityTask implements Runnable {
    final boolean detecting;
    final int messageId;

    PriorityTask(boolean detecting, int messageId) {
        this.detecting = detecting;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        // The id is logged whether or not detection is on.
        AppLogger.info(ExitManager.getLogTag(), String.valueOf(messageId));
        if (detecting) {
            ExitManager.applyPriorities(operScheduler.counterMap);
        }
    }
}
