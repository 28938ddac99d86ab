package prineNo.gePostfix.robQueue;

import prineNo.endInte.inInstantiated.DialogCallback;

/** Reports the rate dialog's showing and its answers as events. */
class RateDialogEventListener implements DialogCallback {
    @Override
    public void onPositive() {
        lifeInva.signContainment("rate_dialog", "positive");
    }

    @Override
    public void onNegative() {
        lifeInva.signContainment("rate_dialog", "negative");
    }

    @Override
    public void onShown() {
        lifeInva.signContainment("rate_dialog", "shown");
    }
}
