package belreRia.eqConsPers.projectStatBr;

import android.app.Activity;

import prineNo.endInte.inInstantiated.ActivityBase;

/** Gives the shared activity base the activity dataArrCombo was set up with. */
class CallbackImpl implements ActivityBase.Callback {
    @Override
    public Activity getActivity() {
        return dataArrCombo.currentActivity;
    }
}
