/*
 * Forwards the end of a view animation to its LoadingPopup by calling hide(), so the popup closes
 * once the animation finishes; start and repeat events are ignored.
 */
package prineNo.endInte.inInstantiated.imageviews;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener{

    final LoadingPopup owner;

    AnimationEndListener(LoadingPopup owner){
        this.owner=owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.hide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
