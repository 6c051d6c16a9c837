/*
 * Computes points on a quadratic Bézier curve from start to end with one fixed control point, for
 * use as a ValueAnimator evaluator.
 */
package com.wz.platform.tools.util

import android.animation.TypeEvaluator
import android.graphics.PointF

class SecondLevelBesselPointEvaluator(private val controlPointF: PointF) : TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
        // A null end counts as (0,0), and each call returns a new PointF.
        val mStartValue = startValue ?: PointF()
        val mEndValue = endValue ?: PointF()
        val result = PointF()
        /**
         * 二阶贝塞尔曲线公式
         */
        val f: Float = 1 - fraction;
        // With start (0,0), control (100,0) and end (100,100), fraction 0.5 gives x = 0 + 50 + 25
        // = 75 and y = 25.
        result.x = f * f * mStartValue.x + 2 * fraction * f * controlPointF.x + fraction * fraction * mEndValue.x
        result.y = f * f * mStartValue.y + 2 * fraction * f * controlPointF.y + fraction * fraction * mEndValue.y
        return result
    }
}
