/*
 * Builds a full-screen startup overlay inside the root layout supplied by coBasePrefix and drives
 * its progress display. show() chooses one of two layouts. When animationType equals styleType, it
 * assembles a background, bottom image, title and subtitle, progress frame, progress fill and
 * counter, each placed by a SlotLayout parsed from JSON settings and scaled to the screen;
 * otherwise it centres loadingImage and loops frames read from assetDir. The handler and
 * progressImage that scheduleUpdate, animateProgress and advanceProgress depend on are created
 * only inside show(). advanceProgress jumps to 100 and ends through endAnimation, whose
 * stopAnimations cancels animators, drops the handler and empties the container. The static
 * forceReload flag outlives instances and gates every image load.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.conCompBlock.SlotLayout;
import prineNo.endInte.inInstantiated.AppInfo;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.functionGetterFeature.preferences.ConfigRegistry;
import prineNo.functionGetterFeature.network.image.bitmap.BitmapDecoder;
import prineNo.functionGetterFeature.network.imaging.BitmapCache;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.functionGetterFeature.logging.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * 开机动画/背景展示中心控制类
 */
public class LoadingOverlay {

    private final static String LOG_TAG = StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{});

    /**
     * 为 true 时加载素材图片
     */
    private static boolean forceReload = false;

    /**
     * 使用自定义布局展示的动画类型
     */
    private static String styleType = StringDecoder.decodeByteFirst((byte) 116, new byte[]{},
            new byte[]{});

    /**
     * 决定素材配置槽位数量的 key
     */
    private final static String[] slotKeys = {

    };
    /**
     * 所有动画担待展示的素材资源和配置
     */
    SlotLayout[] slots = new SlotLayout[5];
    /**
     * 开关: 是否正处于动画展播可见时间内
     */
    private boolean visible;
    /**
     * 最近解析的槽位配置
     */
    JSONObject config;
    /**
     * 屏幕的宽度
     */
    private int screenWidth;
    /**
     * 屏幕的高度
     */
    private int screenHeight;
    /**
     * 屏幕分辨率自适应的宽度缩放系数
     */
    private double scaleFactor = 1.0;
    /**
     * 总控动画的根容器
     */
    private RelativeLayout container;
    /**
     * 全局控制句柄
     */
    Handler handler;
    /**
     * 辅助标题的打字效果动画
     */
    private ValueAnimator typingAnimator;
    /**
     * 根容器
     */
    private RelativeLayout rootLayout;
    /**
     * 开机动画帧动画文件地址
     */
    private String assetDir;
    /**
     * 显示背景
     */
    ImageView backgroundImage;
    /**
     * 底部图片
     */
    ImageView bottomImage;
    /**
     * 辅助标题
     */
    TextView subtitleText;
    /**
     * 主标题文字
     */
    private String titleText = StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{});
    /**
     * 辅助标题文字
     */
    String typingText;
    /**
     * 打字动画时长
     */
    private int typingDuration = 400;
    /**
     * 进度条
     */
    ImageView progressImage;
    /**
     * 进度数字
     */
    TextView counterText;
    /**
     * 当前进度
     */
    int progress = 0;
    /**
     * 跳到 100 之前的进度
     */
    int lastProgress = 0;
    /**
     * 进度动画
     */
    ObjectAnimator progressAnimator;
    /**
     * 进度动画的属性目标
     */
    private ProgressTarget progressTarget;
    /**
     * 进度跳跃时长
     */
    int progressDuration = 250;
    /**
     * 动画是否仍在进行
     */
    private boolean animationActive = true;
    /**
     * 加载图片
     */
    private ImageView loadingImage;
    /**
     * 每次随机增加进度的上限
     */
    private int maxJitter = 5;
    /**
     * 帧动画图片
     */
    ImageView animatedImage;
    /**
     * 承载帧动画的黑色背景层
     */
    private RelativeLayout backgroundLayout;
    /**
     * 资源帧动画
     */
    AnimationDrawable frameAnimation;
    /**
     * 触发的活动
     */
    Activity activity;
    /**
     * 动画类型
     */
    private String animationType;
    /**
     * 默认的动画集
     */
    private AnimationDrawable fallbackAnimation;
    /**
     * 外观载入
     */
    private AlphaAnimation fadeInAnimation;
    /**
     * 外观消褪
     */
    private AlphaAnimation fadeOutAnimation;
    /**
     * 外观消褪完成监听
     */
    private Animation.AnimationListener fadeOutListener;
    /**
     * 进度更新任务
     */
    Runnable updateRunnable = new ProgressUpdater(this);

/**
 * Only stores the arguments; no views, handler or animations exist until show() runs. show()
 * returns before building any views when activity is null or finishing.
 */
public LoadingOverlay(Activity activity, String assetDir, String animationType) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.animationType = animationType;
    }

    /**
     * The handler is created in show() and set to null in stopAnimations, so calling this before
     * show() or after a stop posts nothing.
     */
    private void scheduleUpdate() {
        if (this.handler != null) {
            this.handler.post(updateRunnable);
        }
    }

    /**
     * Tries three sources in order: the in-memory BitmapCache keyed by url; then bytes from
     * coBasePrefix.readLocalFile, decoded and cached; and finally an asset whose path is the url
     * with the first match of a decoded pattern removed. The callback runs synchronously and at
     * most once. It is not called at all when the local bytes are missing or the asset cannot be
     * opened.
     */
    private void loadImage(String url, final int targetWidth, final int targetHeight, final BitmapCallback callback) {
        Bitmap img = BitmapCache.getInstance(this.activity)
                .getBitmap(url);
        // A cache hit returns at once, so repeated shows with the same url skip both file reading
        // and decoding.
        if (img != null) {
            callback.onBitmapLoaded(img);
            return;
        }
        //加载下载资源
        byte[] bitmapData = coBasePrefix.readLocalFile(url);
        // With no local bytes, the method logs and returns without calling the callback, so the
        // target view keeps whatever it showed before.
        if (bitmapData == null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
            return;
        }
        img = BitmapDecoder.decodeByteArraySampled(bitmapData,
                0, bitmapData.length, 0, 0);
        if (img != null) {
            // Caching here lets the next request for the same url take the fast path above.
            BitmapCache.getInstance(this.activity)
                    .putBitmap(url, img);
            callback.onBitmapLoaded(img);
            AppLogger.debug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}) + img.toString());
        } else {
            AssetManager asset = this.activity.getAssets();
            // 解码失败时从 assets 读取
            InputStream bitmapStream;
            try {
                // replaceFirst treats the decoded pattern as a regular expression, not as literal
                // text.
                bitmapStream = asset.open(url.replaceFirst(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), ""));
                if (bitmapStream == null) {
                    AppLogger.debug(LOG_TAG, url + StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
                } else {
                    img = BitmapFactory.decodeStream(bitmapStream);
                    bitmapStream.close();
                    if (img == null) {
                        AppLogger.debug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}) + url);
                    }
                    // The callback is reached even when decodeStream returned null, so every
                    // callback passed in must accept a null bitmap.
                    callback.onBitmapLoaded(img);
                }
            } catch (IOException e) {
                // A missing or unreadable asset ends here; the error is logged and the callback is
                // never invoked.
                AppLogger.error(LOG_TAG,
                        e.getMessage());
            }
        }
    }

    /**
     * A larger reported value is adopted as it is, with no cap. Otherwise progress creeps by a
     * random 0 to maxJitter inclusive and is held at 99. For example, 40 with a smaller report and
     * a draw of 4 becomes 44, while 97 plus 5 gives 102, which is cut to 99. As a result, only an
     * explicit larger value can reach 100.
     */
    final void updateProgress(int newProgress) {
        if (newProgress > progress) {
            progress = newProgress;
        } else {
            progress += (new Random()).nextInt(maxJitter + 1);
            if (progress >= 100) {
                progress = 99;
            }
        }
    }

    /**
     * Parses one slot's JSON into slots[index] and scales it from a reference resolution held in a
     * settings profile. The index must be 0 to 4, since slots has five entries. Any exception,
     * including a bad index or a malformed profile, is logged and swallowed. If a field fails
     * after the slot object is created, the slot stays non-null with its remaining values at 0, so
     * later null checks still treat it as present.
     */
    private void loadSlot(String json, int index) {
        // An empty or null json returns without touching slots[index]. Slots are not cleared
        // between shows, so a slot parsed by an earlier show() remains in effect.
        if (TextUtils.isEmpty(json)) return;
        final int actualWidth = this.screenWidth;
        final int actualHeight = this.screenHeight;
        AppLogger.debug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}) + actualHeight
                + StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}) + actualWidth);
        try {
            this.config = new JSONObject(json);
            String profileJson = AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}), activity);
            JSONObject profiles = new JSONObject(profileJson);
            double width = profiles.getDouble(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) 116));
            double height = profiles.getDouble(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
            // 按照新的设备分辨率研究宽度缩放比例
            final double scale = actualWidth / width;
            final double heightScale = actualHeight / height;
            // scaleFactor keeps the width ratio of the most recent successful call. scale() then
            // applies that ratio to font sizes, whichever slot set it.
            this.scaleFactor = scale;
            AppLogger.debug(LOG_TAG, index + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116)
                    + config + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}) + scaleFactor);
            // A fresh SlotLayout replaces any earlier one at this index, so all five values come
            // from this JSON.
            this.slots[index] = new SlotLayout();
            this.slots[index].width = (int) (this.config.getDouble(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116)) * scale);
            this.slots[index].height = (int) (this.config.getDouble(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{})) * heightScale);
            this.slots[index].marginLeft = (int) (this.config.getDouble(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{})) * scale);
            this.slots[index].marginBottom = (int) (this.config.getDouble(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116)) * heightScale);
            this.slots[index].textColor = this.config.optString(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}));
            AppLogger.debug(LOG_TAG,
                    String.format(Locale.CHINA, StringDecoder.decodeByteLast(new byte[]{},
                            new byte[]{}, (byte) 116),
                            this.slots[index].width, this.slots[index].height, this.slots[index].marginLeft
                            , this.slots[index].marginBottom));
        } catch (Exception e) {
            AppLogger.error(
                    StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}) + index +
                            e.getMessage());
        }
    }

    /**
     * 初始化通用动画控制器
     */
    private void setupAnimations() {
        // Creates each fade only once but reconfigures it on every call. Both fades last 20 ms
        // with a linear curve, and fillAfter keeps the final alpha once they finish. The fade-out
        // listener is also created once and reattached each time.
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0, 1);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1, 0);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) {
            fadeOutListener = new OverlayFadeOutListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }

    /**
     * 支持屏幕自适应缩放
     */
    private float scale(int size) {
        // Multiplies by the width ratio from the last loadSlot. For example, a scaleFactor of 1.5
        // and a size of 24 give 36.0 px.
        return (float) (this.scaleFactor * size);
    }

    /**
     * Clearing animationActive before stopping matters: show() checks this flag to decide whether
     * to attach the overlay at all.
     */
    final void endAnimation() {
        this.animationActive = false;
        AppLogger.debug(LOG_TAG,
                StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
        stopAnimations();
    }

    /**
     * 调用进度动画控制
     */
    final void animateProgress(int from, int to) {
        // Builds the ObjectAnimator once, driving a ProgressTarget that wraps progressImage.
        // ObjectAnimator finds the setter for the decoded property name on that target by
        // reflection. progressImage only exists when show() built slot 3, so without it this does
        // nothing. Later calls reuse the same animator, and setIntValues replaces its range before
        // restarting.
        try {
            if (this.progressAnimator == null && this.progressImage != null) {
                this.progressTarget = new ProgressTarget();
                this.progressTarget.setView(this.progressImage);
                this.progressAnimator = new ObjectAnimator();
                this.progressAnimator.setTarget(this.progressTarget);
                this.progressAnimator.setPropertyName(StringDecoder.decodeByteLast(new byte[]{},
                        new byte[]{}, (byte) 116));
                this.progressAnimator.setDuration(this.progressDuration);
                this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            }
            if (this.progressAnimator != null) {
                this.progressAnimator.setIntValues(from, to);
                this.progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG,
                    e.getMessage());
        }
    }

    /**
     * 读取屏幕宽高，并按屏幕方向校正
     */
    private void updateScreenSize() {
        // Reads the raw display size, then swaps the two values when their shape disagrees with
        // the reported orientation. For example, 1080 x 1920 while landscape becomes 1920 x 1080.
        // show() calls this before any loadSlot, because the scaling reads these fields.
        this.screenWidth = OrientationController.getDisplayWidth();
        this.screenHeight = OrientationController.getDisplayHeight();
        if ((this.screenWidth >= this.screenHeight) != OrientationController.isLandscape()) {
            this.screenWidth = OrientationController.getDisplayHeight();
            this.screenHeight = OrientationController.getDisplayWidth();
        }
    }

    /**
     * Decodes limit bytes starting at byte beginpos, with limit clamped to the bytes remaining,
     * then removes matches of a decoded pattern. A cut through a multi-byte character decodes to
     * the replacement character U+FFFD. If beginpos is past the end, the clamped length is
     * negative and the String constructor throws IndexOutOfBoundsException.
     */
    static String truncateUtf8(String toCut, int beginpos, int limit) {
        byte[] data = toCut.getBytes(StandardCharsets.UTF_8);
        limit = Math.min(limit, data.length - beginpos);
        toCut = new String(data, beginpos, limit, StandardCharsets.UTF_8);
        toCut = toCut.replaceAll(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116,
                new byte[]{}), "");
        return toCut;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Set true at the start of show() and false only in stopAnimations, so it stays true even when
     * show() returns early for a missing or finishing activity.
     */
    public boolean isShowing() {
        return visible;
    }

    /**
     * Halts every animation source and nulls typingAnimator, progressAnimator and handler, so the
     * next show() and animateProgress recreate them. frameAnimation and fallbackAnimation are only
     * stopped and kept, so show() reuses the fallback frames. removeAllViews empties the whole
     * container obtained from coBasePrefix, not just this overlay's views.
     */
    public void stopAnimations() {
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
        if (typingAnimator != null) {
            typingAnimator.cancel();
            typingAnimator = null;
        }
        if (fallbackAnimation != null) {
            fallbackAnimation.stop();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (handler != null) {
            // Pending progress updates are removed before the handler is dropped; otherwise a
            // queued updateRunnable could still run after the overlay is gone.
            handler.removeCallbacks(updateRunnable);
            handler = null;
        }
        ViewGroup container = this.container;
        if (container != null) {
            container.removeAllViews();
        }
        visible = false;
    }

    /**
     * 总控动画触达的进度控制
     */
    public void advanceProgress() {
        try {
            /**
             * 显示进度一次到100
             */
            lastProgress = progress;
            // lastProgress keeps the value reached before the jump, and it becomes the start of
            // the fill animation below.
            progress = 100;

            // progressAnimator exists only after animateProgress ran with a progressImage. Without
            // it, or when progress was already 100, the fill is drawn full at once and the overlay
            // ends with no animation.
            if (this.progressAnimator == null || lastProgress == 100) {
                if (handler != null) {
                    handler.removeCallbacks(updateRunnable);
                }
                if (counterText != null) {
                    counterText.setText(progress + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
                }
                if (this.slots[3] != null) {
                    // progressImage is built only in the layout branch of show() that has slot 3.
                    // If it is absent, the exception goes to the catch below, which still ends the
                    // overlay.
                    progressImage.getLayoutParams().width = slots[3].width;
                    progressImage.requestLayout();
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
                // 停止取消动画
                endAnimation();
            } else {
                if (this.handler != null) {
                    this.handler.removeCallbacks(updateRunnable);
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}) + lastProgress + StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}) + progress);
                SlotLayout progressSlot = this.slots[3];
                // Without slot 3 there is no width to animate to, so the overlay ends immediately.
                if (progressSlot == null) {
                    AppLogger.verbose(LOG_TAG,
                            StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}));
                    endAnimation();
                    return;
                }
                // The fill animates from the pixel width already reached to the full width. For
                // example, a 600 px slot with lastProgress 40 animates from 240 to 600.
                this.progressAnimator.setIntValues((int) (progressSlot.width / 100.0 * lastProgress), progressSlot.width);
                // Each call adds one more ProgressAnimationListener to the same reused animator.
                this.progressAnimator.addUpdateListener(new ProgressAnimationListener(this));
                this.progressAnimator.start();
            }
        } catch (Exception e) {
            // Any failure while finishing still runs endAnimation, so the overlay cannot stay on
            // screen waiting for a completion that will never come.
            AppLogger.error(LOG_TAG,
                    e.getMessage());
            endAnimation();
        }
    }

    /**
     * 显示动画场景
     */
    public void show() {
        // lastStyle comes from ConfigRegistry, defaulting to empty, and newStyle from AppInfo.
        // Either check below can set forceReload. Nothing in this class sets it back to false, so
        // once set it stays on for the life of the process.
        String lastStyle = ConfigRegistry.getString(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), "");
        String newStyle = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116,
                new byte[]{}));
        if (!TextUtils.isEmpty(lastStyle)
                && !StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equalsIgnoreCase(lastStyle)
                && !StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equalsIgnoreCase(lastStyle)
                && !StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}).equalsIgnoreCase(lastStyle)
                && !StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equalsIgnoreCase(lastStyle)) {
            forceReload = true;
        }
        if (!StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equalsIgnoreCase(newStyle)) {
            forceReload = true;
        }
        // Marked visible before the activity check, so isShowing reports true even when this call
        // returns early.
        visible = true;
        ConfigRegistry.setString(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116,
                new byte[]{}),
                StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116,
                        new byte[]{}));

        // Screen size must be read before any loadSlot call, because slot scaling divides these
        // values by the reference resolution.
        updateScreenSize();
        animationActive = true;
        setupAnimations();

        // Returns after setting up the fades but before the handler or any view exists.
        if (activity == null
                || (this.activity != null
                && this.activity.isFinishing())) return;
        if (rootLayout == null) {
            rootLayout = new RelativeLayout(this.activity);
        }
        // rootLayout survives across calls, so it is emptied here; otherwise a second show() would
        // stack duplicate children.
        rootLayout.removeAllViews();

        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none. show() must therefore run on a looper thread, and posted updates
            // run there too.
            handler = new Handler();
        }

        if (styleType.equals(this.animationType)) {
            try {
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rootLayout.setLayoutParams(rootParams);
                rootLayout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundImage = new ImageView(this.activity);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 背景图片，没有时使用背景色
                String bgImageUrl = AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}),
                        this.activity);
                // With no background url, a colour setting is used, or a decoded default when that
                // setting is null. Color.parseColor throws IllegalArgumentException on a bad
                // string, and the outer catch then abandons the rest of this layout.
                if (TextUtils.isEmpty(bgImageUrl)) {
                    String color = AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}),
                            this.activity);
                    if (color == null) {
                        color = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116);
                    }
                    backgroundImage.setBackgroundColor(Color.parseColor(color));
                } else {
                    AppLogger.debug(LOG_TAG,
                            StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}) + bgImageUrl);
                    // Images load only when forceReload is true; otherwise the background view is
                    // added with no image set here.
                    if (forceReload) {
                        loadImage(bgImageUrl, screenWidth, screenHeight, new DrawableCallback(this));
                    }
                }
                rootLayout.addView(backgroundImage, backgroundParams);
                // 底部图片
                String policyUrl = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{},
                        new byte[]{}, (byte) 116), this.activity);
                // Slot 0 is parsed only when a bottom image url exists. The check that follows,
                // however, also accepts a slot left by an earlier show().
                if (!TextUtils.isEmpty(policyUrl)) {
                    String slotJson = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), this.activity);
                    loadSlot(slotJson, 0);
                }
                if (this.slots[0] != null) {
                    bottomImage = new ImageView(this.activity);
                    RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bottomParams.width = this.slots[0].width;
                    bottomParams.height = this.slots[0].height;
                    bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomParams.setMargins(this.slots[0].marginLeft, 0, 0, this.slots[0].marginBottom);
                    if (forceReload) {
                        loadImage(policyUrl, bottomParams.width, bottomParams.height, new ResourceFallbackCallback(this));
                    }
                    rootLayout.addView(bottomImage, bottomParams);
                }
                // 主标题
                titleText = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116), this.activity);
                // 辅助标题
                typingText = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116), this.activity);
                // 标题的槽位配置
                String titleJson = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), this.activity);
                String typingDurationText = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116), this.activity);
                String fontSize = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), this.activity);
                // A non-numeric duration makes parseInt throw NumberFormatException, which the
                // outer catch handles by skipping every later element. A parsed 0 falls back to
                // 400 ms.
                boolean validTypingSpeed = !StringUtils.isBlank(typingDurationText);
                if (validTypingSpeed) {
                    typingDuration = Integer.parseInt(typingDurationText);
                }
                // typingDuration is an instance field, so a value parsed by an earlier show()
                // carries over when this show's setting is blank.
                if (typingDuration == 0) {
                    typingDuration = 400;
                }
                if (titleJson != null) {
                    loadSlot(titleJson, 1);
                }
                if (titleText == null) {
                    titleText = StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{});
                }
                if (this.slots[1] != null) {
                    // When no font size is configured, the size defaults to half the slot height,
                    // which is already height-scaled; scale() then applies the width ratio on top.
                    // For example, a height of 80 with a height ratio of 1.5 becomes 120, half of
                    // that is 60, and 60 times a scaleFactor of 1.5 gives 90 px.
                    int titleFontSize = StringUtils.isBlank(fontSize) ? this.slots[1].height / 2 : Integer.parseInt(fontSize);
                    // 主标题域标题
                    TextView title = new TextView(this.activity);
                    // A generated id lets the subtitle's RIGHT_OF and ALIGN_BASELINE rules refer
                    // to the title.
                    title.setId(View.generateViewId());
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.getPaint().setFakeBoldText(true);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            scale(titleFontSize));
                    title.setText(this.titleText);
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    titleParams.setMargins(0, 0, 0, this.slots[1].marginBottom);
                    // 辅助标题域内容
                    this.subtitleText = new TextView(this.activity);
                    this.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.subtitleText.getPaint().setFakeBoldText(true);
                    this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            scale(titleFontSize));
                    this.subtitleText.setText(this.typingText);
                    int textColor = Color.WHITE;
                    String textColorJson = this.slots[1].textColor;
                    // A colour that fails to parse is logged, and both texts stay white instead of
                    // aborting the layout.
                    if (!StringUtils.isBlank(textColorJson)) {
                        try {
                            textColor = Color.parseColor(textColorJson);
                        } catch (Exception e) {
                            AppLogger.error(LOG_TAG,
                                    e.getMessage());
                        }
                    }
                    this.subtitleText.setTextColor(textColor);
                    title.setTextColor(textColor);
                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Placing the subtitle right of the title on a shared baseline makes the two
                    // read as one line.
                    subtitleParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
                    subtitleParams.addRule(RelativeLayout.ALIGN_BASELINE, title.getId());

                    // Built only while no animator exists, so it is reused across shows until
                    // stopAnimations nulls it. It runs an int from 0 to the text length plus one
                    // over typingDuration, repeating forever, and feeds each value to
                    // TypingAnimationListener. It is started further down only for the matching
                    // animation type.
                    if (this.typingAnimator == null && !TextUtils.isEmpty(this.typingText)) {
                        this.typingAnimator = ValueAnimator.ofInt(0, this.typingText.length() + 1)
                                .setDuration(this.typingDuration);
                        this.typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        typingAnimator.addUpdateListener(new TypingAnimationListener(this));
                    }
                    rootLayout.addView(title, titleParams);
                    rootLayout.addView(this.subtitleText, subtitleParams);
                }
                // 进度及进度外框
                String progressUrl = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116,
                        new byte[]{}),
                        this.activity);
                String frameJson = AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}), this.activity);
                String progressJson = AppInfo.getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}), this.activity);
                if (!StringUtils.isBlank(frameJson)) {
                    loadSlot(frameJson, 2);
                }
                // A blank setting falls back to a decoded default. If parsing fails, progress
                // keeps its previous value, which is 0 on a first show.
                if (StringUtils.isBlank(progressJson)) {
                    progressJson = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{});
                }
                try {
                    progress = Integer.parseInt(progressJson);
                } catch (Exception e) {
                    AppLogger.error(LOG_TAG, e.getMessage());
                }
                String fillUrl = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116), this.activity);
                // Slot 3 is parsed whenever the fill url is non-null, even when it is empty.
                if (fillUrl != null) {
                    loadSlot(AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}), this.activity), 3);
                }
                if (this.slots[2] != null) {
                    ImageView progressFrame = new ImageView(this.activity);
                    progressFrame.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressFrameparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    progressFrameparams.width = this.slots[2].width;
                    progressFrameparams.height = this.slots[2].height;
                    progressFrameparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    progressFrameparams.setMargins(this.slots[2].marginLeft, 0, 0, this.slots[2].marginBottom);
                    if (forceReload) {
                        loadImage(progressUrl,
                                progressFrameparams.width,
                                progressFrameparams.height,
                                new ImageViewCallback(this, progressFrame));
                    }
                    rootLayout.addView(progressFrame, progressFrameparams);
                }
                // This is the only place progressImage is created. animateProgress and
                // advanceProgress rely on it whenever slot 3 is present.
                if (this.slots[3] != null) {
                    this.progressImage = new ImageView(this.activity);
                    this.progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressFillparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The initial fill covers the current percentage of the slot width. For
                    // example, a 600 px slot at progress 30 gives 180 px.
                    progressFillparams.width = (int) (this.slots[3].width / 100.0 * this.progress);
                    progressFillparams.height = this.slots[3].height;
                    progressFillparams.setMargins(this.slots[3].marginLeft, 0, 0, this.slots[3].marginBottom);
                    progressFillparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (forceReload) {
                        loadImage(fillUrl,
                                progressFillparams.width,
                                progressFillparams.height,
                                new BitmapLoadCallback(this));
                    }
                    rootLayout.addView(this.progressImage, progressFillparams);
                }
                // 进度控制显示的数字以及字体大小
                String counterJson = AppInfo.getSetting(StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}), this.activity);
                String counterSize = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116), this.activity);
                if (counterJson != null) {
                    loadSlot(counterJson, 4);
                }
                if (this.slots[4] != null) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = this.slots[4].width;
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.setMargins(this.slots[4].marginLeft, 0, 0, this.slots[4].marginBottom);
                    this.counterText = new TextView(this.activity);
                    this.counterText.setText(progress + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
                    this.counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            scale(StringUtils.isBlank(counterSize) ? this.slots[4].height : Integer.parseInt(counterSize)));
                    this.counterText.setGravity(Gravity.CENTER);
                    int counterTextColor = Color.WHITE;
                    String counterColorJson = this.slots[4].textColor;
                    if (!StringUtils.isBlank(counterColorJson)) {
                        try {
                            counterTextColor = Color.parseColor(counterColorJson);
                        } catch (Exception e) {
                            AppLogger.error(LOG_TAG,
                                    e.getMessage());
                        }
                    }
                    this.counterText.setTextColor(counterTextColor);
                    rootLayout.addView(this.counterText, layoutParams);
                }
            } catch (Exception e) {
                // Any failure stops the rest of the layout. Views already added stay on rootLayout
                // and are still attached below.
                AppLogger.error(LOG_TAG, e.getMessage());
            }
        } else {
            RelativeLayout.LayoutParams params;
            // loadingImage is created once and reused. The earlier removeAllViews detached it from
            // rootLayout, so adding it again here is allowed.
            if (loadingImage == null) {
                AppLogger.error(
                        LOG_TAG,
                        StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}));
                loadingImage = new ImageView(this.activity);
            }
            // px = dp * (dpi / 160)
            int size = StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equals(animationType) ? (int) (80
                    * this.activity.getResources().getDisplayMetrics().density + 0.5f)
                    : (int) (160 * this.activity.getResources().getDisplayMetrics().density + .5f);
            params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.loadingImage.setLayoutParams(params);
            rootLayout.addView(this.loadingImage);
        }

        // If coBasePrefix has no root layout, the overlay is never attached, but the fade and
        // animations below still start on the detached rootLayout.
        container = coBasePrefix.getRootLayout();
        if (container != null) {
            // animationActive was set true above, so it is false here only if endAnimation ran
            // after that reset.
            if (animationActive) {
                AppLogger.debug(LOG_TAG,
                        StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
                container.addView(rootLayout);
                // The first show() whose newStyle matches a decoded value, while forceReload is
                // still false, takes this path. It sets forceReload so that later shows skip it,
                // hides rootLayout, and stacks a black layer that plays a frame animation built
                // from drawable resources.
                if (StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equalsIgnoreCase(newStyle) && !forceReload) {
                    forceReload = true;
                    rootLayout.setVisibility(View.INVISIBLE);
                    if (container != null) {
                        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        animatedImage = new ImageView(this.activity);
                        frameAnimation = new AnimationDrawable();
                        String animationFrameDurationJson = AppInfo
                                .getSetting(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}));
                        // Frame duration stays 0 when the setting is null, empty or not a number.
                        int duration = 0;
                        if (animationFrameDurationJson != null) {
                            try {
                                if (!"".equals(animationFrameDurationJson)) {
                                    duration = Integer.parseInt(animationFrameDurationJson);
                                }
                            } catch (Exception e) {
                                AppLogger.error(LOG_TAG, e.getMessage());
                            }
                        }
                        int imageID;
                        Resources resources = this.activity.getResources();
                        List<Integer> imageIDs = new ArrayList<>();
                        String images = AppInfo.getSetting(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
                        AppLogger.debug(LOG_TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}) + images);
                        if (images != null && !"".equals(images)) {
                            // The frame list is split on a decoded separator. Names with no
                            // matching drawable get id 0 from getIdentifier and are skipped.
                            String[] frameImages = images.split(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116));
                            for (String image : frameImages) {
                                imageID = resources.getIdentifier(image,
                                        StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 116, new byte[]{}),
                                        this.activity.getPackageName());
                                if (imageID != 0) {
                                    imageIDs.add(imageID);
                                }
                            }
                        }

                        for (int i = 0; i < imageIDs.size(); i++) {
                            Drawable frame = resources.getDrawable(imageIDs.get(i), null);
                            // Frame bounds come from animatedImage's current size, which is 0 by 0
                            // before the view has been laid out.
                            frame.setBounds(0, 0, animatedImage.getWidth(), animatedImage.getHeight());
                            frameAnimation.addFrame(frame, duration);
                        }
                        AppLogger.debug(LOG_TAG,
                                StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116) + imageIDs.size());
                        // 绑定动画
                        animatedImage.setImageDrawable(frameAnimation);
                        // AnimationRestartListener is registered on animatedImage's layout passes.
                        animatedImage.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationRestartListener(this));

                        // 添加承载帧动画的层，背景为黑色
                        backgroundLayout = new RelativeLayout(this.activity);
                        backgroundLayout.setBackgroundColor(Color.BLACK);
                        animatedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        backgroundLayout.addView(animatedImage, imageParams);
                        container.addView(backgroundLayout, layerParams);
                    }

                }
            } else {
                // If the overlay was ended during this call, it is not attached, and forceReload
                // is set so that later shows load images.
                forceReload = true;
                AppLogger.debug(LOG_TAG,
                        StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
            }
        }
        // 淡入显示
        rootLayout.startAnimation(fadeInAnimation);
        // Only the matching animation type starts the typing animator and posts progress updates.
        // Any other type plays the asset frame animation. These fallback frames are built once
        // from assetDir, in the order AssetManager.list returns the files, at 30 ms per frame, and
        // loop until stopped.
        if (StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}).equals(this.animationType)) {
            try {
                if (typingAnimator != null) {
                    typingAnimator.start();
                }
                scheduleUpdate();
            } catch (Exception e) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116) + e.getMessage());
            }
        } else {
            try {
                if (fallbackAnimation == null) {
                    fallbackAnimation = new AnimationDrawable();
                    // A failure to list or open an asset is caught below and logged, and then no
                    // frame animation plays.
                    String[] frameFiles = this.activity.getAssets().list(this.assetDir);
                    for (int i = 0; i < frameFiles.length; i++) {
                        InputStream is = this.activity.getAssets().open(this.assetDir + File.separator + frameFiles[i]);
                        Bitmap frame = BitmapFactory.decodeStream(is);
                        is.close();
                        BitmapDrawable frameObject = new BitmapDrawable(frame);
                        fallbackAnimation.addFrame(frameObject, 30);
                    }
                    fallbackAnimation.setOneShot(false);
                    // The frames are set as loadingImage's background, so a null loadingImage
                    // throws into the catch below.
                    loadingImage.setBackgroundDrawable(this.fallbackAnimation);
                }
                AppLogger.debug(LOG_TAG,
                        StringDecoder.decodeByteFirst((byte) 116, new byte[]{}, new byte[]{}));
                fallbackAnimation.start();
            } catch (Exception e) {
                AppLogger.debug(LOG_TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 116) + e.getMessage());
            }
        }
    }

    /**
     * Null until show() reaches the attach step. After that it holds the last container that
     * show() obtained from coBasePrefix.
     */
    public RelativeLayout getContainer() {
        return container;
    }
}
