/*
 * Runnable that looks up the poll controller's slot for one ad type and starts its load, ending
 * there if the load call returns true. If no slot exists or the load returns false, it logs,
 * clears that type's loading flag and then decides whether to report status. Types 3, 4 and 5
 * count attempts and, at a configured count, may remove slots and show before reporting. Other
 * types report only when the remote flags and the fallback rule do not suppress it.
 */
package app.ads.max;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.coBasePrefix;
import prineNo.endInte.inInstantiated.rankConcurrentBinding.OrientationController;
import prineNo.endInte.inInstantiated.constants.RemoteConfig;
import prineNo.functionGetterFeature.logging.AppLogger;
import prineNo.gePostfix.robQueue.lifeInva;

// 通用广告加载任务，用于触发指定广告类型的加载并处理结果。
class LoadTask implements Runnable {
    final PollController owner;
    final int slotId; // 广告位ID
    final int type; // 广告类型
    final int retryCount; // 重试次数
    final String label; // 日志标识
    final String detail; // 详细信息

    LoadTask(PollController owner, int slotId, int type, int retryCount, String label, String detail) {
        this.owner = owner;
        this.slotId = slotId;
        this.type = type;
        this.retryCount = retryCount;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45), owner.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45) + slotId + StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{}) + type + StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{}) + detail);
        InterstitialSlot adSlot = owner.getSlot(type);
        if (adSlot != null) {
            if (!RemoteConfig.isConfigFlag49()) {
                // A remote flag picks the load path: loadAd is given a RetryRunnable that wraps
                // this task, while load takes no callback. A true result from either path ends the
                // run.
                if (adSlot.loadAd(new RetryRunnable(this))) {
                    return;
                }
            } else if (adSlot.load()) {
                return;
            }
        } else {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45), owner.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45) + type + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45));
        }
        coBasePrefix.logWithTag(StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}), owner.buildStatusJson(slotId, type), retryCount);
        lifeInva.signContainment(StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45) + PollController.getTypeLabel(type) + StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}) + owner.getAppId() + StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}) + detail + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45) + retryCount + StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}) + label);
        // Reached after a missing slot or a failed load, so the type's loading flag is cleared
        // before any counting or reporting.
        owner.setLoading(type, false);
        // 类型 3、4、5：累计次数，达到配置值时按开关移除广告位后再上报状态。
        if (type == 3 || type == 4 || type == 5) {
            owner.attemptCount++;
            // Equality means the block fires only on the exact matching attempt; with a configured
            // count of 3 the third attempt triggers it and the fourth does not.
            if (owner.attemptCount == RemoteConfig.getConfigInt03() && owner.pendingCount >= 0 && RemoteConfig.getConfigInt01() != 2) {
                if (owner.readyToShow) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45));
                    if (owner.removeType3Slot) {
                        owner.removeSlot(-2000, 3);
                    }
                    // Orientation decides which of these two slots is removed: type 4 only when
                    // not landscape, type 5 only when landscape.
                    if (owner.removeType4Slot && !OrientationController.isLandscape()) {
                        owner.removeSlot(-2000, 4);
                    }
                    if (owner.removeType5Slot && OrientationController.isLandscape()) {
                        owner.removeSlot(-2000, 5);
                    }
                    owner.show();
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45) + owner.readyToShow + StringDecoder.decode(new byte[]{}, (byte) -45, new byte[]{}) + owner.pendingCount);
                    // When the controller is not ready to show, the pending count is reset to zero
                    // and nothing is shown.
                    owner.pendingCount = 0;
                }
            }
            // Types 3 to 5 always report here and return, so the flag checks below never apply to
            // them.
            owner.reportStatus(slotId, type, owner.loadTimeoutConfig(PollController.defaultDelayMillis));
            return;
        }
        // With this remote flag on, every other type ends without reporting status.
        if (RemoteConfig.isConfigFlag49()) {
            return;
        }
        // Suppresses the report for particular flag and type pairs: types 0, 8 and 10 when the
        // fallback flag or allowFallback is set, type 1, type 11, or interstitial types when their
        // own flags are on.
        if (((RemoteConfig.isConfigFlag15() || owner.allowFallback) && (type == 0 || type == 8 || type == 10)) || (RemoteConfig.isConfigFlag39() && type == 1) || (RemoteConfig.isConfigFlag01() && type == 11) || (RemoteConfig.isConfigFlag38() && PollController.isInterstitial(type))) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -45), owner.getAppId() + StringDecoder.decode((byte) -45, new byte[]{}, new byte[]{}));
            return;
        }
        owner.reportStatus(slotId, type, owner.loadTimeoutConfig(PollController.defaultDelayMillis));
    }
}
