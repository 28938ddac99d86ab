package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class textInitialize {
    static String endpointKey = StringDecoder.unscramble((byte) 14, new byte[] {}, new byte[] {});

    static ConcurrentHashMap<String,Boolean> activeKeys = new ConcurrentHashMap<>();

    OkHttpClient client = null;
    ConcurrentHashMap<Integer,Call> callbacks = new ConcurrentHashMap<>();

    private Queue<Runnable> pendingTasks = new LinkedList<Runnable>();

    private int maxConcurrent;
    private int runningCount = 0;
    String url;
    int requestId;

    public static textInitialize expEquivalenceRadian(int requestId, int timeout, String urlBase, int maxParallel) {
        final textInitialize textFileDownload = new textInitialize();
        textFileDownload.requestId = requestId;
        if(timeout > 0) {
            textFileDownload.client = new OkHttpClient().newBuilder()
                    .followRedirects(true).followSslRedirects(true).callTimeout(timeout, TimeUnit.SECONDS).build();
        } else {
            textFileDownload.client = new OkHttpClient().newBuilder()
                    .followRedirects(true).followSslRedirects(true)
                    .build();
        }
        textFileDownload.url = urlBase;
        textFileDownload.maxConcurrent = maxParallel;
        return textFileDownload;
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

    public static void iterationProcessHash(final textInitialize textFileDownload, final int id) {
        dataArrCombo.getActivity().runOnUiThread(new ProgressTask(textFileDownload,id));
    }

    private void enqueue(Runnable task)
    {
        synchronized(pendingTasks)
        {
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

    public static void overflowArroCon(textInitialize textFileDownload, int id, String urlSuffix, String localPath, String[] headers) {
        textFileDownload.enqueue(new DownloadTask(localPath,urlSuffix,textFileDownload,headers,id));
    }

    final void onRequestFinished(int id, int statusCode, String contentLocation, byte[] responseData) {
        final Call call = this.callbacks.get(id);
        if(call == null) {
            return;
        }

        this.callbacks.remove(id);
        synchronized(pendingTasks) { this.runningCount -= 1; }
        dataArrCombo.runOnHost(new CompleteTask(this, id, statusCode, contentLocation, responseData));
        this.drainPending();
    }

    // A download that ends without a report (cancelled, or never requested) gives its slot to the next one.
    final void releaseSlot() {
        synchronized(pendingTasks) { this.runningCount -= 1; }
        this.drainPending();
    }

    final void reportProgress(int id, long downloadedBytes, long totalBytes, long elapsedMillis) {
        dataArrCombo.runOnHost(new ProgressReportTask(this,id,downloadedBytes,totalBytes,elapsedMillis));
    }

    native void faciLiteral(int requestId, int id, long downloadedBytes, long totalBytes, long elapsedMillis);

    native void hyperlinkHea(int requestId, int id,int statusCode, String contentLocation, byte[] responseData);

    public static void printerArraBracket(final textInitialize textFileDownload) {
        dataArrCombo.getActivity().runOnUiThread(new StartTask(textFileDownload));
    }
}
