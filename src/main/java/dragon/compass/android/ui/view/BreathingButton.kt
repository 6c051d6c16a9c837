/*
 * Image view that pulses its scale forever, mapping each linear 0-to-1 animator cycle onto scale
 * values. Nothing runs until enableBreathing is called. After that, attaching or becoming visible
 * starts the pulse, and hiding stops it and resets the scale to 1. Detaching always stops it. A
 * start request while an animator is already running is ignored, so animators never stack.
 */
package dragon.compass.android.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * 呼吸动画按钮视图
 * 实现循环缩放效果：1倍 -> 1.05倍放大 -> 0.95倍回弹 -> 1倍
 *
 * 动画规则（一个周期1250毫秒，无限循环）：
 * - 前1/3周期 放大到1.05倍
 * - 中间1/3周期 缩小到0.95倍
 * - 后1/3周期 恢复到1倍
 */
class BreathingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    /**
     * Nothing in this class sets this back to false, so once enabled, later attach and visibility
     * events keep restarting the pulse.
     */
    private var animationEnabled = false

    // 1.05倍放大, 0.95倍缩小, 1倍基准
    private val peakScale = 1.05f  // 放大到1.05倍
    private val troughScale = 0.95f  // 缩小到0.95倍

    /**
     * 根据动画进度计算当前缩放值
     */
    private fun applyScale(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Each branch rescales its third of progress to a 0 to 1 phase. For example, progress 0.5
        // takes the middle branch with phase (0.5 - 0.333) / 0.333 = 0.5, giving 1.05 + (0.95 -
        // 1.05) * 0.5 = 1.0.
        val currentScale = when {
            // 前1/3周期：extend from 1 to 1.05
            progress < 1f / 3f -> {
                val phase = progress / (1f / 3f)
                1f + (peakScale - 1f) * phase
            }
            // 中间1/3周期：shrink from 1.05 to 0.95
            progress < 2f / 3f -> {
                val phase = (progress - 1f / 3f) / (1f / 3f)
                peakScale + (troughScale - peakScale) * phase
            }
            // 后1/3周期：return from 0.95 to 1
            else -> {
                val phase = (progress - 2f / 3f) / (1f / 3f)
                troughScale + (1f - troughScale) * phase
            }
        }
        scaleX = currentScale
        scaleY = currentScale
    }

    /**
     * 开始呼吸动画
     */
    private fun startBreathing() {
        if (animator?.isRunning == true) return

        // 一个周期1250毫秒，无限循环
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1250L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { applyScale(it) }
            start()
        }
    }

    /**
     * 停止呼吸动画
     */
    private fun stopBreathing() {
        animator?.cancel()
        animator = null
        // cancel leaves the view at whatever scale the last frame set, so the scale is reset
        // explicitly.
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * 启用呼吸动画
     */
    fun enableBreathing() {
        animationEnabled = true
        // If the view is not attached or not visible yet, the flag alone lets onAttachedToWindow
        // or onVisibilityChanged start the pulse later.
        if (isAttachedToWindow && visibility == VISIBLE) {
            startBreathing()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animationEnabled) {
            startBreathing()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBreathing()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (animationEnabled) {
            if (visibility == VISIBLE) {
                startBreathing()
            } else {
                stopBreathing()
            }
        }
    }
}
