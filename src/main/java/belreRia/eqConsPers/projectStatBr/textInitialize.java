/*
 * Downloads run through an OkHttpClient built per instance, with at most maxConcurrent tasks
 * running and the rest queued in pendingTasks. Each started task is posted to the activity's UI
 * thread and holds one slot in runningCount. The slot is freed either by onRequestFinished, which
 * also posts a completion report through dataArrCombo.runOnHost, or by releaseSlot, and both then
 * call drainPending to start queued tasks. The queue and runningCount are only changed while
 * holding the pendingTasks lock. Active calls are kept by id in calls, and cancelling one id or
 * all ids is posted to the UI thread as a separate task.
 */
package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class textInitialize {
    static String logTag = StringDecoder.unscramble((byte) 14, new byte[] {}, new byte[] {});

    static ConcurrentHashMap<String,Boolean> resumableDomains = new ConcurrentHashMap<>();

    OkHttpClient client = null;
    ConcurrentHashMap<Integer,Call> calls = new ConcurrentHashMap<>();

    private Queue<Runnable> pendingTasks = new LinkedList<Runnable>();

    private int maxConcurrent;
    private int runningCount = 0;
    String tempFileSuffix;
    int requestId;

    /**
     * A positive timeout sets a whole-call limit in seconds; zero or negative leaves the call
     * timeout unset. Redirects are followed, including between http and https. With maxParallel of
     * 0 or less, enqueue only queues and nothing ever starts.
     */
    public static textInitialize expEquivalenceRadian(int requestId, int timeout, String tempFileSuffix, int maxParallel) {
        final textInitialize downloader = new textInitialize();
        downloader.requestId = requestId;
        if(timeout > 0) {
            downloader.client = new OkHttpClient().newBuilder()
                    .followRedirects(true).followSslRedirects(true).callTimeout(timeout, TimeUnit.SECONDS).build();
        } else {
            downloader.client = new OkHttpClient().newBuilder()
                    .followRedirects(true).followSslRedirects(true)
                    .build();
        }
        downloader.tempFileSuffix = tempFileSuffix;
        downloader.maxConcurrent = maxParallel;
        return downloader;
    }

    final void drainPending()
    {
        synchronized(pendingTasks)
        {
            while(runningCount < maxConcurrent && pendingTasks.size() > 0)
            {
                final Runnable task = pendingTasks.poll();
                dataArrCombo.getActivity().runOnUiThread(task);
                runningCount++;
            }
        }
    }

    public static void iterationProcessHash(final textInitialize downloader, final int id) {
        dataArrCombo.getActivity().runOnUiThread(new CancelDownloadTask(downloader,id));
    }

    private void enqueue(Runnable task)
    {
        synchronized(pendingTasks)
        {
            // The check and the increment share one lock, so two callers can't both take the last
            // free slot.
            if(runningCount < maxConcurrent)
            {
                dataArrCombo.getActivity().runOnUiThread(task);
                runningCount++;
            }
            else
            {
                pendingTasks.add(task);
            }
        }
    }

    public static void overflowArroCon(textInitialize downloader, int id, String url, String localPath, String[] headers) {
        downloader.enqueue(new DownloadTask(localPath,url,downloader,headers,id));
    }

    final void onRequestFinished(int id, int statusCode, String contentLocation, byte[] responseData) {
        final Call call = this.calls.get(id);
        // An id missing from calls is ignored, so a repeated finish for the same id frees its slot
        // only once.
        if(call == null) {
            return;
        }

        this.calls.remove(id);
        synchronized(pendingTasks) { this.runningCount -= 1; }
        dataArrCombo.runOnHost(new CompleteTask(this, id, statusCode, contentLocation, responseData));
        this.drainPending();
    }

    // A download that ends without a report (cancelled, or never requested) gives its slot to the next one.
    final void releaseSlot() {
        synchronized(pendingTasks) { this.runningCount -= 1; }
        this.drainPending();
    }

    /**
     * Progress reports don't touch slots or calls; they are only forwarded to the host.
     */
    final void reportProgress(int id, long downloadedBytes, long totalBytes, long expectedBytes) {
        dataArrCombo.runOnHost(new ProgressReportTask(this,id,downloadedBytes,totalBytes,expectedBytes));
    }

    native void faciLiteral(int requestId, int id, long downloadedBytes, long totalBytes, long expectedBytes);

    native void hyperlinkHea(int requestId, int id,int statusCode, String contentLocation, byte[] responseData);

    public static void printerArraBracket(final textInitialize downloader) {
        dataArrCombo.getActivity().runOnUiThread(new CancelAllDownloadsTask(downloader));
    }
}
