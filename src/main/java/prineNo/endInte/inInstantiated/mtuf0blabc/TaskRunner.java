/*
 * Runs one queued task on the handler thread, then calls TaskQueue.runNext to continue the chain.
 * If the queue is paused and the task may not run while paused, it is re-added with priority 0 and
 * the queue marked pending. runNext is skipped in that case, so the chain stops until resume.
 */
package prineNo.endInte.inInstantiated.mtuf0blabc;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

class TaskRunner implements Runnable {

    final QueuedTask task;
    final TaskQueue queue;

    TaskRunner(TaskQueue queue, QueuedTask task) {
        this.queue = queue;
        this.task = task;
    }

    public void run() {
        if (queue.paused && !task.isRunWhenPaused()) {
            queue.pending = true;
            // Priority 0 puts an urgent task ahead of urgent tasks with positive priority; for a
            // non-urgent task compareTo ignores priority, and it keeps its original sequence
            // place.
            task.setPriority(0);
            AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 9, new byte[]{}) + task.toString());
            TaskQueue.taskQueue.add(task);
            return;
        }
        long startMs = System.currentTimeMillis();

        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyFirst((byte) 9, new byte[]{}, new byte[]{}) + startMs + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 9, new byte[]{}) + task.toString());

        // If a task that does not ignore errors fails, stopped is set and the exception is
        // rethrown, so runNext below is skipped. With ignoreErrors the failure is only logged and
        // the chain continues.
        try {
            task.getRunnable().run();
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyFirst((byte) 9, new byte[]{}, new byte[]{}) + e.getMessage());
            if (!task.isIgnoreErrors()) {
                queue.stopped = true;
                throw new RuntimeException(StringDecoder.decodeKeyFirst((byte) 9, new byte[]{}, new byte[]{}), e);
            }
        }
        // Wall-clock milliseconds covering only the run call.
        long elapsedMs = System.currentTimeMillis() - startMs;

        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeKeyFirst((byte) 9, new byte[]{}, new byte[]{}) + elapsedMs + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 9, new byte[]{}) + task.toString());

        queue.runNext();
    }


}
