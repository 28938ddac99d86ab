/*
 * Runnable that measures an image and a frame container in window coordinates and, when their
 * rectangles overlap, detaches the container from the given relative layout and logs; otherwise it
 * only logs. Positions and sizes are read at run time, so the result is only meaningful once both
 * views have been laid out.
 */
package app.ads.max;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import decoding.StringDecoder;

import prineNo.functionGetterFeature.logging.AppLogger;

// 检查图片与内容容器是否重叠，重叠时将容器从父布局中移除。
class BannerOverlapCheck implements Runnable {
    final ImageView anchor;
    final FrameLayout content;
    final RelativeLayout parent;

    BannerOverlapCheck(NativeAdRenderer host, ImageView anchor, FrameLayout content, RelativeLayout parent) {
        this.host = host;
        this.anchor = anchor;
        this.content = content;
        this.parent = parent;
    }

    @Override
    public void run() {
        int[] anchorLocation = new int[2];
        int[] containerLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        content.getLocationInWindow(containerLocation);
        // A Rect takes left, top, right and bottom; an anchor at (10, 20) that is 50 wide and 30
        // high gives (10, 20, 60, 50).
        Rect rectA = new Rect(anchorLocation[0], anchorLocation[1], anchorLocation[0] + anchor.getWidth(), anchorLocation[1] + anchor.getHeight());
        Rect rectB = new Rect(containerLocation[0], containerLocation[1], containerLocation[0] + content.getWidth(), containerLocation[1] + content.getHeight());
        // Only the boolean result is used; views whose edges merely touch do not count as
        // overlapping.
        if (rectA.intersect(rectB)) {
            if (parent instanceof ViewGroup) {
                // The container is removed only while it is still a direct child of parent, so a
                // repeated run leaves the layout unchanged.
                if (parent.equals(content.getParent())) {
                    parent.removeView(content);
                }
            }
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 13), StringDecoder.decode((byte) 13, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 13), StringDecoder.decode(new byte[]{}, (byte) 13, new byte[]{}));
        }
    }

    final NativeAdRenderer host;
}
