/*
 * Puts a full-screen loading overlay over an Activity in a PopupWindow and removes it again.
 * show() builds and caches a root layout, a backdrop and a spinner ImageView, then reuses them on
 * later calls. It compares mode with a decoded string to pick one of two layouts: a fixed-size
 * backdrop with an asset background and a single rotating image read from assetPath, or a
 * full-size backdrop with a looping frame animation built from every file in the assetPath asset
 * folder. hide() clears the running animations and dismisses the popup, but only while it is
 * showing and the activity is not finishing.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

import java.io.File;
import java.io.InputStream;

public class LoadingPopup {

    /**
     * Created once by show() with rootLayout as its content, then reused by later show() and
     * hide() calls.
     */
    PopupWindow popupWindow;
    private Activity activity;
    private RelativeLayout backdrop;
    private ImageView spinnerView;
    private RelativeLayout rootLayout;
    private AnimationDrawable frameAnimation;
    private String mode;
    private String assetPath;
    /**
     * show() sets this to true and hide() sets it to false before any other check, so it holds the
     * last request even when the rest of the method is skipped.
     */
    boolean visible = true;

    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Animation.AnimationListener animationListener;

    /**
     * Only stores the arguments; no views, popup or animations exist until show() runs.
     */
    public LoadingPopup(Activity activity, String path, String mode) {
        this.assetPath = path;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Called at the start of every show(). Each animation object is created once, and its settings
     * are applied again on each call: 20 ms, linear, with fill-after so the view keeps the final
     * alpha. The end listener is built with this popup and is attached only to the fade-out.
     */
    private void initAnimations() {
        // Create the fade animations on first use and reconfigure them on every call
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());

        if (animationListener == null) {
            animationListener = new AnimationEndListener(this);
        }
        fadeOutAnimation.setAnimationListener(animationListener);
    }

    /**
     * Hide loading popup
     */
    public void hide() {
        visible = false;
        AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173));
        // Does nothing if show() never created the popup or it is already dismissed.
        if (popupWindow != null && popupWindow.isShowing()) {
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173));
            // Check if activity is still valid
            if (activity != null && !activity.isFinishing()) {
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}));
                // Animations are cleared before dismissing. Any exception is caught and logged
                // with its message, so hide() does not throw from here.
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173) + e.getMessage());
                }
            }
        }
    }

    /**
     * Show loading popup as full screen overlay
     */
    public void show() {
        visible = true;

        // Runs before the activity check, so the fade animations exist even when show() returns
        // early.
        initAnimations();

        // Early validation
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }

        // Pre-create root layout if needed
        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }

        // Set full screen layout parameters
        ViewGroup.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The params are reapplied on every call, even though the layout itself is reused.
        rootLayout.setLayoutParams(rootParams);

        // Pre-create spinner view if needed
        if (spinnerView == null) {
            AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173));
            spinnerView = new ImageView(activity);
        }

        // Calculate spinner size
        int spinnerSize;
        // Converts dp to pixels and rounds with +0.5. At density 2.0 this gives 80*2+0.5 = 160.5,
        // which becomes 160 px in the first mode, and 320 px in the other.
        float scale = activity.getResources().getDisplayMetrics().density;
        if (StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}).equals(mode)) {
            spinnerSize = (int) (80 * scale + 0.5f);
        } else {
            spinnerSize = (int) (160 * scale + 0.5f);
        }

        RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        spinnerView.setLayoutParams(spinnerParams);
        // In this mode the spinner sits inside a centred square backdrop of 180 dp (360 px at
        // density 2.0) whose background comes from an asset.
        if (StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}).equals(mode)) {
            // Create backdrop if needed
            if (backdrop == null) {
                // If reading the asset throws, the error is logged and backdrop stays set but is
                // never added to rootLayout. Later calls skip this block because backdrop is no
                // longer null.
                try {
                    backdrop = new RelativeLayout(activity);
                    // Calculate backdrop size once
                    int backdropSize = (int) (180 * scale + 0.5f);
                    RelativeLayout.LayoutParams backdropParams = new RelativeLayout.LayoutParams(backdropSize, backdropSize);
                    backdrop.setLayoutParams(backdropParams);

                    // Load bitmap once
                    InputStream backgroundStream = activity.getAssets()
                            .open(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173));

                    if (backgroundStream == null) {
                        AppLogger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 173, new byte[]{}));
                    } else {


                        Bitmap backgroundBitmap = BitmapFactory.decodeStream(backgroundStream);
                        // The stream can be closed at this point because the decoded bitmap no
                        // longer depends on it.
                        backgroundStream.close();
                        BitmapDrawable backgroundDrawable = new BitmapDrawable(backgroundBitmap);
                        backdrop.setBackground(backgroundDrawable);
                        backdropParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                        // Build layout hierarchy
                        rootLayout.addView(backdrop);
                        backdrop.addView(spinnerView);
                    }

                } catch (Exception e) {
                    AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }

        } else {
            // In this mode the backdrop reuses the MATCH_PARENT params, so it fills the root, with
            // the spinner centred inside it.
            if (backdrop == null) {
                backdrop = new RelativeLayout(activity);
                backdrop.setLayoutParams(rootParams);

                // Build layout hierarchy
                rootLayout.addView(backdrop);
                backdrop.addView(spinnerView);
            }

        }

        // Create or reuse popup window
        if (popupWindow == null) {
            // Fills the screen. Because it is created only once, rootLayout stays its content for
            // the life of this object.
            popupWindow = new PopupWindow(rootLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Find content view for anchoring
        View contentView = activity.getWindow().findViewById(android.R.id.content);
        if (contentView != null) {
            // post() queues the runnable on the view's UI thread message queue. When show() itself
            // runs on the UI thread, the flags set below are already in place before the runnable
            // runs.
            contentView.post(new ShowPopupRunnable(this, contentView));
        }

        // Configure popup window properties
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);

        // Start fade-in animation
        backdrop.startAnimation(fadeInAnimation);
        if (StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}).equals(mode)) {
            // Start spinner animation safely
            try {

                // Here assetPath names a single image file, which is read again on every show().
                InputStream is = activity.getAssets().open(assetPath);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                spinnerView.setImageBitmap(bitmap);

                // Smooth rotation animation
                RotateAnimation rotateAnim = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnim.setDuration(900);
                rotateAnim.setFillAfter(true);
                rotateAnim.setRepeatCount(Animation.INFINITE);
                rotateAnim.setRepeatMode(Animation.INFINITE);
                rotateAnim.setInterpolator(new LinearInterpolator());

                spinnerView.startAnimation(rotateAnim);
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173) + e.getMessage());
            }

        } else {
            try {
                // The frames are loaded only on the first call. Later calls restart the same
                // drawable.
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    // Here assetPath names an asset folder, and every file in it becomes a 30 ms
                    // frame in list order. For example, 12 files give a 360 ms loop; an empty
                    // folder gives no frames.
                    String[] frames = activity.getAssets().list(assetPath);
                    for (int i = 0; i < frames.length; i++) {
                        InputStream is = activity.getAssets().open(assetPath + File.separator + frames[i]);
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30);
                    }
                    // Not one-shot, so the frames loop until the view's animation is stopped or
                    // the popup is dismissed.
                    frameAnimation.setOneShot(false);
                    spinnerView.setBackgroundDrawable(frameAnimation);
                }
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 173, new byte[]{}));
                frameAnimation.start();
            } catch (Exception e) {
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 173, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 173) + e.getMessage());
            }
        }


    }

    /**
     * Check if popup is currently showing
     */
    public boolean isShowing() {
        // False before the first show() and after the popup is dismissed.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Clear running animations on the backdrop and spinner
     */
    public void clearAnimations() {
        // Null checks are needed because this public method may run before show() has created the
        // views.
        if (backdrop != null) {
            backdrop.clearAnimation();
        }

        if (spinnerView != null) {
            spinnerView.clearAnimation();
        }
    }
}
