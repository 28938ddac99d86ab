/*
 * Tests HttpHelper's blocking GET and POST, its null on a failed response, its async GET, and
 * cancelling calls by tag, against a MockWebServer on the loopback address. The async checks wait
 * on latches because OkHttp delivers callbacks on its own threads, not the test thread.
 */
package prineNo.endInte.inInstantiated.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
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
    public void getAndPostReturnTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        server.enqueue(new MockResponse().setBody("posted"));
        // Both bodies are queued up front and the server answers in arrival order, so the GET gets
        // "got" and the POST "posted".
        assertEquals("got", HttpHelper.getString(server.url("/g").toString()));
        assertEquals("posted", HttpHelper.postString(server.url("/p").toString(), Collections.singletonMap("k", "v")));
        assertEquals("GET", server.takeRequest().getMethod());
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // The map is sent as a form body: the one pair gives k=v.
        assertEquals("k=v", post.getBody().readUtf8());
    }

    @Test
    public void failedResponseGivesNull() {
        server.enqueue(new MockResponse().setResponseCode(404));
        // A 404 makes getString return null rather than a body.
        assertNull(HttpHelper.getString(server.url("/missing").toString()));
    }

    @Test
    public void asyncCallbackGetsTheResponseAndCancelByTagStopsQueuedCalls() throws Exception {
        final AtomicReference<String> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        server.enqueue(new MockResponse().setBody("async"));
        HttpHelper.getAsync(server.url("/a").toString(), new Callback() {
            @Override public void onFailure(Call call, IOException e) { result.set("failed"); done.countDown(); }
            @Override public void onResponse(Call call, Response response) throws IOException {
                result.set(response.body().string());
                done.countDown();
            }
        });
        // The wait is bounded at ten seconds; if it runs out, the unset result fails the next
        // assertion.
        done.await(10, TimeUnit.SECONDS);
        assertEquals("async", result.get());

        final CountDownLatch cancelled = new CountDownLatch(1);
        // NO_RESPONSE keeps the call open, so it is still in flight when cancelled.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        // The call goes through HttpCore with tag-1, and cancelByTag on HttpHelper must stop it
        // for the assertion below to pass.
        HttpCore.getAsync(server.url("/slow").toString(), null, "tag-1", new Callback() {
            // Only a failure from cancellation counts down, so a timeout or other error fails the
            // check.
            @Override public void onFailure(Call call, IOException e) { if (call.isCanceled()) cancelled.countDown(); }
            @Override public void onResponse(Call call, Response response) { }
        });
        // Gives the call time to be sent before it is cancelled.
        Thread.sleep(200);
        HttpHelper.cancelByTag("tag-1");
        assertTrue(cancelled.await(3, TimeUnit.SECONDS));
    }
}
