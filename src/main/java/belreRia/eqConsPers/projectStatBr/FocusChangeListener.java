package belreRia.eqConsPers.projectStatBr;

import android.media.AudioManager;

class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Each focus change is handed to its own task on the host
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            dataArrCombo.runOnHost(new FormCommandOneTask(this));
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            dataArrCombo.runOnHost(new FocusReleaseTask(this));
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            dataArrCombo.runOnHost(new FormCommandThreeTask(this));
        }else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            dataArrCombo.runOnHost(new FocusCallback());
        }
    }
}
