/*
 * Gives repeat and cancel empty defaults, so implementers override only animation start and end.
 */
package com.wz.platform.tools.util

import android.animation.Animator

interface AnimListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }
}
