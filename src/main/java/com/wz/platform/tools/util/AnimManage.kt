/*
 * Runs view animations through AnimatorSet: a scale pulse on both axes, and a flight along a
 * quadratic curve while the view fades and rescales. playScaleAnimation builds two matching
 * ObjectAnimators through createPropertyAnimator, one for SCALE_X and one for SCALE_Y, and plays
 * them together so the view scales evenly. playBezierAnimation drives a ValueAnimator of PointF
 * through SecondLevelBesselPointEvaluator and writes each point to the view in
 * applyAnimatedPosition. Listeners are added to the set, so they report on the whole group rather
 * than on each animator.
 */
package com.wz.platform.tools.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator

object AnimManage {

    /**
     * values are keyframes shared by both axes; for example 1f, 1.2f, 1f grows the view by 20% and
     * back. A null repeatCount or repeatMode keeps the animator's default.
     */
    fun playScaleAnimation(
        animView: View, duration: Long, delay: Long, timeInterpolator: TimeInterpolator,
        repeatCount: Int?, repeatMode: Int?, listener: Animator.AnimatorListener?, vararg values: Float
    ) {
        val animators = ArrayList<Animator>()

        val xAnimator = createPropertyAnimator(
            animView, View.SCALE_X, duration, delay, repeatCount, repeatMode, *values
        )
        // Replaces the LinearInterpolator that createPropertyAnimator set.
        xAnimator.interpolator = timeInterpolator

        val yAnimator = createPropertyAnimator(
            animView, View.SCALE_Y, duration, delay, repeatCount, repeatMode, *values
        )
        yAnimator.interpolator = timeInterpolator
        animators.add(xAnimator)
        animators.add(yAnimator)

        val set = AnimatorSet()
        set.playTogether(animators.toList())
        listener?.let { set.addListener(it) }
        set.start()
    }

    /**
     * Works for any Float property of a View; the interpolator starts as linear and callers may
     * replace it after this returns.
     */
    fun createPropertyAnimator(
        animView: View, viewProperty: Property<View, Float>,
        duration: Long, delay: Long, repeatCount: Int?, repeatMode: Int?, vararg values: Float
    ):ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(animView, viewProperty, *values)
        animator?.duration = duration
        if (repeatCount != null) {
            animator?.repeatCount = repeatCount
        }
        if (repeatMode != null) {
            animator?.repeatMode = repeatMode
        }
        animator?.interpolator = LinearInterpolator()
        animator.startDelay = delay
        return animator
    }

    fun playBezierAnimation(
        view: View?, delay: Long, duration: Long, startPointF: PointF,
        endPointF: PointF, scale: Float, listener: AnimListener?
    ) {
        // A null view makes the call do nothing, and the listener is never called.
        view?.let {
            val set = AnimatorSet()

            // The control point takes the end's x and the start's y, so the path leaves the start
            // horizontally and reaches the end vertically; start (0,100) and end (200,0) give
            // control (200,100).
            val bezierPointA = PointF(endPointF.x, startPointF.y)
            val secondLevelBesselPointEvaluator = SecondLevelBesselPointEvaluator(bezierPointA)
            val animator = ValueAnimator.ofObject(
                secondLevelBesselPointEvaluator,
                startPointF, endPointF
            )
            animator.addUpdateListener { v -> applyAnimatedPosition(view, v) }

            val animatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
            val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale)
            set.playTogether(animator, animatorAlpha, scaleXAnimator, scaleYAnimator)
            // The set's duration overrides each child's duration, so all four animators finish
            // together.
            set.duration = duration
            listener?.let { set.addListener(it) }
            set.startDelay = delay
            set.start()
        }
    }

    /**
     * Values that are not PointF are ignored; x and y place the view's top-left corner in its
     * parent, translation included.
     */
    private fun applyAnimatedPosition(view: View, animator: ValueAnimator) {
        val position = animator.animatedValue
        if (position is PointF) {
            view.x = position.x
            view.y = position.y
        }
    }


}
