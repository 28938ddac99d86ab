/*
 * Tests RequestManager against a local MockWebServer: a request bound to a view lands on disk and
 * reports progress both to its listener and to the view, failed and malformed requests reach
 * onError, execute returns the result on the calling thread, and FetcherBuilder sizes the pool.
 * The executor runs work on the calling thread while results come through the main looper, so
 * enqueue() idles the looper. The error codes differ from DownloadManager's: here a failed
 * response gives 1 and a bad URL gives 0.
 */
package prineNo.endInte.inInstantiated.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prineNo.endInte.inInstantiated.http.downloader.view.ViewTarget;
import prineNo.endInte.inInstantiated.listener.DownloadRequestCallback;
import prineNo.endInte.inInstantiated.listener.ChunkProgressListener;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private MockWebServer server;
    private File dir;
    private final List<String> events = new ArrayList<>();
    /**
     * Percent values from the listener are stored as they are and those from the view negated, so
     * one list shows which source reported.
     */
    private final List<Integer> percents = new ArrayList<>();

    private final DownloadRequestCallback callback = new DownloadRequestCallback() {
        @Override public void onSuccess(DownloadRequest request, Object payload) { events.add("success " + payload); }
        @Override public void onError(DownloadRequest request, int code, String message) { events.add("error " + code); }
    };

    private final ChunkProgressListener progress = new ChunkProgressListener() {
        @Override public void onChunkProgress(long total, long downloaded, int percent) { percents.add(percent); }
    };

    /** A view bound to the request: records what the download shows on it. */
    private final ViewTarget view = new ViewTarget() {
        @Override public int getViewHashCode() { return 7; }
        @Override public boolean isCleared() { return false; }
        @Override public void setProgress(int value) { percents.add(-value); }
        @Override public void setVisibility(int visibility) { }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Context context = RuntimeEnvironment.getApplication();
        // Downloads are written under cacheDir/dl.
        dir = new File(context.getCacheDir(), "dl");
        // the requests run on the calling thread; results come on the main looper
        RequestManager.getInstance().init(new FetcherBuilder(context).setExecutor(Runnable::run).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void enqueue(ViewTarget tv, String id, String url, String name) {
        // The second and last arguments are null; the file goes to dir under the given name.
        RequestManager.getInstance().enqueue(tv, null, id, url, dir.getPath(), name, callback, progress, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileLandsOnDiskWithProgressOnListenerAndView() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[20000])));
        enqueue(view, "id-1", server.url("/big").toString(), "big.bin");
        File file = new File(dir, "big.bin");
        // The success payload is the absolute path of the written file.
        assertEquals("[success " + file.getAbsolutePath() + "]", events.toString());
        assertEquals(20000, Files.size(file.toPath()));
        // 100 from the listener and -100 from the view show both saw the download complete.
        assertTrue(percents.contains(100));
        assertTrue(percents.contains(-100));
        // Once finished, no task is left counted.
        assertEquals(0, RequestManager.getInstance().countTasks(null));
    }

    @Test
    public void failedAndBadRequestsEndInTheErrorCallback() {
        server.enqueue(new MockResponse().setResponseCode(500));
        // A 500 response gives 1 and a string that is no URL gives 0; no view is bound to either.
        enqueue(null, "id-2", server.url("/err").toString(), "err.bin");
        enqueue(null, "id-3", "not a url", "bad.bin");
        assertEquals("[error 1, error 0]", events.toString());
    }

    @Test
    public void executeReturnsThePayloadOnTheCallingThread() throws Exception {
        server.enqueue(new MockResponse().setBody("abc"));
        // execute returns the payload directly, here the written path as a String.
        Object path = RequestManager.getInstance().execute(null, "id-4", server.url("/s").toString(), dir.getPath(), "s.txt");
        assertEquals("abc", new String(Files.readAllBytes(new File((String) path).toPath())));
    }

    @Test
    public void maxThreadsSizeThePool() {
        FetcherBuilder builder = new FetcherBuilder(RuntimeEnvironment.getApplication()).setMaxThreads(6);
        // setMaxThreads becomes the core size of the built pool.
        assertEquals(6, ((ThreadPoolExecutor) builder.build().getExecutor()).getCorePoolSize());
    }
}
