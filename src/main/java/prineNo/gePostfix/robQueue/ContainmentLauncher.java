package prineNo.gePostfix.robQueue;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.DialogCallback;

/** Reports the rate dialog's showing and its answers as events. */
class ContainmentLauncher implements DialogCallback {
    @Override
    public void onPositive() {
        lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -117, new byte[]{}));
    }

    @Override
    public void onNegative() {
        lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) -117, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117));
    }

    @Override
    public void proceduralDialogProgrammer() {
        lifeInva.signContainment(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -117), "");
    }
}
