/*
 * LogCallback that forwards each level and message to AppLogger.log, which logs them at debug
 * priority with the level used as the tag.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import prineNo.endInte.inInstantiated.LogCallback;
import prineNo.functionGetterFeature.logging.AppLogger;

class LogForwarder implements LogCallback {
    @Override
    public void onLog(String level, String msg) {
        AppLogger.log(level, msg);
    }
}
