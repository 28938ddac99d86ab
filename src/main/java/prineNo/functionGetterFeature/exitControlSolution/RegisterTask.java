/*
 * Records a mapping from page id to index in operScheduler's shared counterMap, logging the pair
 * first.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.util.HashMap;

class RegisterTask implements Runnable {
    final String pageId;
    final int pageIndex;

    RegisterTask(String pageId, int pageIndex) {
        this.pageId = pageId;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decodeKeyFirst((byte) 40,new byte[]{}, new byte[]{}),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 40));
        AppLogger.debug(ExitManager.getLogTag(),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{}, (byte) 40)+ pageId +  StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 40, new byte[]{}) + pageIndex);
        // The map is created lazily on first use. A repeated pageId overwrites its earlier index,
        // so only the latest one is kept.
        if (operScheduler.counterMap == null) {
            operScheduler.counterMap = new HashMap<>();
        }
        operScheduler.counterMap.put(pageId, pageIndex);
    }
}
