/*
 * Background thread that moves queued memory lines to disk. About every half second it joins all
 * lines in MemoryMonitor.pendingLines into one string, clears the queue and passes the text to
 * MemoryMonitor.writeToFile. It runs while both the running flag and the file-logging flag are
 * set.
 */
package prineNo.endInte.inInstantiated.memorylog;

import android.app.Activity;

import prineNo.functionGetterFeature.logging.AppLogger;

class LogWriter extends Thread {
    final Activity activity;

    LogWriter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryMonitor.isRunning() && MemoryMonitor.fileLoggingEnabled) {
            try {
                String data = "";
                if (MemoryMonitor.pendingLines != null && MemoryMonitor.pendingLines.size() > 0) {
                    // recordMemory is static synchronized and so holds this same
                    // MemoryMonitor.class lock, which means no line can be added between the copy
                    // and the clear.
                    synchronized (MemoryMonitor.class) {
                        for (String line : MemoryMonitor.pendingLines) {
                            data = data + line;
                        }
                        MemoryMonitor.pendingLines.clear();
                    }
                    MemoryMonitor.writeToFile(activity, data);
                }
                Thread.sleep(500);

            } catch (Exception e) {
                AppLogger.error(MemoryMonitor.logTag, e.getMessage());
                // Keep the writer loop alive after an error
                MemoryMonitor.running = true;

            }
        }
    }
}
