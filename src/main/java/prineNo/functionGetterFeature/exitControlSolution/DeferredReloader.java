/*
 * Static state shared between two steps: the release step sets the reload flag and empties the
 * failure counts. The resume step posts one SchedulerFlushTask only when that flag is set,
 * clearing the flag first so that a second resume posts nothing.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Deferred reloads: counts the handlers' failures and, when a
 * reload was requested, reloads every handler once work resumes.
 */
public class DeferredReloader {
    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{});
    public static boolean reloadRequested;
    static final Map<String, Integer> failures = new HashMap<>();

    static String getLogTag() {
        return logTag;
    }

    /**
     * Counts per app id start at 1 on the first failure; two calls for the same id leave 2.
     */
    static void recordFailure(String appId) {
        Integer count = failures.get(appId);
        failures.put(appId, count == null ? 1 : count + 1);
    }

    static void resumeDeferredWork() {
        if (!reloadRequested) {
            return;
        }
        reloadRequested = false;
        operScheduler.postTask(new SchedulerFlushTask());
    }

    static void releaseReferences() {
        reloadRequested = true;
        failures.clear();
    }
}
