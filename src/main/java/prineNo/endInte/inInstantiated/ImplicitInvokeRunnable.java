package prineNo.endInte.inInstantiated;

import prineNo.functionGetterFeature.logging.AppLogger;

class ImplicitInvokeRunnable implements Runnable {
    final int first;
    final int second;

    ImplicitInvokeRunnable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeThird(new byte[]{}, (byte)15, new byte[]{}) + String.valueOf(first) + decoding.StringDecoder.decodeThird(new byte[]{}, (byte)15, new byte[]{}) + String.valueOf(second));
        compRobustProcedure.implicitInvoke(first, second);
    }
}
