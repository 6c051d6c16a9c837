/*
 * Base drawer for one palace cell of a chart, using the cell's position and size from
 * gongViewBean. updateTextSize must run first: it shrinks the paint to fit the cell width and sets
 * charWidth and topOffset, which drawSiHua uses to place badges under the column of a matching
 * name in nameList. setIndexes picks the period that findLiuNianInfo reads, and subclasses fill
 * nameList and override onDraw and onIndexChanged.
 */
package com.velviria.ziwei.professionalpanlib.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean
import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean
import com.velviria.ziwei.professionalpanlib.config.ColorManager
import com.velviria.ziwei.professionalpanlib.config.PaintManager
import com.velviria.ziwei.professionalpanlib.ext.drawTextAtBaseline
import com.velviria.ziwei.professionalpanlib.ext.dpToPx
import com.velviria.ziwei.professionalpanlib.ext.dpToPxFloat

open class BasePanGongAdapter(protected val gongViewBean: PanInfoSingleGongViewBean) {
    var flag = false //用来辅助字符串的绘制

    /**
     * Converted once to pixels; every column takes charWidth plus this padding on both sides.
     */
    protected val padding = 2.dpToPx() //上下左右各加2的padding
    protected var topOffset = 0f //宫内文字起始高度
    protected var charWidth = 0f //单个文字的宽度
        private set
    protected val nameList = arrayListOf<String>()

    private var textScale = 1f //宫名称等字体比例

    protected var overrideColor: Int? = null //覆盖掉颜色
    /**
     * A value of -1 means no index has been set.
     */
    protected var liuNianIndex = -1
        private set
    protected var daYunIndex = -1
        private set

    var borderVisible = false

    fun setIndexes(daYunIndex: Int, liuNianIndex: Int) {
        this.daYunIndex = daYunIndex
        this.liuNianIndex = liuNianIndex
    }

    open fun drawSiHua(siHuaBean: PanSiHuaBean, canvas: Canvas, paint: Paint, filter: Boolean) {
        var index = -1
        // The loop never stops early, so if a name appears twice, the last column holding it wins.
        nameList.forEachIndexed { i, e ->
            if (siHuaBean.huaXing == e) {
                index = i
            }
        }
        if (index != -1) {
            // Example: startXInPan 100, padding 4, charWidth 20 and index 2 give 100 + 4 + 2 × 28
            // = 160.
            val ltX = gongViewBean.startXInPan + padding + index * (charWidth + 2 * padding)
            val rtX = ltX + charWidth

            //四化的top
            val siHuaTop = if (filter) topOffset + 2 * padding + gongViewBean.startYInPan else topOffset + 3 * padding + charWidth + gongViewBean.startYInPan
            //四化的bottom
            val siHuaBottom = siHuaTop + charWidth

            // The badge is one character square; when filtered it sits at topOffset + 2 padding,
            // otherwise one character row plus a padding lower.
            val rect = RectF(ltX, siHuaTop, rtX, siHuaBottom)
            var textColor = ColorManager.getInstance().getSiHuaColor(siHuaBean.siHuaType)
            paint.color = textColor
            // Filtered badges are filled with the four-transformation colour and get white text;
            // others are outlined in that colour with text in the same colour.
            if (filter) {
                paint.style = Paint.Style.FILL
                textColor = ColorManager.getInstance().getWhiteColor()
            } else
                paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(rect, dpToPxFloat(2f), dpToPxFloat(2f), paint)

            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = textColor
            val rectText = Rect()
            paint.getTextBounds(siHuaBean.siHuaType, 0, siHuaBean.siHuaType.length, rectText)
            // Centres the label on the badge using its measured bounds.
            val textStart = ltX + rect.width() / 2 - rectText.width() / 2
            canvas.drawTextAtBaseline(siHuaBean.siHuaType, textStart, siHuaTop, paint)
        }
    }

    protected fun appendNames(currentList: ArrayList<String>, needAppendList: List<String>, num: Int): Int {
        var newNum = num
        // When the new list starts with the entry the current list ends on, that entry is skipped
        // and the count drops by one. For example, [A, B] plus [B, C] gives [A, B, C] and turns 5
        // into 4. If either list is empty, the lists are simply joined.
        if (currentList.isNotEmpty() && needAppendList.isNotEmpty() && currentList[currentList.size - 1] == needAppendList[0]) {
            newNum--
            currentList.addAll(needAppendList.subList(1, needAppendList.size))
        } else
            currentList.addAll(needAppendList)
        return newNum
    }

    /**
     * 根据宫的宽度计算文字大小，超出时按比例缩小字体
     * @param charCount 单行中纵向数目
     * @param autoScale 是否计算文字左右的padding
     */
    fun updateTextSize(charCount: Int, paint: Paint, autoScale: Boolean = true) {
        val maxWidth = gongViewBean.widthInPan
        // With autoScale, each character also reserves padding on both sides.
        val indent = if (autoScale) (charCount * 2 * padding) else 0
        var sWidth = paint.measureText("戌")
        // topOffset uses the width from before any shrinking, so it stays the same when the text
        // is scaled down.
        topOffset = 2 * sWidth + 2 * padding
        val fzWidth = sWidth * charCount + indent
        // Example: width 100, glyph 12, six characters and padding 4 give 72 + 48 = 120, so the
        // scale is 100/120 ≈ 0.83. This changes the textSize of the paint that was passed in.
        if (fzWidth > maxWidth) {
            textScale = maxWidth / fzWidth
            paint.textSize *= textScale
            sWidth = paint.measureText("戌")
        }
        charWidth = sWidth
    }

    fun drawBorder(canvas: Canvas, paint: Paint) {
        if (borderVisible) {
            paint.color = ColorManager.getInstance().getLightGrayColor()
            // The rectangle is inset by the stroke width so the border stays inside the cell.
            val borderWidth = PaintManager.getStrokeWidth()
            canvas.drawRect(
                gongViewBean.startXInPan + borderWidth,
                gongViewBean.startYInPan + borderWidth,
                gongViewBean.endXInPan - borderWidth,
                gongViewBean.endYInPan - borderWidth,
                paint)
        }
    }

    protected fun findLiuNianInfo(feiXingPanDataBean: FeiXingPanDataBean?): PanLiuNianInfoBean? {
        if (feiXingPanDataBean != null) {
            // When no period is selected, the first one is used.
            val daYunIndex = if (daYunIndex == -1) 0 else daYunIndex
            val daYunBean: ZiWeiDaYunBean = feiXingPanDataBean.ziWeiDaYun[daYunIndex]
            val liuNianCount = daYunBean.liuNianInfo.size
            // The cell's gongIndex picks the entry; an index outside the list returns null.
            if (gongViewBean.gongIndex in 0 until liuNianCount) {
                return daYunBean.liuNianInfo[gongViewBean.gongIndex]
            }
        }
        return null
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onIndexChanged(index: Int) {

    }

    /**
     * Hook for subclasses to draw the cell; draws nothing by default.
     */
    open fun onDraw(canvas: Canvas) {

    }
}
