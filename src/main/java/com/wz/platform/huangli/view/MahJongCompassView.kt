/*
 * Draws a compass from HuangLiCompassView with most of its extras switched off, plus a table
 * bitmap drawn centred on it. The bitmap comes from the mahjong styleable attribute or from
 * setTableBitmap, and the Matrix is created once in init. Each drawExtras call resets the matrix,
 * scales it by the current scale and shifts the canvas so the bitmap's scaled centre lands at
 * scale * width / 2 on both axes, plus offsetX and offsetY.
 */
package com.wz.platform.huangli.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import com.wz.platform.common.view.HuangLiCompassView
import com.wz.platform.huangli.R

class MahJongCompassView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : HuangLiCompassView(context, attrs) {
    private var tableBitmap: Bitmap? = null

    private var tableMatrix: Matrix? = null
    private var showTable = true


    init {
        setCanScale(false)
        moveEnabled = false
        showNorthArrow = false
        mCompassPadding = 0
        setShowOutCircle(false)
        mJiShenExtend = 0f
        showBubble = false
        showCenterMark = false
        showLine = false
        mJiShenSizeRate = 0.6f

        val ta = context!!.obtainStyledAttributes(attrs, R.styleable.MahJongCompassView)
        val drawableRes = ta.getResourceId(R.styleable.MahJongCompassView_mahjong, 0)
        ta.recycle()

        tableBitmap = BitmapFactory.decodeResource(resources, drawableRes)
        tableMatrix = Matrix()
    }


    override fun drawOverlay(canvas: Canvas?) {
        super.drawOverlay(canvas)

    }

    override fun drawExtras(canvas: Canvas?) {
        super.drawExtras(canvas)
        // The matrix is reset on every draw so the postScale below does not compound across
        // frames.
        tableMatrix?.reset()

        if (showTable && tableBitmap != null) {
            // Both coordinates use width, so the centre sits on the diagonal; for example, width
            // 400 and scale 1 give x = y = 200.
            val x = scale * width / 2 // 左边位置
            val y = scale * width / 2

            val tWidth = tableBitmap!!.width * scale
            val tHeight = tableBitmap!!.height * scale

            // With scale 1, width 400 and a 200x100 bitmap, the canvas moves by (offsetX + 100,
            // offsetY + 150), so the bitmap spans 200 by 100 centred at (200, 200) before the
            // offsets.
            tableMatrix?.let { matrix ->
                matrix.postScale(scale, scale, 0f, 0f)
//                匹配 table 属性 搬移画布
                canvas?.translate(offsetX + x - (tWidth / 2f), offsetY + y - (tHeight / 2f))

//                匹 配 table 属性 绘制
                canvas?.drawBitmap(tableBitmap!!, matrix, bitmapPaint)
            }
        }
    }

    /**
     * 设置桌面
     */
    fun setTableBitmap(drawableRes: Int) {
        // The new bitmap is picked up on the next drawExtras pass; a redraw is posted here only
        // while isReadyToDraw() returns false.
        tableBitmap = BitmapFactory.decodeResource(resources, drawableRes)
        if (!isReadyToDraw()) {
            postInvalidate()
        }
    }

}
