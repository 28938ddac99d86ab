/*
 * Clears the slot's loading flag first and then runs the wrapped action, so the action already
 * sees the flag cleared.
 */
package app.ads.max;

// 清除加载标志位后，执行指定操作。
class FlagResetTask implements Runnable {

    FlagResetTask(InterstitialSlot interstitialSlot, Runnable runnable) {

        slot = interstitialSlot;
        this.action = runnable;
    }

    final InterstitialSlot slot;
    final Runnable action;

    @Override
    public void run() {
        slot.loading = false;
        action.run();
    }
}
