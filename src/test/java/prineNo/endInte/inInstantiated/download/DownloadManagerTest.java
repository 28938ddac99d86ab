/*
 * Tests DownloadManager against a local MockWebServer: an enqueued download is written to disk
 * with progress reports, bad URLs, error responses and unreachable hosts each reach onError with
 * their own code, the blocking downloadSync returns the file, and the config builder sizes its
 * thread pool. The manager is given an executor that runs each task at once on the calling thread,
 * while results are posted to the main looper, so download() idles the looper after enqueue to
 * deliver them. events and progress collect the callbacks in order for the assertions.
 */
package prineNo.endInte.inInstantiated.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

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

import prineNo.endInte.inInstantiated.download.callback.DownloadCallback;
import prineNo.endInte.inInstantiated.download.callback.ProgressCallback;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private MockWebServer server;
    private DownloadManager manager;
    private final List<String> events = new ArrayList<>();
    private final List<Long> progress = new ArrayList<>();
    private File downloaded;

    private final DownloadCallback callback = new DownloadCallback() {
        // onSuccess keeps the file so its bytes can be compared afterwards.
        @Override public void onSuccess(DownloadTask task, File file) { downloaded = file; events.add("success"); }
        @Override public void onError(DownloadTask task, int code, String message) { events.add("error " + code); }
    };

    private final ProgressCallback progressCallback = new ProgressCallback() {
        @Override public void onProgress(DownloadTask task, long done, long total) { progress.add(done); }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Context context = RuntimeEnvironment.getApplication();
        manager = DownloadManager.getInstance(context);
        // the tasks run on the calling thread; their callbacks come on the main looper
        manager.init(new DownloadConfigBuilder(context).setExecutor(Runnable::run).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void download(String url, String name) {
        manager.enqueue(0, url, name, callback, progressCallback);
        // Enqueue has already done the download on this thread; idling delivers the posted
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileLandsOnDiskWithProgress() throws Exception {
        byte[] data = new byte[5000];
        // Bytes count up and wrap every 256, so misordered or missing chunks show in the
        // comparison.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        download(server.url("/f.bin").toString(), "f.bin");
        assertEquals("[success]", events.toString());
        assertArrayEquals(data, Files.readAllBytes(downloaded.toPath()));
        // More than one progress report, the last equal to the whole 5000 bytes.
        assertTrue(progress.size() > 1);
        assertEquals(5000L, (long) progress.get(progress.size() - 1));
    }

    @Test
    public void badUrlAndFailedResponseEndInTheErrorCallback() {
        // A string that is no URL fails with code 1.
        download("not a url", "a");
        // A 404 response ends with code 2.
        server.enqueue(new MockResponse().setResponseCode(404));
        download(server.url("/missing").toString(), "b");
        String unreachable = server.url("/gone").toString();
        // Exceptions from shutting down are ignored; only the closed port matters for the next
        // call.
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
        download(unreachable, "c");
        // An unreachable host ends with code 0, after the other two in enqueue order.
        assertEquals("[error 1, error 2, error 0]", events.toString());
    }

    @Test
    public void downloadSyncReturnsTheFile() throws Exception {
        server.enqueue(new MockResponse().setBody("sync"));
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "s.txt");
        // Runs on the calling thread and returns the file, whose contents are the response body.
        File file = manager.downloadSync(target, server.url("/s").toString(), "s.txt");
        assertEquals("sync", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void threadCountSizesThePool() {
        DownloadConfig config = new DownloadConfigBuilder(RuntimeEnvironment.getApplication()).setThreadCount(6).build();
        // With no executor set, the built executor is a ThreadPoolExecutor whose core size is the
        // thread count.
        assertEquals(6, ((ThreadPoolExecutor) config.getExecutor()).getCorePoolSize());
    }
}
