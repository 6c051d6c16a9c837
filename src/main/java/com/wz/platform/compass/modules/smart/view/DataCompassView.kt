/*
 * Draws a rotatable compass made of concentric rings around an optional center image, text and
 * pointer, and measures itself as a square large enough to fit every ring. setupData stores the
 * model and has buildLayout turn each level into a ring thickness and an outer radius. onMeasure
 * then fixes the square size and the center point. onDraw paints the rings from the outside in and
 * finishes with the center. When rotation is enabled, drags handled by the GestureDetector add to
 * rotationAngle and trigger a redraw.
 */
package com.wz.platform.compass.modules.smart.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.entity.CompassSingleLevelData
import oms.mmc.util.L

class DataCompassView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Accumulated rotation in degrees that onDraw applies to the whole canvas; drawCenter rotates
     * back by it so the center image and text stay upright.
     */
    private var rotationAngle = 0f
    /**
     * A value of 0.0 for both coordinates is the signal, set on each touch-down, that
     * rotateByTouch should start from the gesture's first point.
     */
    private var lastTouchX = 0.0
    private var lastTouchY = 0.0

    /**
     * 需要实现旋转?
     */
    private var needRotateEvent = false
    /**
     * buildLayout sets this first, but onMeasure then sets both center coordinates from the final
     * square size before anything is drawn.
     */
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Diameter of the whole compass: each level adds twice its thickness, and the center adds the
     * full width of the center image.
     */
    private var totalHeight = 0f//包括中央图片，以及所有层级大小

    //一圈一圈的高度，从内向外
    private val cumulativeHeights = arrayListOf<Int>()
    /**
     * Thickness of each ring, in the same index order as cumulativeHeights, so index 0 is the
     * center and index i is the level at i - 1. The previous list holds outer radii, built as
     * running sums of these thicknesses.
     */
    private val levelHeights = arrayListOf<Int>()

    private val paint = Paint()
    private var gestureDetector: GestureDetector? = null
    private var dataModel: CompassDataModel? = null

    init {
        paint.isAntiAlias = true
        // With no listener set, onSingleTapUp and onDoubleTap just return what the base class
        // returns; only onDown and onScroll change state.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Always returns true, so the detector reports the touch-down as handled and the
                // view keeps getting the rest of the gesture that onScroll needs.
                return resetTouchState(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return super.onSingleTapUp(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return super.onDoubleTap(e)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return scrollRotate(e1, e2, distanceX, distanceY)
            }
        })
    }

    /**
     * Appends to both lists. A level that is neither just a circle nor has items adds an entry of
     * zero thickness.
     */
    private fun buildLayout() {
        dataModel?.let {
            var needHeight = 0f
            it.centerBitmap?.let { bitmap ->
                needHeight += bitmap.width
                // The center takes up half the image width as its radius. For example, a
                // 100-pixel-wide image gives 50 here and adds 100 to needHeight.
                cumulativeHeights.add((bitmap.width / 2f).toInt())
                levelHeights.add((bitmap.width / 2f).toInt())
                if (!isInEditMode) {
                    L.d(
                        "moore", "中央图片所需高度：" + bitmap.width + "  当前总高度:" + needHeight
                    )
                }
            } ?: kotlin.run {
                cumulativeHeights.add(0)
                levelHeights.add(0)
            }
            it.levelList.forEach {
                if (it.isJustCircle) {
                    needHeight += it.justCircleWidth * 2
                    // Outer radius equals the previous outer radius plus this ring's width.
                    // Continuing the example, a width of 20 gives a radius of 70 and a needHeight
                    // of 140.
                    cumulativeHeights.add(cumulativeHeights[cumulativeHeights.size - 1] + it.justCircleWidth)
                    levelHeights.add(it.justCircleWidth)
                    if (!isInEditMode) {
                        L.d(
                            "moore", "该层所需高度：" + it.justCircleWidth + "  当前总高度:" + needHeight
                        )
                    }
                } else if (it.items.isNotEmpty()) {
                    // Only the first item sets the ring thickness, so later items in the level are
                    // assumed to fit in that same height.
                    when (val item = it.items[0]) {
                        // 处理文本情况：按文字高度计算，多行时加倍
                        is String -> {
                            val rect = Rect()
                            val mainLine = item.contains("\n")
                            paint.textSize = it.textSize
                            paint.getTextBounds(item, 0, item.length, rect)
                            val oneLineHeight =
                                if (mainLine) (rect.height() * 2) else rect.height()
                            // Ring thickness is the content height plus padding on both sides.
                            // Text 30 pixels high with padding 10 gives 50, which adds 100 to the
                            // diameter.
                            val needWidth = (oneLineHeight + (it.padding * 2))
                            needHeight += (needWidth * 2)
                            cumulativeHeights.add(cumulativeHeights[cumulativeHeights.size - 1] + needWidth)
                            levelHeights.add(needWidth)
                            if (!isInEditMode) {
                                L.d(
                                    "moore",
                                    "该层所需高度：" + needWidth + "  当前总高度:" + needHeight
                                )
                            }
                        }
                        // 处理图片情况：直接获取图片高度
                        is Bitmap -> {
                            val oneHeight = item.height
                            val needWidth = (oneHeight + (it.padding * 2))
                            needHeight += (needWidth * 2)
                            cumulativeHeights.add(cumulativeHeights[cumulativeHeights.size - 1] + needWidth)
                            levelHeights.add(needWidth)
                            if (!isInEditMode) {
                                L.d(
                                    "moore",
                                    "该层所需高度：" + needWidth + "  当前总高度:" + needHeight
                                )
                            }
                        }

                        else -> throw IllegalArgumentException("元素只能是文本或者bitmap")
                    }
                } else {
                    // Repeats the previous radius so the list stays one entry per level and
                    // drawLevel's index math still lines up.
                    cumulativeHeights.add(cumulativeHeights[cumulativeHeights.size - 1])
                    levelHeights.add(0)
                }
            }
            // With the example above, totalHeight is 240 and the last cumulative entry is 120,
            // which is half of it.
            totalHeight = needHeight
            centerX = totalHeight / 2
            requestLayout()
        }

    }

    /**
     * Called with index counting from the outermost level (onDraw reverses the list). size - 1 -
     * index then maps index 0 to the last, outermost entry, because the lists hold one extra entry
     * at the front for the center.
     */
    private fun drawLevel(canvas: Canvas, index: Int, level: CompassSingleLevelData) {
        if (index >= cumulativeHeights.size) {
            return
        }
        //计算位置
        val cumulativeHeight = cumulativeHeights[cumulativeHeights.size - 1 - index]
        val height = levelHeights[cumulativeHeights.size - 1 - index]
        paint.color = level.backgroundColor
        paint.style = Paint.Style.FILL_AND_STROKE
        //绘制圆形
        canvas.drawArc(
            RectF(
                centerX - cumulativeHeight,
                centerY - cumulativeHeight,
                centerX + cumulativeHeight,
                centerY + cumulativeHeight
            ),
            0f,
            360f,
            false,
            paint
        )
        paint.textSize = level.textSize
        // Resets the stroke width to the default of a new Paint.
        paint.strokeWidth = Paint().strokeWidth
        canvas.save()
        // Saved so that the start angle and every per-item rotation below are undone together by
        // the final restore.
        rotateCanvas(canvas, level.startAngel)
        val mOneItemAngel = level.oneItemAngel
        level.items.forEach { item ->
            //线高度为圆圈大小,线把绘制y坐标需要在圆里面绘制元素高度也需要在y里面
            val lineTop = centerY + cumulativeHeight - height
            val lineEnd = lineTop + height
            if (level.isNeedLine) {
                val halfAngel = mOneItemAngel / 2f
                // The divider sits half an item angle away from the item, on the border between
                // neighboring slots, and the canvas is rotated back before the item is drawn.
                rotateCanvas(canvas, halfAngel)
                //绘制分割线
                paint.color = level.lineColor
                canvas.drawLine(centerX, lineTop.toFloat(), centerX, lineEnd.toFloat(), paint)
                rotateCanvas(canvas, -halfAngel)
            }
            paint.color = level.textColor
            when (item) {
                is String -> {
                    val rect = Rect()
                    if (level.isBold) {
                        paint.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        paint.typeface = Typeface.DEFAULT
                    }
                    paint.getTextBounds(item, 0, item.length, rect)
                    val mainLine = item.contains("\n")
                    val text = item
                    if (mainLine) {
                        val textPaint = TextPaint(paint)
                        textPaint.isAntiAlias = true
                        // A StaticLayout is used because drawText does not break lines at the
                        // line-break character.
                        val staticLayout =
                            StaticLayout.Builder.obtain(
                                text, 0, text.length, textPaint, rect.width() / 2
                            ).build()
                        canvas.save()
                        val dx = centerX - staticLayout.width / 2
                        // Centers the laid-out block vertically inside the ring band.
                        val dy = lineTop + (height / 2f - staticLayout.height / 2f)
                        canvas.translate(dx, dy)
                        staticLayout.draw(canvas)
                        canvas.restore()
                    } else {
                        // drawText takes a baseline, so half the text bounds height is added to
                        // the band middle to roughly center the glyphs.
                        val y = lineTop + (height / 2f + rect.height() / 2f)
                        canvas.drawText(
                            text, centerX - rect.width() / 2, y, paint
                        )
                    }
                }

                is Bitmap -> {
                    // Top edge of the bitmap, chosen so the bitmap sits centered within the band.
                    val y = lineTop + (height / 2f - item.height / 2f)
                    canvas.drawBitmap(
                        item,
                        Rect(0, 0, item.width, item.height), Rect(
                            (centerX - item.width / 2f).toInt(),
                            y.toInt(),
                            (centerX + item.width / 2f).toInt(),
                            (y + item.height).toInt()
                        ),
                        paint
                    )
                }

            }
            //旋转下一个元素
            canvas.rotate(mOneItemAngel.toFloat(), centerX, centerY)
        }
        canvas.restore()
    }

    /**
     * Drawn after every ring so it sits on top of them. The pointer is not turned back, so it
     * turns with the rings from pointStartAngel.
     */
    private fun drawCenter(canvas: Canvas) {
        //中间图片实际占位
        var centerHeight = 0
        dataModel?.let { dataModel ->
            dataModel.centerBitmap?.let { c ->
                canvas.save()
                // Undoes the rotation from onDraw so the center image appears fixed while the
                // rings spin.
                canvas.rotate(-rotationAngle, centerX, centerX)
                centerHeight = c.height
                canvas.drawBitmap(
                    c,
                    Rect(0, 0, c.width, c.height),
                    Rect(
                        (centerX - c.width / 2).toInt(),
                        (centerX - c.height / 2).toInt(),
                        (centerX + c.width / 2).toInt(),
                        (centerX + c.height / 2).toInt()
                    ),
                    paint
                )
                canvas.restore()
            }
            dataModel.centerStr?.let { centerStr ->
                if (rotationAngle != 0f) {
                    canvas.save()
                    canvas.rotate(-rotationAngle, centerX, centerX)
                }
                val rect = Rect()
                paint.textSize = dataModel.centerTextSize
                paint.color = dataModel.centerTextColor
                paint.typeface = Typeface.DEFAULT_BOLD
                paint.getTextBounds(centerStr, 0, centerStr.length, rect)
                val mainLine = centerStr.contains("\n")
                if (mainLine) {
                    val textPaint = TextPaint(paint)
                    textPaint.isAntiAlias = true
                    val staticLayout = StaticLayout.Builder.obtain(
                        centerStr, 0, centerStr.length, textPaint, rect.width() / 2
                    ).build()
                    canvas.save()
                    val dx = centerX - staticLayout.width / 2
                    val dy = centerY - staticLayout.height / 2
                    canvas.translate(dx, dy)
                    staticLayout.draw(canvas)
                    canvas.restore()
                } else {
                    val x = centerX - rect.width() / 2
                    val y = centerY + rect.height() / 2
                    canvas.drawText(
                        centerStr, 0, centerStr.length, x, y, paint
                    )
                }
                if (rotationAngle != 0f) {
                    canvas.restore()
                }
            }
            //指针归属于中央，把多出来占位的高度二分之一作为指针绘制的y值，把高度 - 指针高度  "绘制的y基准点"
            dataModel.pointBmp?.let {
                canvas.save()
                rotateCanvas(canvas, dataModel.pointStartAngel)
                // The pointer's bottom edge is placed at half the center image height below the
                // center, and the pointer rises from there by its own height.
                val halfCenterHeight = centerHeight / 2f
                canvas.drawBitmap(
                    it, Rect(0, 0, it.width, it.height), Rect(
                        (centerX - it.width / 2f).toInt(),
                        (centerY + halfCenterHeight - it.height).toInt(),
                        (centerX + it.width / 2f).toInt(),
                        (centerY + halfCenterHeight).toInt()
                    ), paint
                )
                canvas.restore()
            }
        }
    }

    private fun rotateCanvas(canvas: Canvas, angel: Float) {
        canvas.rotate(angel, centerX, centerY)
    }

    /**
     * Must be called to show anything: it fills the ring lists, asks for a new measure pass and
     * redraws.
     */
    fun setupData(compassDataModel: CompassDataModel) {
        dataModel = compassDataModel
        buildLayout()
        invalidate()
    }

    /**
     * When false, drags are still consumed by the gesture detector but leave the rotation
     * unchanged.
     */
    fun setIsNeedRotateEvent(need: Boolean) {
        this@DataCompassView.needRotateEvent = need
    }

    private fun scrollRotate(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (needRotateEvent) {
            rotateByTouch(e1!!, e2!!)
        }
        // Returns true whether or not rotation is enabled, so scrolls are always reported as
        // handled.
        return true
    }

    private fun resetTouchState(e: MotionEvent?): Boolean {
        if (needRotateEvent) {
            lastTouchX = 0.0
            lastTouchY = 0.0
        }
        return true
    }

    /**
     * Rotation comes from the change in angle of the finger around the center, not from the drag
     * distance. For example, moving from 100 pixels right of center to 100 pixels below it changes
     * atan2 from 0 to π/2, which adds 90 degrees (clockwise on screen).
     */
    private fun rotateByTouch(e1: MotionEvent, e2: MotionEvent) {
        // First scroll of a gesture: the reference point becomes where the finger went down,
        // because onDown cleared the previous one.
        if (lastTouchX == 0.0 && lastTouchY == 0.0) {
            lastTouchX = e1.x.toDouble()
            lastTouchY = e1.y.toDouble()
        }
        // 计算当前触摸点和上一个触摸点与中心的角度
        val currentAngle = Math.atan2(
            lastTouchY - centerY,
            lastTouchX - centerX
        )
        val newAngle = Math.atan2(
            (e2.y - centerY).toDouble(),
            (e2.x - centerX).toDouble()
        )
        // 计算旋转角度的变化量
        val deltaAngle = Math.toDegrees(newAngle - currentAngle).toFloat()
        rotationAngle += deltaAngle
        invalidate()
        // 更新上一个触摸点
        lastTouchX = e2.x.toDouble()
        lastTouchY = e2.y.toDouble()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 应用旋转角度
        canvas.rotate(rotationAngle, centerX, centerX)
        dataModel?.let {models->
            // 从外层到内层绘制
            models.levelList.reversed().forEachIndexed { index, level ->
                drawLevel(canvas, index, level)
            }
            drawCenter(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The measured size is the larger of the content diameter and the offered width, and the
        // height spec does not affect it. For example, a totalHeight of 240 with 1080 offered
        // gives a 1080 square centered at 540.
        val needWidth = totalHeight
        // 创建一个默认宽度，确保圆形完整
        val finalWidth = if (needWidth > mWidth) needWidth else mWidth.toFloat()
        // 根据内容计算
        centerX = finalWidth / 2
        centerY = finalWidth / 2
        if (!isInEditMode) {
            L.d(
                "Moore",
                "width:" + mWidth + " needWidth:" + totalHeight + "  real width:" + finalWidth + "  center:" + centerX
            )
        }
        val i = (finalWidth).toInt()
        // Width and height are both set to the same value, so the view is always square and the
        // rings stay circles.
        setMeasuredDimension(i, i)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector is created in init, so the fallback to the base class runs only if it were
        // null.
        return gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

}
