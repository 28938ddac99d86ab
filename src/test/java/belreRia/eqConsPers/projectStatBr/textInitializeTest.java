/*
 * Tests textInitialize downloads against a local MockWebServer, with the engine callbacks recorded
 * as strings in EngineCallbacks.received. A downloader is made by expEquivalenceRadian, each
 * request is started by overflowArroCon with a request id, and results return as "progress" and
 * "finished" entries carrying the downloader id, the request id, a code, a message and the data.
 * The tests cover writing to a file, delivering the body when no path is given, error statuses and
 * failed connections, cancelling one or all requests, and a cap on how many run at once, set by
 * the last argument of expEquivalenceRadian.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.host.EngineCallbacks;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.player.activity.GameActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineCallbacks.Downloads.class)
public class textInitializeTest {
    /**
     * One server per test, bound to loopback on a free port in setup and shut down after it.
     */
    private final MockWebServer server = new MockWebServer();
    private GameActivity activity;

    @Before
    public void startGameAndServer() throws Exception {
        activity = GameStart.startWithEngineView();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // received is static, so it is cleared to keep earlier tests' entries out of the
        // exact-list checks.
        EngineCallbacks.received.clear();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Runs the looper until at least count "finished" entries exist, so callbacks are checked only
     * after they have been delivered.
     */
    private static void awaitFinished(int count) throws InterruptedException {
        GameStart.runLooperUntil(() -> EngineCallbacks.received.stream().filter(call -> call.startsWith("finished")).count() >= count);
    }

    @Test
    public void aUrlIsDownloadedToItsFileWithProgressAndCompletionGivenToTheEngine() throws Exception {
        server.enqueue(new MockResponse().setBody("hello world"));
        File target = new File(activity.getFilesDir(), "levels/level1.txt");
        // Downloader id 1, suffix ".part" and at most two requests running at once; the id 1 is
        // the first number of each callback.
        textInitialize downloads = textInitialize.expEquivalenceRadian(1, 10, ".part", 2);

        // Request id 5; the header array is read as name,value pairs, so the server sees X-Game:
        // on.
        textInitialize.overflowArroCon(downloads, 5, server.url("/levels/1").toString(), target.getPath(), new String[]{"X-Game", "on"});
        awaitFinished(1);

        assertEquals("on", server.takeRequest().getHeader("X-Game"));
        assertEquals("hello world", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // No file with the temporary suffix is left once the download has finished.
        assertFalse(new File(target.getPath() + ".part").exists());
        // The body is 11 bytes and the progress entry carries 11 three times; the finished entry
        // has code 0 and null data, since the body went to the file.
        assertEquals(List.of("progress 1 5 11 11 11", "finished 1 5 0 null null"), EngineCallbacks.received);
    }

    @Test
    public void withoutAFileTheDataGoesToTheEngine() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"coins\":5}"));
        textInitialize downloads = textInitialize.expEquivalenceRadian(2, 0, ".part", 2);

        // An empty path sends the body to the engine as the last field of the finished entry.
        textInitialize.overflowArroCon(downloads, 1, server.url("/state").toString(), "", new String[0]);
        awaitFinished(1);

        assertEquals("finished 2 1 0 null {\"coins\":5}", EngineCallbacks.received.get(EngineCallbacks.received.size() - 1));
    }

    @Test
    public void anErrorStatusOrAFailedConnectionIsReportedAsFinishedWithItsReason() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        textInitialize downloads = textInitialize.expEquivalenceRadian(3, 10, ".part", 2);
        File target = new File(activity.getFilesDir(), "missing.txt");

        textInitialize.overflowArroCon(downloads, 1, server.url("/missing").toString(), target.getPath(), new String[0]);
        awaitFinished(1);
        // A 404 is reported with code -2 and the reason "Client Error", and no target file is
        // made.
        assertEquals(List.of("finished 3 1 -2 Client Error null"), EngineCallbacks.received);
        assertFalse(target.exists());

        String url = server.url("/gone").toString();
        // Shutting the server down before the request makes the connection fail; this is reported
        // with code 0 and the exception text as the message.
        server.shutdown();
        textInitialize.overflowArroCon(downloads, 2, url, target.getPath(), new String[0]);
        awaitFinished(2);
        assertTrue(EngineCallbacks.received.get(1), EngineCallbacks.received.get(1).matches("finished 3 2 0 java\\.net\\.ConnectException.* null"));
    }

    @Test
    public void theEngineMakesTheFoldersForItsDownloadsAndAMissingFileReadsAsNull() {
        File folder = new File(activity.getFilesDir(), "packs/a/b");

        // createDirectory makes the nested folders in one call, and readFileText gives null for a
        // file that does not exist.
        FileUtils.createDirectory(folder.getPath());

        assertTrue(folder.isDirectory());
        assertEquals(null, FileUtils.readFileText(new File(folder, "none.txt").getPath()));
    }

    @Test
    public void cancelledDownloadsReportNothing() throws Exception {
        // Both responses hold their headers 300 ms, so the requests are still running when they
        // are cancelled.
        server.enqueue(new MockResponse().setBody("one").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody("two").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        textInitialize downloads = textInitialize.expEquivalenceRadian(6, 10, ".part", 2);
        textInitialize.overflowArroCon(downloads, 1, server.url("/1").toString(), "", new String[0]);
        textInitialize.overflowArroCon(downloads, 2, server.url("/2").toString(), "", new String[0]);
        GameStart.runLooper();

        // Request 1 is cancelled by itself and the rest all at once; after waiting past the
        // delays, calls is empty and no callback of any kind was recorded.
        textInitialize.iterationProcessHash(downloads, 1);
        textInitialize.printerArraBracket(downloads);
        GameStart.runLooper();
        Thread.sleep(600);
        GameStart.runLooper();

        assertTrue(downloads.calls.isEmpty());
        assertEquals(List.of(), EngineCallbacks.received);
    }

    @Test
    public void aCancelledDownloadGivesItsSlotToTheNextOne() throws Exception {
        server.enqueue(new MockResponse().setBody("one").setHeadersDelay(500, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody("two"));
        // With a cap of one, request 2 waits, and cancelling request 1 lets it start, so only
        // request 2's finished entry shows.
        textInitialize downloads = textInitialize.expEquivalenceRadian(7, 10, ".part", 1);
        textInitialize.overflowArroCon(downloads, 1, server.url("/1").toString(), "", new String[0]);
        textInitialize.overflowArroCon(downloads, 2, server.url("/2").toString(), "", new String[0]);
        GameStart.runLooper();
        assertEquals("/1", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        textInitialize.iterationProcessHash(downloads, 1);
        awaitFinished(1);
        assertEquals("/2", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(List.of("finished 7 2 0 null two"),
                EngineCallbacks.received.stream().filter(call -> call.startsWith("finished")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void downloadsBeyondTheLimitWaitForARunningOneToFinish() throws Exception {
        server.enqueue(new MockResponse().setBody("one").setHeadersDelay(500, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody("two"));
        textInitialize downloads = textInitialize.expEquivalenceRadian(4, 10, ".part", 1);

        textInitialize.overflowArroCon(downloads, 1, server.url("/1").toString(), "", new String[0]);
        textInitialize.overflowArroCon(downloads, 2, server.url("/2").toString(), "", new String[0]);
        GameStart.runLooper();
        assertEquals("/1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The pause gives a second request time to reach the server if the cap were not kept; the
        // count stays 1.
        Thread.sleep(200);
        assertEquals(1, server.getRequestCount());

        // Request 2 starts only after request 1 finishes its 500 ms delay, so the finished entries
        // come in that order.
        awaitFinished(2);
        assertEquals(List.of("finished 4 1 0 null one", "finished 4 2 0 null two"),
                EngineCallbacks.received.stream().filter(call -> call.startsWith("finished")).collect(java.util.stream.Collectors.toList()));
    }
}
