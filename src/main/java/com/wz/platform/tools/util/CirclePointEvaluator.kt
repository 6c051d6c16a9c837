/*
 * Moves a view around a circle as a side effect of evaluation: it interpolates an angle in degrees
 * linearly, places the view at center plus radius times cosine and sine, and returns that angle.
 */
package com.wz.platform.tools.util

import android.animation.TypeEvaluator
import android.graphics.PointF
import android.view.View

class CirclePointEvaluator(
    private val view: View,
    private val radius: Float,
    private val center: PointF
) : TypeEvaluator<Float> {
    override fun evaluate(fraction: Float, startValue: Float?, endValue: Float?): Float {
        // Null ends count as 0 degrees; from 0 to 360 at fraction 0.25 this gives 90.
        val currentAngle = (startValue ?: 0f) + fraction * ((endValue ?: 0f) - (startValue ?: 0f))
        val currentRadiance = Math.toRadians(currentAngle.toDouble()).toFloat()
        val x = center.x + radius * Math.cos(currentRadiance.toDouble()).toFloat()
        val y = center.y + radius * Math.sin(currentRadiance.toDouble()).toFloat()
        view.x = x
        view.y = y
        return currentAngle
    }
}
