package prineNo.functionGetterFeature.stackSignPlacement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.player.activity.GameActivity;

import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.gePostfix.robQueue.lifeInva;

/**
 * The launcher: shows a plain splash while it checks the first run and starts the app's services
 * and ads, then hands over to the game activity. If it is stopped before that, it checks whether
 * the app went to the background.
 */
public class SplashActivity extends Activity {
    static final long HANDOVER_DELAY_MS = 1500;
    static final long SESSION_CHECK_DELAY_MS = 1000;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean stopped;
    boolean sessionChecked;

    private final Runnable handover = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, GameActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigRegistry.init(this);
        FrameLayout splash = new FrameLayout(this);
        splash.setBackgroundColor(Color.rgb(24, 48, 72));
        splash.addView(new ProgressBar(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(splash);
        handler.post(new FileCheckTask(this));
        handler.post(new ServiceRunner(this));
        handler.postDelayed(handover, HANDOVER_DELAY_MS);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        handler.postDelayed(new SessionCheckTask(this), SESSION_CHECK_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(handover);
        super.onDestroy();
    }

    /** Starts the app's event reporting for this run. */
    void startEventReporting() {
        lifeInva.initialize(this);
    }
}
