/*
 * Implements every animator listener callback as an empty body, so a subclass overrides only the
 * animation events it needs.
 */
package com.wz.platform.base.listener

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
