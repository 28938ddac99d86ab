/*
 * Holds a touch-block flag and, when run, passes it to the activity's game view.
 */
package app.player.activity;

/** Blocks or frees touches on the game view. */
class RestrictionTask implements Runnable {
    final BaseGameActivity activity;
    final boolean restricted;

    RestrictionTask(BaseGameActivity activity, boolean restricted) {
        this.activity = activity;
        this.restricted = restricted;
    }

    @Override
    public void run() {
        // The game view may not exist yet or any more, and then the request is dropped.
        if (activity.gameView != null) {
            activity.gameView.setTouchBlocked(restricted);
        }
    }
}
