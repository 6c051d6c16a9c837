/*
 * Shows a step-by-step guide over an activity. setHighlight queues parameter builders, and show
 * adds a full-screen ShowcaseLayer to the window's decor view and runs the first step. Each step
 * builds its HighlightParameter and computes the highlighted view's rectangle in layer
 * coordinates. The layer then draws a dimmed path with a hole there, and the inflated guide layout
 * is placed by its constraints. The guide's next button advances step. Going past the last
 * builder, or tapping elsewhere when cancelable, makes dismiss remove the layer and call the
 * callback. layer is non-null only while the guide is shown.
 */
package com.wz.showcaseview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.wz.showcaseview.parameter.Constraints
import com.wz.showcaseview.parameter.HighlightParameter

/**
 * 引导层：盖在 Activity 的 DecorView 上，压暗背景、挖出当前步骤的高亮区域，并按约束摆放该步骤的引导布局。
 * 点击引导布局中的“下一步”进入下一个高亮，最后一个之后关闭；可取消时点击其它位置直接关闭。
 * 每个步骤的参数在显示该步骤时才构建。
 */
class ShowcaseViewProImpl(private val activity: Activity) {

    /**
     * Builders are stored instead of parameters, so each step reads view positions at the moment
     * it is shown.
     */
    private val highlights = mutableListOf<() -> HighlightParameter>()
    private var cancelable = false
    private var dismissCallback: (() -> Unit)? = null
    private var layer: ShowcaseLayer? = null
    private var step = 0

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setOnDismissListener(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun setHighlight(block: () -> HighlightParameter) {
        highlights.add(block)
    }

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        val showcaseLayer = ShowcaseLayer(activity)
        // Taps that reach the layer close it only when cancelable. Otherwise the clickable layer
        // still swallows them, so the screen beneath gets no touches.
        showcaseLayer.setOnClickListener {
            if (cancelable) {
                dismiss()
            }
        }
        decor.addView(showcaseLayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layer = showcaseLayer
        step = 0
        showStep()
    }

    private fun showStep() {
        val showcaseLayer = layer ?: return
        // With no highlights queued, show adds the layer and removes it again at once.
        if (step >= highlights.size) {
            dismiss()
            return
        }
        // The builder runs now, not when setHighlight was called.
        val parameter = highlights[step]()
        // Removes the previous step's guide layout before this step's layout is inflated.
        showcaseLayer.removeAllViews()

        // 高亮 View 在引导层中的范围
        val target = RectF()
        // A null view leaves target as an empty rectangle at 0,0, so both the hole and the guide
        // placement start from the layer's top-left corner.
        parameter.view?.let { view ->
            val viewLocation = IntArray(2)
            val layerLocation = IntArray(2)
            view.getLocationInWindow(viewLocation)
            showcaseLayer.getLocationInWindow(layerLocation)
            // Subtracting the layer's window position converts to layer coordinates. For example,
            // a view at window y 300 with the layer at window y 50 gives a top of 250.
            val left = (viewLocation[0] - layerLocation[0]).toFloat()
            val top = (viewLocation[1] - layerLocation[1]).toFloat()
            target.set(left, top, left + view.width, top + view.height)
        }
        // Placement uses the shape's bounds, with padding and offsets applied, when a shape is
        // set, and the bare view rectangle otherwise.
        val hole = parameter.shape?.bounds(target) ?: RectF(target)
        showcaseLayer.setHighlight(parameter, target)

        // Inflated with the layer as parent so it gets the right layout params, then attached
        // separately by addView.
        val guide = LayoutInflater.from(activity).inflate(parameter.layoutId, showcaseLayer, false)
        showcaseLayer.addView(guide)
        val decor = activity.window.decorView
        // Measured against the decor size with AT_MOST, so measuredWidth and measuredHeight are
        // known before positioning.
        guide.measure(
            View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST)
        )
        var x = 0f
        var y = 0f
        // Later constraints on the same axis overwrite earlier ones, and with no constraints the
        // guide stays at 0,0 plus offsets. Example: a hole from 100 to 200 and a guide 60 wide
        // give, for CenterHorizontal, x = 150 − 30 = 120.
        for (constraint in parameter.constraints) {
            when (constraint) {
                Constraints.TopToBottomOfHighlight -> y = hole.bottom
                Constraints.BottomToTopOfHighlight -> y = hole.top - guide.measuredHeight
                Constraints.StartToStartOfHighlight -> x = hole.left
                Constraints.EndToStartOfHighlight -> x = hole.left - guide.measuredWidth
                Constraints.CenterHorizontalOfHighlight -> x = hole.centerX() - guide.measuredWidth / 2f
            }
        }
        // extraOffset shifts the guide horizontally and offset shifts it vertically, both in
        // pixels, after the constraint position is set.
        guide.x = x + parameter.extraOffset
        guide.y = y + parameter.offset
        // If the layout has no view with nextId (the builder default is NO_ID), the guide can only
        // be left by a cancelable tap.
        guide.findViewById<View>(parameter.nextId)?.setOnClickListener {
            step++
            showStep()
        }
    }

    private fun dismiss() {
        // Clearing layer first makes a second dismiss a no-op, so the callback runs once per show.
        val showcaseLayer = layer ?: return
        layer = null
        (showcaseLayer.parent as? ViewGroup)?.removeView(showcaseLayer)
        dismissCallback?.invoke()
    }

    /**
     * 压暗整个引导层，只留出高亮区域
     */
    @SuppressLint("ViewConstructor")
    private class ShowcaseLayer(context: Context) : FrameLayout(context) {
        private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
        /**
         * With even-odd fill, a shape added inside the full rectangle is left unpainted, which
         * makes the hole.
         */
        private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
        private var parameter: HighlightParameter? = null
        private val target = RectF()

        init {
            // FrameLayout skips onDraw by default; this enables drawing the dim layer.
            setWillNotDraw(false)
            isClickable = true
        }

        fun setHighlight(parameter: HighlightParameter, target: RectF) {
            this.parameter = parameter
            this.target.set(target)
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val shape = parameter?.shape
            if (shape != null) {
                shape.addTo(path, target)
            } else {
                path.addRect(target, Path.Direction.CCW)
            }
            canvas.drawPath(path, dimPaint)
        }
    }
}
