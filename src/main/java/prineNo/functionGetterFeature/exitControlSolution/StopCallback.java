package prineNo.functionGetterFeature.exitControlSolution;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.Profiler;
import prineNo.endInte.inInstantiated.parInteger.EventTracker;
import prineNo.functionGetterFeature.logging.AppLogger;

import app.ads.max.BaseBannerAd;

class StopCallback implements Profiler.RestrictionListener {

    @Override
    public void onRestricted() {
        AppLogger.info(ProfileHelper.getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 0x28));
        PollScheduler.postToMainThread(new Runnable() {
            @Override
            public void run() {
                BaseBannerAd.setPaused3(true);

                for (BaseBannerAd hy : PollScheduler.handlers.values()) {
                    ProfileHelper.setupEntry(hy);
                }

                EventTracker.getInstance().sendSimpleEvent(StringDecoder.decodeWith(new byte[]{}, (byte) 0x9F, new byte[]{}), "");
            }
        });
    }
}
