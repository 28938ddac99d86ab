package app.ads.max;

// 清除加载标志位后，执行指定操作。
class FlagResetTask implements Runnable {

    FlagResetTask(OverlayLabel overlayLabel, Runnable runnable) {

        state = overlayLabel;
        this.action = runnable;
    }

    final OverlayLabel state;
    final Runnable action;

    @Override
    public void run() {
        state.loading = false;
        action.run();
    }
}
