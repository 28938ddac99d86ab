package prineNo.functionGetterFeature.exitControlSolution.trialgate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.exitControlSolution.CandidateSelector;
import prineNo.functionGetterFeature.exitControlSolution.Extent;
import prineNo.functionGetterFeature.exitControlSolution.ScheduleMode;
import prineNo.functionGetterFeature.exitControlSolution.CheckFunction;
import prineNo.functionGetterFeature.exitControlSolution.SlotConfig;
import prineNo.functionGetterFeature.exitControlSolution.ActionCallback;
import prineNo.functionGetterFeature.exitControlSolution.operScheduler;
import prineNo.functionGetterFeature.exitControlSolution.poDriver;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.DisplayUtils;
import prineNo.gePostfix.robQueue.lifeInva;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.max.PollController;
import app.ads.max.Callback2;
import app.ads.max.PendingEntry;

import org.json.JSONObject;

public class InterstitialAdManager implements Callback2 {

    private static final String LOG_TAG = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105);
    public static final String PREF_KEY = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105);
    public static final int[] adTypes = {};

    public static final int MAX_RETRY_COUNT = 5;
    private static final int PADDING_DP = 10;
    private static final int MARGIN_DP = 40;

    private boolean initialized = false;
    private Activity currentActivity;
    private boolean isPaused = false;
    private boolean isOverlayAdded = false;
    private Map<Integer, Boolean> adLoadedMap = new HashMap<>();

    public InterstitialAdManager() {
    }

    private void showAdByCode(Context context, int scheduledTypeCode) {

        switch (scheduledTypeCode) {
            case -1005:
                addAdViews(PollController.getAdContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, MARGIN_DP), 0, false, -1005, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            case -1004:
                addAdViews(PollController.getAdContainer(), DisplayUtils.dpToPx(context, MARGIN_DP), 0, false, -1004, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            case -1003:
                addAdViews(PollController.getAdContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, MARGIN_DP), 0, true, -1003, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            case -1002:
                addAdViews(PollController.getAdContainer(), DisplayUtils.dpToPx(context, MARGIN_DP), 0, true, -1002, 1, DisplayUtils.dpToPx(context, PADDING_DP), DisplayUtils.dpToPx(context, PADDING_DP));
                break;
            default:
                AppLogger.error(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + scheduledTypeCode);
                break;
        }
    }

    private static String describeType(int adType) {
        return PollController.getTypeLabel(adType);
    }

    private static boolean tryShowPrimaryChain(Activity activity, int placementId, int adType, boolean cancelable, String title) {
        List<SlotConfig> slotConfig = new ArrayList<>();
        SlotConfig config = new SlotConfig();
        config.label = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{});
        config.mapper = new CheckFunction() {
            @Override
            public Extent apply(PollController handler) {
                Extent range = new Extent();
                range.setStart(handler.getBestScore(0));
                range.setEnd(handler.getBestScore(0));
                return range;
            }
        };
        config.consumer = new ActionCallback() {
            @Override
            public void accept(PollController chosen) {
                dispatchShow(chosen, placementId, cancelable, title, activity, 0, (RemoteConfig.isConfigFlag15() || chosen.isFailed()));
            }
        };
        slotConfig.add(config);

        config = new SlotConfig();
        config.label = StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{});
        config.mapper = new CheckFunction() {
            @Override
            public Extent apply(PollController handler) {
                Extent range = new Extent();
                range.setStart(handler.getBestScore(8));
                range.setEnd(handler.getBestScore(8));
                return range;
            }
        };
        config.consumer = new ActionCallback() {
            @Override
            public void accept(PollController chosen) {
                dispatchShow(chosen, placementId, cancelable, title, activity, 8, (RemoteConfig.isConfigFlag15() || chosen.isFailed()));
            }
        };
        slotConfig.add(config);

        config = new SlotConfig();
        config.label = StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{});
        config.mapper = new CheckFunction() {
            @Override
            public Extent apply(PollController handler) {
                Extent range = new Extent();
                range.setStart(handler.getBestScore(10));
                range.setEnd(handler.getBestScore(10));
                return range;
            }
        };
        config.consumer = new ActionCallback() {
            @Override
            public void accept(PollController chosen) {
                dispatchShow(chosen, placementId, cancelable, title, activity, 10, (RemoteConfig.isConfigFlag15() || chosen.isFailed()));
            }
        };
        slotConfig.add(config);

        AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}));

        boolean success = CandidateSelector.chooseBest(slotConfig.toArray(new SlotConfig[slotConfig.size()]), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105));

        if (!success) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    private static boolean tryShowSecondaryChain(Activity activity, int placementId, int adType, boolean cancelable, String title) {
        List<SlotConfig> slotConfig = new ArrayList<>();
        SlotConfig config = new SlotConfig();
        config.label = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105);
        config.mapper = new SlotTwoMapper();
        config.consumer = new ModeActionTwo(placementId, cancelable, title, activity);
        slotConfig.add(config);

        config = new SlotConfig();
        config.label = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105);
        config.mapper = new SlotSevenMapper();
        config.consumer = new ModeActionSeven(placementId, cancelable, title, activity);
        slotConfig.add(config);

        config = new SlotConfig();
        config.label = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{});
        config.mapper = new CheckFunction() {
            @Override
            public Extent apply(PollController handler) {
                Extent range = new Extent();
                range.setStart(handler.getBestScore(9));
                range.setEnd(handler.getBestScore(9));
                return range;
            }
        };
        config.consumer = new ActionCallback() {
            @Override
            public void accept(PollController chosen) {
                dispatchShow(chosen, placementId, cancelable, title, activity, 9, RemoteConfig.isForcedForType2());
            }
        };
        slotConfig.add(config);

        if (RemoteConfig.isType6Enabled()) {
            config = new SlotConfig();
            config.label = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{});
            config.mapper = new CheckFunction() {
                @Override
                public Extent apply(PollController handler) {
                    Extent range = new Extent();
                    range.setStart(handler.getBestScore(6));
                    range.setEnd(handler.getBestScore(6));
                    return range;
                }
            };
            config.consumer = new ActionCallback() {
                @Override
                public void accept(PollController chosen) {
                    dispatchShow(chosen, placementId, cancelable, title, activity, 6, RemoteConfig.isForcedForType2());
                    PollController.enabled7 = true;
                }
            };
            slotConfig.add(config);
        }

        AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}));

        boolean success = CandidateSelector.chooseBest(slotConfig.toArray(new SlotConfig[slotConfig.size()]), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105));

        if (!success) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    public static boolean isCooldownPassed() {
        int configTime = 1;
        try {
            configTime = Integer.parseInt(RemoteConfig.getOverrideOrDefault(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105)));
        } catch (NumberFormatException ignored) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
        }
        int cooldownMs = configTime * 1000;
        AppLogger.info(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}) + cooldownMs);

        long currentTime = System.currentTimeMillis();
        long lastInteractionTime = PollController.elapsedMs;
        if (currentTime < lastInteractionTime + cooldownMs) {

            AppLogger.error(LOG_TAG, String.format(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), cooldownMs));

            AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + (cooldownMs / 1000) + StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{})
                    + ((lastInteractionTime + cooldownMs - currentTime) / 1000) + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}));

            return false;
        }

        AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}) + (cooldownMs / 1000) + StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{})
                + ((currentTime - lastInteractionTime - cooldownMs) / 1000) + StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
        return true;
    }

    static void dispatchShow(PollController ad, int placementId, boolean cancelable, String title, Activity activity, int adType, boolean forceShowAll) {

        boolean pendingEntries = RemoteConfig.isChainSelectionEnabled() && ad.hasPendingEntries(placementId, adType);
        String pendingMarker = "";
        if ((RemoteConfig.isForcedForAll() || forceShowAll) && pendingEntries) {
            pendingMarker = StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{});
        }
        if (cancelable) {
            lifeInva.signContainment(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType));
        }
        lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType) + pendingMarker);

        AppLogger.debug(LOG_TAG, ad.getAppId() + StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}) + placementId + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + adType);

        if (adType == 2) {
            ad.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 7) {
            ad.showInLayout2(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 9) {
            ad.layoutOverlay(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }
        if (adType == 6) {
            ad.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, adType);
        }

        if (!TextUtils.isEmpty(title)) {
            if (adType == 0) {
                ad.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), placementId, adType);
            }
            if (adType == 8) {
                ad.showInLayout2(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), placementId, adType);
            }
            if (adType == 10) {
                ad.layoutOverlay(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), placementId, adType);
            }
        }

        ad.loadAndShow(activity, placementId, adType, title);

        if (PollController.isInterstitial(adType)) {
            PollController.markLoadTime();
        }

        coBasePrefix.logPair(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), ad.getAppId());
    }

    public void addAdViews(RelativeLayout adContainer, int left, int topMargin,
                           boolean isTop, int placementId, int adType, int width, int height) {
        if (adContainer != null) {
            for (PollController handler : operScheduler.handlers.values()) {
                AppLogger.error(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + handler.getAppId());
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = width;
                params.height = height;
                if (isTop) {
                    params.setMargins(left, topMargin, 0, 0);
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(left, 0, 0, topMargin);
                }
                handler.showInLayout(adContainer, params, placementId, adType);
            }
        }
    }

    public void initialize(Activity activity) {
        AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));

        if (initialized) {
            return;
        }
        initialized = true;
        currentActivity = activity;

        for (PollController handler : operScheduler.handlers.values()) {
            if (handler.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105));
                handler.prepare(activity);
            }
        }

        if (PollController.getAdContainer() == null) {
            PollController.setAdContainer(new RelativeLayout(activity));

            if (!isOverlayAdded) {
                isOverlayAdded = true;
                activity.addContentView(
                        PollController.getAdContainer(),
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        PollController.setCompletionCallback(this);

        PollController.setShowCallback(new ShowAdCallback(this, activity));
    }

    public void preloadAndShow(final Context context, final boolean cancelable, final boolean forceAdd, final boolean immediate) {
        operScheduler.postTask(new Runnable() {
            @Override
            public void run() {
                AppLogger.debug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeLeadingKey((byte) -29, new byte[]{}, new byte[]{}) + PollController.isShowing);

                if (!(immediate ? !isAdShowing() : (!isAdShowing() && TrialGate.isWithinWindow()))) {
                    AppLogger.debug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}) + buildAdJson(-1001, 2));

                    coBasePrefix.logPair(StringDecoder.decodeLeadingKey((byte) -29, new byte[]{}, new byte[]{}), buildAdJson(-1001, 2));

                    if (RemoteConfig.shouldResetLoadState())
                        PollController.setLoadState(0);
                    return;
                }


                int count = adTypes.length;
                boolean parseBoolean = Boolean.parseBoolean(RemoteConfig.getOverrideOrDefault(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -29)));
                if (parseBoolean) {
                    try {
                        count = RemoteConfig.getInt(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -29), 0);
                        count = Math.min(count, adTypes.length);
                        AppLogger.debug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}) + count);
                    } catch (Exception e) {
                        AppLogger.error(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), e.getMessage());
                    }

                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            AppLogger.info(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -29) + adTypes[i]);
                            showAdByCode(context, adTypes[i]);

                            showAd((Activity) context, adTypes[i], 1, null, true);
                        }
                    } else {
                        AppLogger.info(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -29, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -29));
                    }
                }
                addAdViews(PollController.getAdContainer(), 0, 0, false, -1001, 2, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));
                showAdSimple((Activity) context, -1001, 2, null, cancelable, forceAdd);
                final int count2 = count;
                PollController.setPendingTask(new Runnable() {
                    @Override
                    public void run() {
                        if (parseBoolean) {
                            Activity destoryActivity = coBasePrefix.getActivity();
                            if (count2 > 0) {
                                for (int i = 0; i < count2; i++) {
                                    AppLogger.info(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 125), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 125, new byte[]{}) + adTypes[i]);
                                    closeAllAds(destoryActivity, adTypes[i], 1);
                                }
                            } else {
                                AppLogger.info(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 125), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 125));
                            }
                        }
                    }
                });
            }
        });
    }

    protected String buildAdJson(int placementId, int adType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), "");
            jsonObject.put(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), adType + 1);
            jsonObject.put(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), placementId + 1);
            return jsonObject.toString();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    public void showAd(Activity activity, int placementId, int adType, String title, boolean cancelable) {
        showAdSimple(activity, placementId, adType, title, cancelable, false);
    }

    public boolean isAdAvailable(int placementId, int adType) {

        AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + placementId + StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}) + adType);

        if ((RemoteConfig.isForcedForAll())
                || (RemoteConfig.isConfigFlag15() && (adType == 0 || adType == 8 || adType == 10))
                || (RemoteConfig.isForcedForType1() && adType == 1)
                || (RemoteConfig.isForcedForType2() && (adType == 2 || adType == 7))
                || (RemoteConfig.isForcedForType3() && adType == 3)) {
            return true;
        }

        for (PollController handler : operScheduler.handlers.values()) {
            if (handler.isFailed() && (adType == 0 || adType == 8 || adType == 10)) {
                return true;
            }
        }

        for (PollController handler : operScheduler.handlers.values()) {
            if (handler.hasPendingEntries(placementId, adType) && (handler.isAttached() || operScheduler.getMode() == ScheduleMode.ALWAYS)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onComplete() {
        AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
        if (RemoteConfig.getConfigInt10() == 2) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
            showAdCore(lastActivity, lastPlacementId, lastAdType, lastTitle, lastCancelable, closeOnTap, true);
        }

    }

    public void refreshAdViews(int left, int topMargin, boolean isTop, int placementId, int adType, int width, int height) {
        if (PollController.getAdContainer() != null) {
            addAdViews(PollController.getAdContainer(), left, topMargin, isTop, placementId, adType, width, height);
        }
    }

    public void showAdFromContext(Context context, boolean forceAdd) {
        showAdOnContext(context, forceAdd, false);
    }

    public void closeAllAds(Activity activity, int placementId, int adType) {
        try {
            AppLogger.error(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}));

            if (placementId == -1) {
                adLoadedMap.clear();
            }

            for (PollController handler : operScheduler.handlers.values()) {
                AppLogger.error(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + handler.getAppId());
                handler.loadAds(activity, placementId, adType);
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    public void showAdCore(final Activity activity, final int placementId, final int adType, final String title, final boolean cancelable, boolean forceAdd, boolean canBeCached_ad) {

        AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + placementId + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + adType + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + title);

        PollController.debugEnabled = false;

        adLoadedMap.put(placementId, true);

        if (!operScheduler.isInitialized()) {
            return;
        }

        if (!operScheduler.isEnabled()) {
            return;
        }

        if (adType == 0 && placementId != -1000) {
            if (!isCooldownPassed()) {
                return;
            }
            PollController.clearCache();
        }

        if (RemoteConfig.isPauseIntervalEnabled() && (adType == 0 || adType == 8 || adType == 10)) {
            long elapsed = System.currentTimeMillis() - PollController.pauseTime;
            if (elapsed < RemoteConfig.getPauseIntervalMs()) {
                AppLogger.verbose(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
                return;
            }
        }


        if (cancelable) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + buildAdJson(placementId, adType));

            coBasePrefix.logPair(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), buildAdJson(placementId, adType));
        }
        lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType));
        AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));

        if (RemoteConfig.getConfigInt10() == 4 && adType == 2) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
            return;
        }

        if (RemoteConfig.getConfigInt10() == 0 && adType == 2) {
            boolean hasOverlayPending = false;
            if (RemoteConfig.isChainSelectionEnabled()) {
                if (isAdAvailable(placementId, 7) || isAdAvailable(placementId, 9)) {
                    hasOverlayPending = true;
                }
            }
            if (RemoteConfig.isFallbackEnabled() && !isAdAvailable(placementId, adType) && !hasOverlayPending) {
                if (poDriver.hasReadyEntry()) {
                    poDriver.dispatchPending();
                    return;
                }
            }
        }


        // Mode 3: fall back to the pending driver for a configured percentage of requests
        boolean b = false;
        if (RemoteConfig.getConfigInt10() == 3 && adType == 2) {
            Random random = new Random();
            int number = random.nextInt(100);
            AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + number);
            if (RemoteConfig.getFallbackPercent() > number) {
                b = true;
            }
        }

        if (RemoteConfig.getConfigInt10() == 2 && adType == 2) {
            lastActivity = activity;
            lastPlacementId = placementId;
            lastAdType = adType;
            lastTitle = title;
            lastCancelable = cancelable;
            closeOnTap = forceAdd;
        }

        if (((RemoteConfig.getConfigInt10() == 1) || b) && adType == 2 && !canBeCached_ad) {
            if (!RemoteConfig.isFallbackEnabled()) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105));
                if (poDriver.hasReadyEntry()) {
                    poDriver.dispatchPending();
                }
                return;
            }
            if (poDriver.hasReadyEntry()) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
                poDriver.dispatchPending();
                return;
            }
        }

        if (RemoteConfig.getConfigInt10() == 2 && adType == 2 && !canBeCached_ad) {
            if (poDriver.hasReadyEntry()) {
                poDriver.dispatchPending();
                return;
            }
        }

        if (RemoteConfig.isChainSelectionEnabled()) {

            if (adType == 2 || adType == 7 || adType == 9) {
                if (tryShowSecondaryChain(activity, placementId, adType, forceAdd, title)) {
                    return;
                }
            }
            if (adType == 0 || adType == 8 || adType == 10) {
                if (tryShowPrimaryChain(activity, placementId, adType, forceAdd, title)) {
                    return;
                }
            }
        }

        if (operScheduler.getMode() == ScheduleMode.QUEUED
                || operScheduler.getMode() == ScheduleMode.QUEUED_PRIORITY) {

            // Ranked modes walk the ranked entries in order and show the first attached handler that qualifies
            ArrayList<PendingEntry> rankedList = operScheduler.getPendingEntries();

            if (adLoadedMap.get(placementId) != null && adLoadedMap.get(placementId)) {

                for (int i = 0; i < rankedList.size(); i++) {

                    PendingEntry item = rankedList.get(i);
                    AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + item.getName());

                    try {
                        PollController candidate = operScheduler.handlers.get(item.getName());

                        boolean hasOverlay7 = (RemoteConfig.isChainSelectionEnabled() && adType == 2 && candidate.hasPendingEntries(placementId, 7));

                        boolean hasOverlay8 = (RemoteConfig.isChainSelectionEnabled() && adType == 0 && (candidate.hasPendingEntries(placementId, 8) || candidate.hasPendingEntries(placementId, 10)));

                        if (candidate != null && (candidate.hasPendingEntries(placementId, adType) || hasOverlay7 || hasOverlay8 || RemoteConfig.isForcedForAll() || (RemoteConfig.isConfigFlag15() || candidate.isFailed()) && (adType == 0 || adType == 8 || adType == 10)
                                || (RemoteConfig.isForcedForType1() && adType == 1) || (RemoteConfig.isForcedForType2() && adType == 2)
                                || (RemoteConfig.isForcedForType3() && adType == 3))) {
                            if (candidate.isAttached()) {

                                String pendingMarker = "";
                                if ((RemoteConfig.isForcedForAll()) || (RemoteConfig.isConfigFlag15() || candidate.isFailed()) && (adType == 0 || adType == 8 || adType == 10)
                                        || (RemoteConfig.isForcedForType1() && adType == 1) || (RemoteConfig.isForcedForType2() && adType == 2)
                                        || (RemoteConfig.isForcedForType3() && adType == 3)) {
                                    if (candidate.hasPendingEntries(placementId, adType) || hasOverlay7 || hasOverlay8) {
                                        pendingMarker = StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{});
                                    }
                                }

                                if (forceAdd)
                                    lifeInva.signContainment(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType));
                                lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType) + pendingMarker);

                                AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + placementId + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + adType);

                                if (!TextUtils.isEmpty(title))
                                    candidate.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(-1, -1), placementId, adType);

                                candidate.loadAndShow(activity, placementId, adType, title);

                                if (adType == 2) {
                                    PollController.markLoadTime();
                                }

                                item.increment();

                                coBasePrefix.logPair(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), item.getName());

                                return;
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.error(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}), e.getMessage());
                    }
                }
            } else {

                AppLogger.debug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105) + String.valueOf(adLoadedMap.get(placementId)));
                return;
            }
        } else {

            // Other modes stop at the first handler that qualifies, whether or not showing it succeeds
            for (PollController handler : operScheduler.handlers.values()) {
                boolean hasOverlay7 = (RemoteConfig.isChainSelectionEnabled() && adType == 2 && handler.hasPendingEntries(placementId, 7));

                boolean hasOverlay8 = (RemoteConfig.isChainSelectionEnabled() && adType == 0 && (handler.hasPendingEntries(placementId, 8) || handler.hasPendingEntries(placementId, 10)));
                if (handler.hasPendingEntries(placementId, adType) || hasOverlay7 || hasOverlay8 || (RemoteConfig.isForcedForAll() ||
                        ((RemoteConfig.isConfigFlag15() || handler.isFailed()) && (adType == 0 || adType == 8 || adType == 10))
                                || (RemoteConfig.isForcedForType1() && adType == 1) || (RemoteConfig.isForcedForType2() && adType == 2) || (RemoteConfig.isForcedForType3() && adType == 3))) {
                    try {
                        String pendingMarker = "";
                        if ((RemoteConfig.isForcedForAll()) || (RemoteConfig.isConfigFlag15() || handler.isFailed()) && (adType == 0 || adType == 8 || adType == 10)
                                || (RemoteConfig.isForcedForType1() && adType == 1) || (RemoteConfig.isForcedForType2() && adType == 2) || (RemoteConfig.isForcedForType3() && adType == 3)) {
                            if (handler.hasPendingEntries(placementId, adType) || hasOverlay7 || hasOverlay8) {
                                pendingMarker = StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{});
                            }
                        }

                        lifeInva.signContainment(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType) + pendingMarker);

                        AppLogger.debug(LOG_TAG, handler.getAppId() + StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}));

                        if (!TextUtils.isEmpty(title)) {
                            handler.showInLayout(PollController.getAdContainer(), new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.MATCH_PARENT), placementId, adType);
                        }

                        handler.loadAndShow(activity, placementId, adType, title);

                        if (adType == 2) {
                            PollController.markLoadTime();
                        }

                        coBasePrefix.logPair(StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}), handler.getAppId());
                    } catch (NullPointerException e) {
                        AppLogger.error(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 105, new byte[]{}, new byte[]{}));
                    } catch (java.lang.NoClassDefFoundError ede) {
                        AppLogger.error(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105));
                    }

                    return;
                }
            }
        }

        lifeInva.signContainment(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + describeType(adType));

        if (adType == 2) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 105, new byte[]{}) + buildAdJson(-1001, 2));

            coBasePrefix.logPair(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 105), buildAdJson(-1001, 2));

            if (RemoteConfig.shouldResetLoadState())
                PollController.setLoadState(0);
        }
    }

    public boolean isAdShowing() {
        return PollController.isShowing;
    }

    public void showAdSimple(Activity activity, int placementId, int adType, String title, boolean cancelable, boolean forceAdd) {
        showAdCore(activity, placementId, adType, title, cancelable, forceAdd, false);
    }

    public void showAdOnContext(Context context, boolean forceAdd, boolean canBeCached_ad) {
        preloadAndShow(context, canBeCached_ad, forceAdd, false);
    }

    public void resumeAds(Activity activity) {
        if (!isPaused && initialized) {
            for (PollController handler : operScheduler.handlers.values()) {
                handler.reportAllStatus(activity);
            }
        }
    }

    public int lastPlacementId;
    public int lastAdType;
    public String lastTitle;
    public boolean lastCancelable;
    public boolean closeOnTap;
    public Activity lastActivity;

}
