/*
 * Reads two integer extras from each received broadcast and stores their ratio, clamped to 0 to 1,
 * in a public field; onReceive just forwards to updateBatteryLevel.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import decoding.StringDecoder;

class BatteryLevelReceiver extends BroadcastReceiver {
    public float batteryLevel = 0.0f;

    public void updateBatteryLevel(Intent intent) {
        if (intent != null) {
            // A missing numerator extra defaults to 0 and a missing denominator to 1; for example
            // 50 over 100 gives 0.5, while 120 over 100 is clamped to 1.
            this.batteryLevel = Math.min(
                    Math.max(
                            (intent.getIntExtra(StringDecoder.decodeLeadingKey((byte) 59, new byte[]{}, new byte[]{}), 0) * 1.0f) / intent.getIntExtra(StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}), 1),
                            0.0f),
                    1.0f);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateBatteryLevel(intent);
    }
}
