package app.ads.max;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

// The loaded ads of one ad type waiting to be shown, and the banner requests made for it.
public class AdRequestQueues {
    public final Queue<Object> pendingQueue = new ArrayDeque<>();
    public final List<BannerRequest> allItems = new ArrayList<>();
}
