package prineNo.functionGetterFeature.stackSignPlacement;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

import java.io.File;

/**
 * Chooses the flag stored through lifeInva.storeFlag for the given activity from the log file and
 * install age. A missing log file, or an install within one day, stores true; otherwise false is
 * stored. Any Throwable is logged and forwarded to signContainment with its message appended, and
 * the flag may then be left unstored.
 */
class FileCheckTask implements Runnable {
    final SplashActivity target;
    FileCheckTask(SplashActivity t) { target = t; }
    @Override
    public void run() {
        try {
            // Only whether this path exists is checked; the file's contents are never read.
            File logFile = new File(AppLogger.getFilePath(target));
            if (!logFile.exists()) {
                AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
                lifeInva.storeFlag(target, true);
                AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
                // Once the file exists, only install age decides: an install two days old stores
                // false.
                if (AppInfo.isWithinOneDayOfInstall()) {
                    lifeInva.storeFlag(target, true);
                    AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
                } else {
                    lifeInva.storeFlag(target, false);
                    AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also covers Errors, so nothing escapes run(); a null message is
            // appended as the text "null".
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114), StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}) + t.getMessage());
            lifeInva.signContainment(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}) + t.getMessage());
        }
    }
}
