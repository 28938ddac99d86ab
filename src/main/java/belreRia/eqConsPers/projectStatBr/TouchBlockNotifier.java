package belreRia.eqConsPers.projectStatBr;

/** Tells the game, through its refresher, that a touch was blocked. */
class TouchBlockNotifier {
    interface Refresher {
        void refreshIcon();
    }

    static Refresher refresher;

    static void notifyTouchBlocked() {
        if (refresher != null) {
            dataArrCombo.getActivity().runOnUiThread(new RefreshIconRunnable());
        }
    }
}
