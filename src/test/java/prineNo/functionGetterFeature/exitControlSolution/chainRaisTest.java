/*
 * Exercises chainRais, the engine's entry points for full-screen ads, together with the
 * PollController handlers held in operScheduler and the RemoteConfig switches that decide which ad
 * appears. setUp resets AdTestSupport, starts it on a plain activity and initialises chainRais.
 * Each test then loads ads through the load helper, changes static config or handler state, asks
 * for a show and idles the looper, reading the latest Robolectric dialog that is still showing as
 * the ad on screen. RemoteConfig and PollController fields are static, and two of the tests put
 * their switch back in a finally block.
 */
package prineNo.functionGetterFeature.exitControlSolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.max.PollController;
import decoding.StringDecoder;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;

/** Full-screen ads as the engine calls them on chainRais, and the rules that pick and hold them back. */
@RunWith(RobolectricTestRunner.class)
public class chainRaisTest {
    private Activity activity;

    @Before
    public void setUp() {
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdTestSupport.start(activity);
        chainRais.searchQuOrdinary();
        AdTestSupport.idle(100);
    }

    /** Loads an ad of the type (engine numbers are one-based) and lets the stand-in answer. */
    private static void load(int placement, int type) {
        // Shifting both numbers by one turns the zero-based values into the engine's numbering, so
        // load(0, 2) calls placeAt(1, 3) and load(-1002, 6) calls placeAt(-1001, 7).
        chainRais.placeAt(placement + 1, type + 1);
        AdTestSupport.idle(100);
    }

    private static Dialog shownAd() {
        // A dialog counts as shown only while it is still showing, so one that was dismissed
        // earlier in the test gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void initialiseLoadShowAndClose() {
        RelativeLayout container = PollController.getAdContainer();
        assertNotNull(container);
        assertSame(activity.findViewById(android.R.id.content), container.getParent());

        // profilerFullCommand(1, 3) reports whether engine type 3 is ready: false before load(0,
        // 2), true after it, false while the ad is on screen, and true again once the next ad has
        // loaded after closing.
        assertFalse(chainRais.profilerFullCommand(1, 3));
        load(0, 2);
        assertTrue(chainRais.profilerFullCommand(1, 3));

        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        Dialog ad = shownAd();
        assertNotNull(ad);
        assertTrue(PollController.isShowing);
        assertFalse(chainRais.profilerFullCommand(1, 3));

        ad.dismiss();
        AdTestSupport.idle(100);
        assertFalse(PollController.isShowing);
        assertTrue("the next ad is loaded after closing", chainRais.profilerFullCommand(1, 3));
    }

    @Test
    public void showWithKeywordsAndLayoutAndResume() {
        load(0, 1);
        // Layout and construct are called before the keyworded show; the type-2 ad loaded by
        // load(0, 1) must still appear.
        chainRais.layoutAt(10, 20, true, 1, 2, 100, 50);
        chainRais.polymorphismConstructMet();
        chainRais.placeAtWithKeywords(1, 2, "k");
        AdTestSupport.idle(100);
        assertNotNull(shownAd());
    }

    @Test
    public void cooldownHoldsBackType0UntilItPasses() {
        load(0, 0);
        // With elapsedMs at now the last show looks fresh, so the type-0 ad is held back; setting
        // it 5000 ms into the past lets the same request show.
        PollController.elapsedMs = System.currentTimeMillis();
        chainRais.placeAtDefault(1, 1);
        AdTestSupport.idle(100);
        assertNull(shownAd());

        PollController.elapsedMs = System.currentTimeMillis() - 5000;
        chainRais.placeAtDefault(1, 1);
        AdTestSupport.idle(100);
        assertNotNull(shownAd());
    }

    @Test
    public void pauseIntervalHoldsBackType0AfterAPause() {
        load(0, 0);
        // With the pause interval on at 60000 ms, a pause that has just happened holds the ad
        // back, and a pause 120000 ms ago is past the interval, so the ad shows.
        RemoteConfig.pauseIntervalEnabled = true;
        RemoteConfig.pauseIntervalMs = 60000;
        PollController.pauseTime = System.currentTimeMillis();
        chainRais.placeAtDefault(1, 1);
        AdTestSupport.idle(100);
        assertNull(shownAd());

        PollController.pauseTime = System.currentTimeMillis() - 120000;
        chainRais.placeAtDefault(1, 1);
        AdTestSupport.idle(100);
        assertNotNull(shownAd());
    }

    @Test
    public void modesForInterstitials() {
        load(0, 2);
        // configInt10 chooses how an interstitial request is handled; with 4, nothing shows even
        // though type 2 is loaded.
        RemoteConfig.configInt10 = 4;
        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        assertNull("mode 4 shows no interstitial", shownAd());

        // mode 1 hands the request to the pending driver's type-6 ad
        load(-1002, 6);
        RemoteConfig.configInt10 = 1;
        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        assertNotNull(shownAd());
        // The type-2 interstitial is still ready while poDriver has no ready entry left, so the ad
        // loaded at placement -1002 was the one shown.
        assertTrue("the interstitial itself stays", chainRais.profilerFullCommand(1, 3));
        assertFalse(poDriver.hasReadyEntry());
    }

    @Test
    public void chainSelectionShowsALoadedTypeOfTheSameGroup() {
        load(0, 7);
        // With chain selection on, a request for engine type 3 while only internal type 7 is
        // loaded still shows an ad and uses up that type-7 entry; the flag is switched off in
        // finally so later tests get the default.
        RemoteConfig.chainSelectionEnabled = true;
        try {
            chainRais.placeAtDefault(1, 3);
            AdTestSupport.idle(100);
            assertNotNull(shownAd());
            assertFalse(operScheduler.handlers.values().iterator().next().hasPendingEntries(0, 7));
        } finally {
            RemoteConfig.chainSelectionEnabled = false;
        }
    }

    @Test
    public void mode2ShowsThePendingAdFirstAndTheRequestedOneAfterIt() {
        // In mode 2 the pending type-6 ad is shown first while the type-2 entry waits, and closing
        // that ad replays the request, which then uses the type-2 entry.
        PollController handler = operScheduler.handlers.values().iterator().next();
        load(0, 2);
        load(-1002, 6);
        RemoteConfig.configInt10 = 2;
        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        assertFalse(handler.hasPendingEntries(0, 6));
        assertTrue(handler.hasPendingEntries(0, 2));

        shownAd().dismiss();
        // 20 ms of idling after the dismiss is enough for the replayed request to show.
        AdTestSupport.idle(20);
        assertNotNull("closing the pending ad replays the request", shownAd());
        assertFalse(handler.hasPendingEntries(0, 2));
    }

    @Test
    public void rankedModeTakesTheEntriesInTurn() {
        PollController first = operScheduler.handlers.values().iterator().next();
        // A second handler is registered and each handler gets a recorded count of 1 in the
        // ranking store, so in QUEUED mode the two start level.
        PollController second = new PollController("second", activity);
        operScheduler.handlers.put(second.getAppId(), second);
        operScheduler.mode = ScheduleMode.QUEUED;
        operScheduler.rankingStore.recordEntry(first.getAppId(), 1);
        operScheduler.rankingStore.recordEntry(second.getAppId(), 1);
        first.loadAds(activity, 0, 2);
        second.loadAds(activity, 0, 2);
        AdTestSupport.idle(100);

        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(100);
        assertFalse(first.hasPendingEntries(0, 2));
        assertTrue(second.hasPendingEntries(0, 2));
        shownAd().dismiss();
        AdTestSupport.idle(50);
        // The first request was served by the first handler; clearing its type-2 queue means the
        // second request must be served by the second handler.
        first.getPagePool(2).pendingQueue.clear();

        chainRais.placeAtDefault(1, 3);
        AdTestSupport.idle(50);
        assertFalse("the entry shown least comes next", second.hasPendingEntries(0, 2));
        assertEquals(1, operScheduler.rankingStore.getAllTimeEntries().get(0).getCount());
    }

    @Test
    public void trialGateHoldsBackTheContextShowDuringTheTrial() {
        load(-1002, 2);
        // Calling showAdFromContext with false must show nothing for the interstitial loaded at
        // -1002, which stays ready afterwards.
        chainRais.getDelegate().showAdFromContext(activity, false);
        AdTestSupport.idle(100);
        assertNull(shownAd());
        assertTrue("the interstitial stays loaded", chainRais.profilerFullCommand(1, 3));
    }

    @Test
    public void configuredSessionWithoutAPercentKeepsTheSentinelStart() {
        PollController handler = new PollController("s", activity);
        // With scale 0 and the handler's session id set in configString02 without a percentage,
        // the factory must keep 9999 as the start; configString02 is reset in finally.
        handler.setScale(0);
        RemoteConfig.configString02 = PollController.toUpperPrefix(handler.getSessionId());
        try {
            assertEquals(9999d, new ScaledExtentFactory(1f).apply(handler).getStart(), 0);
        } finally {
            RemoteConfig.configString02 = "";
        }
    }

    @Test
    public void mode2KeepsTheRequestingActivityForTheReplay() {
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        RemoteConfig.configInt10 = 2;
        // In mode 2 showAd must store the activity it was called with, here a second activity
        // rather than the one from setUp, for the later replay.
        chainRais.getDelegate().showAd(next, 0, 2, "", false);
        assertSame(next, chainRais.getDelegate().lastActivity);
    }

    @Test
    public void recordingKeepsTheStoredEntriesOfAnEarlierSession() {
        ConfigRegistry.init(activity);
        // Seeds a preference entry through ConfigRegistry, using the store and key names returned
        // by StringDecoder and a JSON value with one earlier entry; a new RankingStore that
        // records another entry must then list both.
        ConfigRegistry.getStore(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 93, new byte[]{}))
                .putString(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 93), "{\"a\":1}");
        RankingStore store = new RankingStore();
        store.recordEntry("b", 2);
        assertEquals(2, store.getStoredEntries().size());
    }
}
