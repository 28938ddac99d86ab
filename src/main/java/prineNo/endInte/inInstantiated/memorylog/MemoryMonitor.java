/*
 * Builds tab-separated memory snapshots of the current process and buffers them so a writer thread
 * can append them to a file in the app's external files directory. start sets fileLoggingEnabled
 * from a stored setting and launches a LogWriter. When logging is on, it also launches a
 * MemorySampler, which calls recordMemory every half second. The writer drains pendingLines and
 * passes the text to writeToFile. The static running flag controls both loops, and stop clears it
 * and closes the stream. logStream and pendingLines are shared static state that is created on
 * first use.
 */
package prineNo.endInte.inInstantiated.memorylog;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemoryMonitor {

    static final String logTag = "";
    /**
     * Starts true. stop sets it false, LogWriter's error handler sets it back to true, and both
     * thread loops check it.
     */
    static boolean running = true;
    /**
     * Recomputed on every start call. It gates the LogWriter loop and decides whether a
     * MemorySampler is launched.
     */
    static boolean fileLoggingEnabled;
    /**
     * Opened by the first writeToFile call that passes the storage check and reused for every
     * later write. closeStream closes it.
     */
    public static FileOutputStream logStream;
    /**
     * Stays null until the first recordMemory call creates it. LogWriter empties it under the
     * class lock.
     */
    public static List<String> pendingLines;
    /**
     * start checks isAlive on this reference, so a call made while the writer is still running
     * does nothing.
     */
    private static LogWriter writer;


    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        start(activity);
    }


    /**
     * Writes only when the external storage state equals a decoded string. Any exception is logged
     * and that chunk of data is dropped.
     */
    public static void writeToFile(Context context, String data) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {}))) {

                // On the first write, creates the directory if needed and opens a file whose name
                // is the current time plus a decoded suffix.
                if (logStream == null) {
                    File mediaStorageDir = context.getExternalFilesDir(null);
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    String logFilePath = mediaStorageDir.getCanonicalPath()
                            + File.separator + AppInfo.getCurrentTime()
                            + StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98);
                    logStream = new FileOutputStream(logFilePath);
                }

                if (logStream != null) {
                    AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {}) + data);
                    // String.getBytes() encodes the text with the platform default charset.
                    logStream.write(data.getBytes());
                }
            }

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    static boolean isRunning() {
        return running;
    }


    /**
     * fileLoggingEnabled is updated even when the call returns early. If the setting does not
     * match, the new LogWriter fails its loop condition at once and ends.
     */
    public static void start(final Activity activity) {
        fileLoggingEnabled = StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {})
                .equals(AppInfo.getSetting(StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {})));
        if (writer != null && writer.isAlive()) {
            return;
        }
        (writer = new LogWriter(activity)).start();
        if (fileLoggingEnabled) {
            new MemorySampler(activity).start();
        }
    }

    /**
     * Scans the running-process list for this pid and formats that process's total PSS. PSS is
     * reported in kilobytes, so it is multiplied by 1024 to give bytes for Formatter; 51200 KB
     * becomes 52428800 bytes. Returns an empty string if no entry matches or if an error occurs.
     */
    public static String getProcessMemory(Context context) {
        String retValue = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98));
            List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            Iterator<RunningAppProcessInfo> iterator = processes.iterator();
            while (iterator.hasNext()) {
                RunningAppProcessInfo info = iterator.next();
                if (info.pid == pid) {
                    android.os.Debug.MemoryInfo[] memoryInfoArray = am.getProcessMemoryInfo(new int[] { pid });
                    retValue = Formatter.formatFileSize(context, memoryInfoArray[0].getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return retValue;
    }

    /**
     * Builds one tab-separated line with these fields in order: time, device model, version code,
     * process name, pid, fieldName, uid, total memory, available memory, private memory and
     * fieldValue. The line is appended to pendingLines. Being synchronized on the class, this
     * excludes LogWriter while it drains the list.
     */
    public static synchronized void recordMemory(Context ctx, String fieldName, String fieldValue) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98));
            List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            for (RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    String appName = process.processName;
                    String privMemSize = Formatter.formatFileSize(ctx, am.getProcessMemoryInfo(new int[] { pid })[0].getTotalPss() * 1024);
                    int uid = process.uid;
                    String[] memSize = MemoryMonitor.getMemorySizes(ctx);
                    String totalMemSizeStr = "";
                    String availMemSizeStr = "";
                    if (memSize != null && memSize.length == 2) {
                        totalMemSizeStr = memSize[0];
                        availMemSizeStr = memSize[1];
                    }
                    // Strip the unit suffix from the formatted size and convert it to a common unit
                    if (privMemSize.contains(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98))) {
                        privMemSize = privMemSize.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98), "");
                    } else if (privMemSize.contains(StringDecoder
                            .decode(new byte[] {}, (byte) 98, new byte[] {}))) {
                        // The integer branch scales the stripped number up by 1024, so "12"
                        // becomes "12288". Text that does not parse as an integer throws, the
                        // catch below logs it, and no line is queued for this sample.
                        privMemSize = "" + Integer.valueOf(privMemSize.replaceAll(
                                StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {}), ""))
                                * 1024;
                    } else if (privMemSize.contains(StringDecoder
                            .decode(new byte[] {}, (byte) 98, new byte[] {}))) {
                        // The float branch scales down instead, so "2048.0" becomes "2.0".
                        privMemSize = "" + Float.valueOf(privMemSize.replaceAll(
                                StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {}), ""))
                                / 1024;
                    }
                    // The first element added to the new list is a decoded string, so it comes
                    // before every data line.
                    if (pendingLines == null) {
                        String header = StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {});
                        pendingLines=  new ArrayList<>();
                        pendingLines.add(header);
                    }
                    String infoLine = AppInfo.getCurrentTime() + "\t" + Build.MODEL + "\t" + AppInfo.getVersionCode() + "\t"
                            + appName + "\t" + pid + "\t" + fieldName + "\t" + uid + "\t" + totalMemSizeStr + "\t"
                            + availMemSizeStr + "\t" + privMemSize + "\t" + fieldValue + "\n";
                    if (pendingLines != null) {
                        pendingLines.add(infoLine);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Returns two formatted sizes: the total from the first line of a file at a decoded path, and
     * the available memory from ActivityManager.MemoryInfo.availMem. If reading the file fails,
     * the total stays 0 and is formatted as zero, while the available value is still returned.
     */
    public static String[] getMemorySizes(Context ctx) {

        long memSize = 0, availableMemSize = 0;
        String totalMemSizeStr = "", availMemSizeStr = "";
        BufferedReader reader;
        ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 98));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        availableMemSize = mi.availMem;
        String memInfoPath = StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {});
        try {
            FileReader fr = new FileReader(memInfoPath);
            reader = new BufferedReader(fr, 8192);
            // The second token after splitting is taken as kilobytes and multiplied by 1024; a
            // token of 3872000 gives 3964928000 bytes.
            memSize = Long.parseLong(
                    reader.readLine().split(StringDecoder.decode(new byte[] {}, (byte) 98, new byte[] {}))[1]) * 1024;
            reader.close();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        totalMemSizeStr = Formatter.formatFileSize(ctx, memSize);
        availMemSizeStr = Formatter.formatFileSize(ctx, availableMemSize);
        return new String[] { totalMemSizeStr, availMemSizeStr };
    }

    /**
     * The threads see the cleared flag only at their next loop check, which can be up to half a
     * second later.
     */
    public static void stop() {
        running = false;
        closeStream();
    }

    /**
     * A failure to close is logged only, and logStream keeps pointing at the stream.
     */
    public static void closeStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                AppLogger.error(logTag, e.getMessage());
            }
        }
    }
}
