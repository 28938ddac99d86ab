package prineNo.endInte.inInstantiated.parInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** The reporter's report and event posts, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, so addresses are always read back from
        // server.url rather than fixed.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = RuntimeEnvironment.getApplication();
        ConfigRegistry.init(context);
        // The address setting (its key is hidden, so empty) points at this machine
        ConfigRegistry.setString("", server.url("/report").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest next() throws InterruptedException {
        // Waits at most 5 s and returns null on timeout, so a missing request fails an assertion
        // instead of hanging the test.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void eventsWaitForTheAnsweredReportThenArePosted() throws Exception {
        // Responses are served in order: the first answers the report with a JSON object, and the
        // second answers the event post.
        server.enqueue(new MockResponse().setBody("{\"\":\"\"}"));
        server.enqueue(new MockResponse().setBody("{}"));
        EventReporter reporter = new EventReporter();
        reporter.sendEventWithProps(context, "level_start", "3");
        // Until the report is answered, the event is only counted as pending, not posted.
        assertEquals(1, reporter.pendingCount());

        reporter.execute();
        RecordedRequest report = next();
        assertEquals("POST", report.getMethod());
        // The report body is expected to carry the app's package name.
        assertTrue(report.getBody().readUtf8().contains(context.getPackageName()));

        RecordedRequest event = next();
        assertNotNull(event);
        String body = event.getBody().readUtf8();
        // Passing the body as the message shows what was actually posted when the check fails.
        assertTrue(body, body.contains("level_start") && body.contains("3"));
        assertTrue(reporter.initialized);
        assertEquals(0, reporter.pendingCount());
    }

    @Test
    public void disabledTrackingDropsAndListedNamesAreNotQueued() {
        EventReporter reporter = new EventReporter();
        // A name in blockedEvents is dropped before queuing, and with tracking disabled every
        // event is dropped, so the count stays at zero until tracking is back on.
        reporter.blockedEvents.add("blocked");
        reporter.sendEventWithProps(context, "blocked", "");
        reporter.setTrackingEnabled(false);
        reporter.sendEventWithProps(context, "dropped", "");
        assertEquals(0, reporter.pendingCount());
        reporter.setTrackingEnabled(true);
        reporter.sendEventWithProps(context, "kept", "");
        assertEquals(1, reporter.pendingCount());
    }

    @Test
    public void unansweredReportIsSentAgainUpToItsRetries() throws Exception {
        // Both the 500 and the body that is not JSON count as unanswered, so the report is posted
        // again. The third, valid answer ends the retries after three requests.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setBody("{\"\":\"\"}"));
        EventReporter reporter = new EventReporter();
        reporter.appContext = context;
        reporter.execute();
        assertNotNull(next());
        assertNotNull(next());
        assertNotNull(next());
        // Initialisation is set off the test thread, so this waits up to 50 times 20 ms for the
        // flag.
        for (int i = 0; i < 50 && !reporter.initialized; i++) {
            Thread.sleep(20);
        }
        assertTrue(reporter.initialized);
    }

    @Test
    public void pollerRetriesAFailedPostThenGivesUp() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setBody("{}"));
        EventReporter reporter = new EventReporter();
        reporter.appContext = context;
        new IterativePoller(reporter, reporter, context, server.url("/e").toString(), "{\"a\":\"1\"}", 0, "t", "").send();
        // The poller posts the JSON object as form fields, so {"a":"1"} goes out as a=1. The 503
        // makes it send the same body a second time.
        assertEquals("a=1", next().getBody().readUtf8());
        assertEquals("a=1", next().getBody().readUtf8());

        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        new IterativePoller(reporter, reporter, context, server.url("/e").toString(), "{}", 0, "t", "").send();
        // Five 500 responses are queued. The poller is expected to send one first attempt plus
        // postMaxRetries retries, and then no further request within 500 ms.
        for (int i = 0; i <= reporter.postMaxRetries; i++) {
            assertNotNull(next());
        }
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void fixedDelayReportRetriesStopAtTheRetryLimit() {
        ConfigRegistry.setString("", "");
        EventReporter reporter = new EventReporter();
        reporter.appContext = context;
        ReportSender sender = new ReportSender(reporter, reporter, context, "k", "t", 0);
        // With zero delays, every retry finishes before sendImmediately returns, so the count can
        // be read at once: the first attempt plus maxRetries.
        sender.setRetryPolicy(true, 0, 0);
        sender.sendImmediately();
        assertEquals(reporter.maxRetries + 1, reporter.getRetryCount());
    }

    @Test
    public void fixedDelayPollerRetriesStopAtTheAttemptLimit() {
        EventReporter reporter = new EventReporter();
        reporter.appContext = context;
        IterativePoller poller = new IterativePoller(reporter, reporter, context, "", "{}", 0, "t", "");
        // Same rule for the poller: zero delays let all attempts finish inside send(), one first
        // send plus postMaxRetries retries.
        poller.setRetryPolicy(true, 0, 0);
        poller.send();
        assertEquals(reporter.postMaxRetries + 1, reporter.getSendCount());
    }
}
