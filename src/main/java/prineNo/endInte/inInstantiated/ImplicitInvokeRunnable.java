/*
 * Carries an id and a result code to the native implicitInvoke, logging both first. reportResult
 * posts it through the shared handler, so the native call happens when that handler runs it.
 */
package prineNo.endInte.inInstantiated;

import prineNo.functionGetterFeature.logging.AppLogger;

class ImplicitInvokeRunnable implements Runnable {
    final int id;
    final int resultCode;

    ImplicitInvokeRunnable(int id, int resultCode) {
        this.id = id;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        AppLogger.info(compRobustProcedure.class.getName(), decoding.StringDecoder.decodeThird(new byte[]{}, (byte)15, new byte[]{}) + String.valueOf(id) + decoding.StringDecoder.decodeThird(new byte[]{}, (byte)15, new byte[]{}) + String.valueOf(resultCode));
        compRobustProcedure.implicitInvoke(id, resultCode);
    }
}
