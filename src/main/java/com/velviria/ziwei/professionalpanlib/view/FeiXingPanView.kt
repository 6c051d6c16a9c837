/*
 * Draws a square 4x4 chart. Each 宫 in gongList fills the outer cell that its 地支 index maps to, and
 * the center shows the given text lines. Data arrives through setupGongs (setupData here, or a
 * subclass's own setup), which replaces the content and clears the highlight. A linked
 * PanBottomDaYunYearView sets selectedZhiIndex through its listener, and onDraw fills that cell's
 * background before drawing borders and text.
 */
package com.velviria.ziwei.professionalpanlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.PanGongBean
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

/**
 * 飞星盘：十二宫按地支排在 4x4 方格的外圈（巳午未申在上，寅丑子亥在下），中宫写农历生辰与五行局。
 * 关联的大限控件选中某一大限时，该大限所在宫以底色标出。
 */
open class FeiXingPanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** 地支序号（子为0）在方格中的行、列 */
    private val cells = arrayOf(
        intArrayOf(3, 2), intArrayOf(3, 1), intArrayOf(3, 0), intArrayOf(2, 0),
        intArrayOf(1, 0), intArrayOf(0, 0), intArrayOf(0, 1), intArrayOf(0, 2),
        intArrayOf(0, 3), intArrayOf(1, 3), intArrayOf(2, 3), intArrayOf(3, 3)
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    /**
     * Readable from outside but set only by setupGongs. Every zhiIndex must be 0..11, or the cells
     * lookup in onDraw throws.
     */
    var gongList: List<PanGongBean> = emptyList()
        private set
    private var centerLines: List<String> = emptyList()
    /**
     * -1 means no highlight; it matches no valid zhiIndex.
     */
    private var selectedZhiIndex = -1

    fun setRelatedDaYunControllerView(controllerView: PanBottomDaYunYearView) {
        // Replaces any earlier listener on the controller. Deselecting passes null, which maps to
        // -1 and clears the fill.
        controllerView.setOnDaYunSelectedListener { daYun ->
            selectedZhiIndex = daYun?.gongZhiIndex ?: -1
            invalidate()
        }
    }

    fun setupData(data: FeiXingPanDataBean) {
        setupGongs(data.gongList, listOf(data.lunarDate, data.wuXingJu))
    }

    /**
     * Protected so a subclass can feed its own bean. The highlight is reset because the selector's
     * setupPanData also clears its selection.
     */
    protected fun setupGongs(gongs: List<PanGongBean>, center: List<String>) {
        gongList = gongs
        centerLines = center
        selectedZhiIndex = -1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height copies width and ignores the height spec, which keeps the cells square.
        setMeasuredDimension(width, width)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: an 800px wide view gives 200px cells and a 25px text size.
        val cell = width / 4f
        val textSize = cell / 8f
        paint.textSize = textSize
        gongList.forEach { gong ->
            val left = cells[gong.zhiIndex][1] * cell
            val top = cells[gong.zhiIndex][0] * cell
            // The fill comes first so the border and text are drawn on top of it.
            if (gong.zhiIndex == selectedZhiIndex) {
                paint.style = Paint.Style.FILL
                paint.color = Color.parseColor("#FFF3D6")
                canvas.drawRect(left, top, left + cell, top + cell, paint)
            }
            paint.style = Paint.Style.STROKE
            // One dp, converted to pixels.
            paint.strokeWidth = density
            paint.color = Color.parseColor("#999999")
            canvas.drawRect(left, top, left + cell, top + cell, paint)
            paint.style = Paint.Style.FILL
            // Stars stack down from the top of the cell, 1.2 text sizes apart; with text size 25
            // the baselines fall at top+30, top+60, and so on.
            var y = top + textSize * 1.2f
            paint.color = Color.parseColor("#A81E25")
            gong.stars.forEach { star ->
                canvas.drawText(star, left + textSize / 2, y, paint)
                y += textSize * 1.2f
            }
            paint.color = Color.parseColor("#333333")
            // The bottom two lines sit 1.6 and 0.4 text sizes above the cell's lower edge, which
            // is 40px and 10px for text size 25.
            canvas.drawText(gong.daXian, left + textSize / 2, top + cell - textSize * 1.6f, paint)
            val name = if (gong.isShenGong) gong.name + "(身)" else gong.name
            canvas.drawText(gong.ganZhi + " " + name, left + textSize / 2, top + cell - textSize * 0.4f, paint)
        }
        // Reset here because an empty gongList would otherwise leave the paint at whatever color
        // was set last.
        paint.color = Color.parseColor("#333333")
        centerLines.forEachIndexed { i, line ->
            canvas.drawText(line, cell + textSize, cell + textSize * 2 * (i + 1), paint)
        }
    }
}
