/*
 * Hosts a Unity player in an Android activity and adds its own game surface, an input field and
 * three overlay layers around it. onCreate keeps only an activity that is the root of its task and
 * publishes it through the static instance field. It then starts PluginBridge, queues an InitTask
 * and builds the view tree in setupLayout, which defers most view creation to TaskScheduler.
 * Lifecycle and focus callbacks run their work at once when TaskScheduler reports ready and
 * otherwise post it there; they skip that work while PluginBridge.isShowing is true. Static entry
 * points reach the current activity through instance and log an error when none exists.
 */
package app.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import com.unity3d.player.UnityPlayerActivity;

import belreRia.eqConsPers.projectStatBr.DialogContent;
import belreRia.eqConsPers.projectStatBr.DialogHandler;
import belreRia.eqConsPers.projectStatBr.InitTask;
import belreRia.eqConsPers.projectStatBr.InputField;
import belreRia.eqConsPers.projectStatBr.UnloadTask;
import belreRia.eqConsPers.projectStatBr.bracSuspend;
import belreRia.eqConsPers.projectStatBr.configurationMes;
import belreRia.eqConsPers.projectStatBr.dataArrCombo;
import belreRia.eqConsPers.projectStatBr.debugCa;
import belreRia.eqConsPers.projectStatBr.hardDemarshalIn;
import belreRia.eqConsPers.projectStatBr.placementSave;
import belreRia.eqConsPers.projectStatBr.GameHost;
import sdk.core.runtime.AppSettings;
import prineNo.endInte.inInstantiated.CompletionCallback;
import sdk.core.runtime.PluginBridge;
import sdk.core.runtime.ProcessHelper;
import prineNo.endInte.inInstantiated.RunnablePoster;
import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import sdk.core.runtime.scheduling.TaskScheduler;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as GameHost for dialogs and as RunnablePoster, whose runOnUi targets the game view's
 * event queue rather than the Android UI thread.
 */
public abstract class BaseGameActivity extends UnityPlayerActivity implements GameHost, RunnablePoster {
    /**
     * Stays null until the deferred task in setupLayout runs, so applyFocusState, pauseTasks and
     * runOnUi check it before use.
     */
    public placementSave gameView = null;
    public InputField editText;
    private static final String logTag = StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{});
    /**
     * Read by createGameView, which tests index 3 and passes the whole array to EglConfigChooser,
     * so it must hold at least four entries by then.
     */
    public int[] eglConfig = null;
    public DialogHandler messageHandler = null;
    ActivityCallback callback = null;
    public configurationMes textFields = null;
    public bracSuspend videoHelper = null;
    /**
     * Last focus value recorded while PluginBridge.isShowing was false; applyFocusState acts on
     * it.
     */
    private boolean hasFocus = false;
    private OverlayController layerController = null;
    /**
     * When true, hideSystemUi leaves the system bars alone; only setUiHidden changes it.
     */
    private boolean uiHidden = false;
    /**
     * Starts true, and the first applyFocusState call clears it whichever branch runs, so the
     * renderOnce path fires at most once per activity.
     */
    private boolean firstResume = true;
    protected RelativeLayout topLayer = null;
    public RelativeLayout middleLayer = null;
    protected RelativeLayout bottomLayer = null;
    public LayoutView rootContainer = null;
    protected LayoutView surfaceContainer = null;
    protected debugCa renderer = null;
    private StateListener listener;

    /**
     * Assigned in onCreate only for the task-root activity, and read by every static entry point
     * below.
     */
    public static BaseGameActivity instance = null;
    /**
     * Static, so they outlive one activity instance; onDestroy of the task root cancels each one
     * and sets it to null.
     */
    static TimerTask refreshTask;
    static Timer refreshTimer;
    static long sessionId = 166;

    public static native int[] audiModeling();

    /**
     * With focus it clears firstResume, hides the bars, resumes sensors and resumes the game view.
     * Without focus it acts only on the first call, queuing one renderOnce on the game view.
     * Example: a first call with hasFocus false queues renderOnce, and a later call with hasFocus
     * false does nothing.
     */
    private void applyFocusState() {
        AppLogger.debug(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (this.hasFocus) {
            AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            this.firstResume = false;
            hideSystemUi();
            dataArrCombo.resumeSensors();
            if (this.gameView != null) {
                this.gameView.onResume();
            }
        }
        if (this.firstResume && !this.hasFocus) {
            this.firstResume = false;
            AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            // Goes through runOnUi, so the render request is dropped if the game view does not
            // exist yet.
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    BaseGameActivity.this.renderer.renderOnce();
                }
            });
        }
    }

    /**
     * Lets callers without an activity reference pass a value; FloatSendTask runs on the Android
     * UI thread.
     */
    public static void sendFloatValue(float value) {
        if (instance == null) {
            AppLogger.error(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        } else {
            instance.runOnUiThread(new FloatSendTask(value));
        }
    }

    /**
     * Synchronized on the class, as showUnityPlayer is, so the two never interleave their instance
     * checks. Clearing PluginBridge.isShowing before UnloadTask is posted means later lifecycle
     * and focus callbacks stop skipping their work.
     */
    public static synchronized void unloadPlayer() {
        AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        if (instance == null) {
            AppLogger.error(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }
        PluginBridge.isShowing = false;
        instance.runOnUiThread(new UnloadTask());
    }

    /**
     * Posts ShowUnityPlayerTask; unlike unloadPlayer it leaves PluginBridge.isShowing untouched
     * here.
     */
    public static synchronized void showUnityPlayer() {
        AppLogger.debug(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (instance == null) {
            AppLogger.error(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        } else {
            instance.runOnUiThread(new ShowUnityPlayerTask());
        }
    }

    /**
     * Returns null until a task-root onCreate has run.
     */
    public static Context getActivityContext() {
        return instance;
    }

    /**
     * Matches Build.PRODUCT against one fixed string by equality and two more by substring; a null
     * product gives false.
     */
    private static boolean isEmulatorDevice() {
        String product = Build.PRODUCT;
        return product != null && (product.equals(StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{})) || product.contains(StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{})) || product.contains(StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{})));
    }

    public void setListener(StateListener stateListener) {
        this.listener = stateListener;
    }

    /**
     * Does nothing once setUiHidden(true) has been called. The layout flags keep content
     * positioned as if the bars were present while they are hidden, and the sticky flag lets a
     * swipe show the bars briefly before they hide again.
     */
    protected void hideSystemUi() {
        if (!this.uiHidden) {
            try {
                // Immersive sticky fullscreen: hides status and navigation bars
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } catch (NullPointerException e) {
                // A NullPointerException from the window here is logged and not rethrown, so
                // resume and create continue.
                AppLogger.error(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}), e);
            }
        }
    }

    /**
     * Runs in order: hardDemarshalIn focus request, dataArrCombo resume, system bars,
     * focus-dependent work, then PluginBridge. Because onWindowFocusChanged also calls
     * applyFocusState, gameView.onResume can be reached from both paths.
     */
    protected void startResumeTasks() {
        AppLogger.debug(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        hardDemarshalIn.requestFocus(this);
        dataArrCombo.onResume();
        hideSystemUi();
        applyFocusState();
        PluginBridge.onResume(this);
    }

    public placementSave getGameView() {
        return this.gameView;
    }

    /**
     * Counterpart of startResumeTasks: releases the hardDemarshalIn focus, pauses dataArrCombo and
     * its sensors, pauses the game view if it exists and notifies PluginBridge last.
     */
    protected void pauseTasks() {
        AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        hardDemarshalIn.abandonFocus(this);
        dataArrCombo.onPause();
        dataArrCombo.pauseSensors();
        if (this.gameView != null) {
            this.gameView.onPause();
        }
        PluginBridge.onPause(this);
    }

    /**
     * The library name comes from AppSettings, under a key that is itself read from AppSettings
     * using a prefix plus the package name. If that name is blank, it falls back to a value in the
     * manifest meta-data. Exceptions, including a null meta-data bundle, are logged and swallowed,
     * so the success event is sent only when loading succeeds. Muting runs in every case.
     */
    public void loadNativeLibraries() {
        try {
            EventReporter.getInstance().sendEventWithProps(getApplicationContext(), StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            String libraryName = AppSettings.getString(AppSettings.getString(StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}) + getPackageName()));
            if (StringUtils.isBlank(libraryName)) {
                libraryName = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
            }
            // Takes a bare name, which the platform maps to a lib<name>.so file in the app's
            // native library directory.
            System.loadLibrary(libraryName);
            EventReporter.getInstance().sendEventWithProps(getApplicationContext(), StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35), e.getMessage());
        }
        dataArrCombo.setMuted(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}) + requestCode + StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}) + resultCode);
        // Each listener registered with dataArrCombo sees the result before PluginBridge and the
        // superclass do.
        for (PreferenceManager.OnActivityResultListener resultListener : dataArrCombo.getActivityResultListeners()) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
        PluginBridge.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From Android P on, the window is kept out of display cutout areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(attributes);
        }
        // Only the task root is set up, in this order: PluginBridge is attached and initialized
        // before its onCreate, with an event sent on either side, and InitTask is queued before
        // setupLayout builds the views.
        if (isTaskRoot()) {
            instance = this;
            PluginBridge.attach(this);
            hideSystemUi();
            EventReporter.getInstance().sendEventWithProps(getApplicationContext(), StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            PluginBridge.initialize(instance);
            PluginBridge.onCreate(instance, bundle);
            EventReporter.getInstance().sendEventWithProps(getApplicationContext(), StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
            TaskScheduler.postDelayed(new InitTask(this), 20, true);
            setupLayout();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            return;
        }
        // Any activity that is not the root of its task finishes at once and sets nothing up.
        finish();
        AppLogger.verbose(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLogger.debug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
        // Only the task root tears down shared state. Each static timer is set to null after it is
        // cancelled, so a second pass skips it.
        if (isTaskRoot()) {
            HeaderCache.clear();
            PluginBridge.onDestroy(this);
            TaskScheduler.getInstance().release();
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.debug(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        // The scheduler is paused in every case, even while PluginBridge.isShowing is true.
        TaskScheduler.getInstance().pause();
        if (!PluginBridge.isShowing) {
            if (TaskScheduler.isReady()) {
                AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
                pauseTasks();
                return;
            }
            AppLogger.debug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
            // When the scheduler is not ready yet, pauseTasks is posted with a delay value of 1000
            // instead of running now.
            TaskScheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseGameActivity.this.pauseTasks();
                }
            }, 1000, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.debug(logTag, StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}));
        // Mirrors onPause: the scheduler resumes first, then startResumeTasks runs now if the
        // scheduler is ready or is handed to postWhenReady.
        TaskScheduler.getInstance().resume();
        if (!PluginBridge.isShowing) {
            if (TaskScheduler.isReady()) {
                AppLogger.debug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
                startResumeTasks();
                return;
            }
            AppLogger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            TaskScheduler.postWhenReady(new Runnable() {
                @Override
                public void run() {
                    BaseGameActivity.this.startResumeTasks();
                }
            }, 70, false, true);
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        if (instance == null) {
            AppLogger.error(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }
        // Does nothing when middleLayer is null, which holds until setupLayout's deferred task has
        // run. Focus is dropped and the player is paused before the player, middleLayer and each
        // child of the player are hidden.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseGameActivity.instance.middleLayer != null) {
                    ProcessHelper.notifyUnloaded();
                    AppLogger.error(StringDecoder.decodeMiddle(new byte[]{}, (byte) 127, new byte[]{}), StringDecoder.decodeFirst((byte) 127, new byte[]{}, new byte[]{}));
                    BaseGameActivity.instance.mUnityPlayer.windowFocusChanged(false);
                    BaseGameActivity.instance.mUnityPlayer.pause();
                    BaseGameActivity.instance.mUnityPlayer.setVisibility(View.GONE);
                    BaseGameActivity.instance.middleLayer.setVisibility(View.GONE);
                    for (int i = 0; i < BaseGameActivity.instance.mUnityPlayer.getChildCount(); i++) {
                        BaseGameActivity.instance.mUnityPlayer.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AppLogger.info(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 35, new byte[]{}) + hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
        // While PluginBridge.isShowing is true, hasFocus is not updated, so applyFocusState later
        // acts on the last value recorded before that.
        if (!PluginBridge.isShowing) {
            this.hasFocus = hasWindowFocus;
            if (TaskScheduler.isReady()) {
                applyFocusState();
            } else {
                TaskScheduler.postWhenReady(new Runnable() {
                    @Override
                    public void run() {
                        BaseGameActivity.this.applyFocusState();
                    }
                }, 90, false, true);
            }
        }
    }

    public void setRestriction(boolean restricted) {
        // Runs RestrictionTask on the Android UI thread, not on the game view's queue used by
        // runOnUi.
        runOnUiThread(new RestrictionTask(this, restricted));
    }

    @Override
    public void showDialogMessage(String title, String text) {
        // Wraps title and text in a SHOW_DIALOG message so messageHandler shows the dialog on its
        // own thread; messageHandler must be assigned before this is called.
        Message message = new Message();
        message.what = DialogHandler.SHOW_DIALOG;
        message.obj = new DialogContent(title, text);
        this.messageHandler.sendMessage(message);
    }

    public void setUiHidden(boolean hidden) {
        this.uiHidden = hidden;
    }

    @Override
    public void runOnUi(Runnable runnable) {
        // Queues onto the game view with queueEvent; before gameView exists the runnable is
        // silently dropped.
        if (this.gameView != null) {
            this.gameView.queueEvent(runnable);
        }
    }

    /**
     * Creates the root and surface containers now and sets the root as content view. The input
     * field, game view, renderer and layers are built in a task posted to TaskScheduler, which
     * reads instance and so relies on onCreate having set it. whenLaidOut starts the scheduler
     * once the root has been laid out.
     */
    public void setupLayout() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.rootContainer = new LayoutView(this);
        this.rootContainer.setLayoutParams(layoutParams);
        this.surfaceContainer = new LayoutView(this);
        this.rootContainer.addView(this.surfaceContainer, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // On Android 15 and later, both containers fit system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.rootContainer.setFitsSystemWindows(true);
            this.surfaceContainer.setFitsSystemWindows(true);
        }
        TaskScheduler.postWhenReady(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BaseGameActivity.this.editText = new InputField(BaseGameActivity.instance);
                BaseGameActivity.this.editText.setLayoutParams(layoutParams);
                // INVISIBLE keeps the field in layout; added first, it sits beneath everything
                // added after it.
                BaseGameActivity.this.editText.setVisibility(View.INVISIBLE);
                BaseGameActivity.this.surfaceContainer.addView(BaseGameActivity.this.editText);
                BaseGameActivity.this.gameView = BaseGameActivity.this.createGameView();
                BaseGameActivity.this.surfaceContainer.addView(BaseGameActivity.this.gameView);
                BaseGameActivity.this.renderer = new debugCa();
                BaseGameActivity.this.gameView.setDebugRenderer(BaseGameActivity.this.renderer);
                BaseGameActivity.this.gameView.setEditText(BaseGameActivity.this.editText);
                ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                BaseGameActivity.this.topLayer = new RelativeLayout(BaseGameActivity.instance);
                BaseGameActivity.this.middleLayer = new RelativeLayout(BaseGameActivity.instance);
                BaseGameActivity.this.bottomLayer = new RelativeLayout(BaseGameActivity.instance);
                // The bottom layer goes to PluginBridge and the top layer to OverlayController.
                // The final child order is editText, gameView, top, middle, bottom, so each later
                // view draws above the earlier ones.
                PluginBridge.setOverlayLayout(BaseGameActivity.this.bottomLayer);
                BaseGameActivity.this.topLayer.setLayoutParams(layoutParams2);
                BaseGameActivity.this.middleLayer.setLayoutParams(layoutParams2);
                BaseGameActivity.this.bottomLayer.setLayoutParams(layoutParams2);
                BaseGameActivity.this.layerController = new OverlayController(BaseGameActivity.instance, BaseGameActivity.this.topLayer);
                BaseGameActivity.this.surfaceContainer.addView(BaseGameActivity.instance.topLayer);
                BaseGameActivity.this.surfaceContainer.addView(BaseGameActivity.instance.middleLayer);
                BaseGameActivity.this.surfaceContainer.addView(BaseGameActivity.instance.bottomLayer);
            }
        }, 30, true, true);
        PluginBridge.whenLaidOut(this.rootContainer, new CompletionCallback() {
            @Override
            public void onComplete() {
                // The isStarted check keeps start from running twice if this callback fires again.
                if (!TaskScheduler.getInstance().isStarted()) {
                    TaskScheduler.getInstance().start();
                }
            }
        });
        setContentView(this.rootContainer);
    }

    public placementSave createGameView() {
        AppLogger.debug(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 35));
        placementSave view = new placementSave(this);
        // A value above zero at index 3 switches the surface to a translucent pixel format.
        if (this.eglConfig[3] > 0) {
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        view.setEGLConfigChooser(new EglConfigChooser(this.eglConfig));
        // Multi-touch is turned off only when the AppSettings value equals a fixed string;
        // otherwise the view keeps its default.
        if (StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{}).equals(AppSettings.getString(StringDecoder.decodeFirst((byte) 35, new byte[]{}, new byte[]{})))) {
            view.setMultiTouchEnabled(false);
        }
        return view;
    }
}
