package prineNo.functionGetterFeature.network.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prineNo.functionGetterFeature.network.http.cache.DownloadListener;
import prineNo.functionGetterFeature.network.http.cache.DownloadManager;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getTextReturnsTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        // The second argument is appended to the URL as given, carrying its own question mark, so
        // the server records /t?a=1.
        assertEquals("hello", HttpUtils.getTextWithCharset(server.url("/t").toString(), "?a=1", null));
        assertEquals("/t?a=1", server.takeRequest().getPath());
    }

    @Test
    public void getTextDecodesInTheGivenCharset() throws Exception {
        // The body is written in ISO-8859-1, where é is a single byte, so the same text only comes
        // back if HttpUtils decodes with the charset it was given.
        server.enqueue(new MockResponse().setBody(new Buffer().writeString("caf\u00e9", StandardCharsets.ISO_8859_1)));
        assertEquals("caf\u00e9", HttpUtils.getTextWithCharset(server.url("/t").toString(), "", "ISO-8859-1"));
    }

    @Test
    public void downloadFileSendsTheParameters() throws Exception {
        server.enqueue(new MockResponse().setBody("x"));
        // The outcome of the download does not matter here, so an IOException is ignored and only
        // the request path is checked.
        try {
            HttpUtils.downloadFile(server.url("/d").toString(), "?a=1", null);
        } catch (IOException ignored) {
        }
        assertEquals("/d?a=1", server.takeRequest().getPath());
    }

    /** Fetches the url's bytes (or with a folder, downloads it); gives the bytes or the error. */
    private static Object load(String url, String folder) throws Exception {
        // The result holds either the body bytes or the Throwable passed to onError, and callers
        // tell the two apart with a cast or instanceof.
        final AtomicReference<Object> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        DownloadListener listener = new DownloadListener() {
            @Override public void onProgress(int progress) { }
            @Override public void onComplete(byte[] bytes) { result.set(bytes); done.countDown(); }
            @Override public void onError(Throwable reason) { result.set(reason); done.countDown(); }
        };
        if (folder == null) DownloadManager.getInstance().fetchBytes(url, null, listener);
        else DownloadManager.getInstance().download(url, folder, listener);
        // If no callback arrives within ten seconds the wait ends anyway and null is returned,
        // which fails the caller's assertion.
        done.await(10, TimeUnit.SECONDS);
        return result.get();
    }

    @Test
    public void fetchBytesDeliversTheBody() throws Exception {
        byte[] data = {1, 2, 3, 4, 5};
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        assertArrayEquals(data, (byte[]) load(server.url("/b").toString(), null));
    }

    @Test
    public void fetchBytesReportsAnErrorStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        // A 404 must reach onError as an IOException instead of delivering the body as bytes.
        assertTrue(load(server.url("/b").toString(), null) instanceof IOException);
    }

    @Test
    public void aFailedDownloadCanBeTriedAgain() throws Exception {
        String unreachable = server.url("/gone").toString();
        server.shutdown();
        // The second attempt with the same URL and folder must also reach onError with an
        // IOException, so a failed download does not stop a retry.
        assertTrue(load(unreachable, "dl") instanceof IOException);
        assertTrue(load(unreachable, "dl") instanceof IOException);
    }

    private static String await(String url) throws Exception {
        final AtomicReference<String> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        HttpUtils.getAsync(url, new StringResponseListener() {
            @Override public void onSuccess(String body) { result.set("ok " + body); done.countDown(); }
            @Override public void onFailure(int code, String message) { result.set("failed " + code); done.countDown(); }
        });
        done.await(10, TimeUnit.SECONDS);
        return result.get();
    }

    @Test
    public void asyncErrorsReachTheListener() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // A 500 reaches onFailure with code 500, and a refused connection reaches it with -1.
        assertEquals("failed 500", await(server.url("/e").toString()));
        String unreachable = server.url("/gone").toString();
        server.shutdown();
        assertEquals("failed -1", await(unreachable));
    }
}
