package oms.mmc.fu.view.anim;

import com.nineoldandroids.animation.Animator;

/**
 * Animator listener whose callbacks do nothing; subclasses override the events they use.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
