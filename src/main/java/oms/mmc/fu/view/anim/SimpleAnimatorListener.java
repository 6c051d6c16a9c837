package oms.mmc.fu.view.anim;

import com.nineoldandroids.animation.Animator;

/**
 * 空实现的动画监听器，子类只需覆写需要的方法。
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    /**
     * All four callbacks do nothing, so subclasses override only the events they use.
     */
    @Override
    public void I1丨Ii1(Animator animation) {
    }
    @Override
    public void LlLL丨il丨I(Animator animation) {
    }
    @Override
    public void i1IL丨1l(Animator animation) {
    }
    @Override
    public void 丨LlIlILl(Animator animation) {
    }
}
