package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class EscapeTask implements Runnable {
    final String message;
    final int level;
    EscapeTask(String m, int l) { message = m; level = l; }
    @Override
    public void run() {
        AppLogger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 50), StringDecoder.decodeKeyFirst((byte) 50, new byte[]{}, new byte[]{}) + message);
        priorityInitializationConfiguration.paEscape(level, message);
    }
}
