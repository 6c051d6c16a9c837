package com.velviria.cangbaoge.view.anim;

import com.nineoldandroids.animation.Animator;

/**
 * Animator listener whose callbacks do nothing; subclasses override the events they use under the
 * names the shop's views call: i1IL丨1l start, LlLL丨il丨I end, I1丨Ii1 cancel, 丨LlIlILl repeat.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    public void I1丨Ii1(Animator animation) {
    }

    public void LlLL丨il丨I(Animator animation) {
    }

    public void i1IL丨1l(Animator animation) {
    }

    public void 丨LlIlILl(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        i1IL丨1l(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LlLL丨il丨I(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        I1丨Ii1(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        丨LlIlILl(animation);
    }
}
