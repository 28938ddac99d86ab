/*
 * Sends Android audio focus changes to tasks run through dataArrCombo.runOnHost, one task type per
 * kind of change. The three loss tasks get this listener and the gain task gets nothing.
 */
package belreRia.eqConsPers.projectStatBr;

import android.media.AudioManager;

class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Each focus change is handed to its own task on the host
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            dataArrCombo.runOnHost(new FocusLossTask(this));
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            dataArrCombo.runOnHost(new FocusLossTransientTask(this));
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            dataArrCombo.runOnHost(new FocusDuckTask(this));
        }else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            dataArrCombo.runOnHost(new FocusGainTask());
        }
    }
}
