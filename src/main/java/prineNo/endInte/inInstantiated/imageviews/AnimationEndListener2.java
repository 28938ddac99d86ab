package prineNo.endInte.inInstantiated.imageviews;

import android.view.animation.Animation;

class AnimationEndListener2 implements Animation.AnimationListener {
    final ImageActivity host;

    AnimationEndListener2(ImageActivity imageActivity) {
        this.host = imageActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.endAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
