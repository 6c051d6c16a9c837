/*
 * Sets up a compass for almanac directions: the constructor fixes its look and loads five
 * direction images from styled attributes, initFangWei turns a day's almanac data into five
 * angles, and drawOverlay draws an outer circle plus the one image chosen by jiShenIndex at its
 * angle. jiShenIndex also selects the detail text that a single tap opens in a dialog. initFangWei
 * must run first, because it stores almanacData, without which taps show nothing, and it sets the
 * angles, which otherwise stay at their defaults of 0 to 4 degrees.
 */
package com.wz.platform.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.velviria.alg.huangli.core.HuangLiFactory
import com.wz.platform.common.R
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.common.ui.CommonAnalysisDialog
import com.wz.platform.common.util.algorithmic.AlmanacHelper
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringArrayById

/**
 * 黄历罗盘
 * 这里定义为8个方位
 */
open class HuangLiCompassView : CompassView {

    /**
     * Last data stored by initFangWei; showFangWeiDetail reads its direction strings and does
     * nothing while it is null.
     */
    private var almanacData: AlmanacData? = null

    /**
     * Property initializers such as showJiShen = false run before this body, so the values
     * assigned here are the ones that remain after construction.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // 显示指针
        showCenterMark = true
        // 设置显示提示气泡
        showBubble = true
        // 是否可以旋转缩小
        setCanScale(false)
        // 是否可以移动
        moveEnabled = false
        // 显示吉神
        setShowJiShen(true)
        // 偏移角度，到边缘的距离
        edgeMargin = 25f
        // Subtracted from the drawing distance in drawOverlay, so this value pulls the image 25
        // units toward the center.
        mJiShenExtend = -25f

        // 外层
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = 3f
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = Color.parseColor("#CA1F1F")

        // Throws if context is null. An attribute left unset yields resource id 0 for its image.
        val a = context!!.obtainStyledAttributes(attrs, R.styleable.HuangLiCompassView)
        //阴贵神
        val yingguishenId = a.getResourceId(R.styleable.HuangLiCompassView_huangli_yingguishen, 0)
        //阳贵神
        val yangguishenId = a.getResourceId(R.styleable.HuangLiCompassView_huangli_yangguishen, 0)
        //喜神
        val xishenId = a.getResourceId(R.styleable.HuangLiCompassView_huangli_xishen, 0)
        //生门
        val shengmenId = a.getResourceId(R.styleable.HuangLiCompassView_huangli_shengmen, 0)
        //财神
        val caishenId = a.getResourceId(R.styleable.HuangLiCompassView_huangli_caishen, 0)
        // The TypedArray is recycled only after all five ids are read and must not be used after
        // this call.
        a.recycle()

        //阴贵神
        yingguishenBitmap = BitmapFactory.decodeResource(resources, yingguishenId)
        //阳贵神
        yangguishenBitmap = BitmapFactory.decodeResource(resources, yangguishenId)
        //喜神
        xishenBitmap = BitmapFactory.decodeResource(resources, xishenId)
        //生门
        shengmenBitmap = BitmapFactory.decodeResource(resources, shengmenId)
        //财神
        caishenBitmap = BitmapFactory.decodeResource(resources, caishenId)

        // Created once here and reused for every draw; drawOverlay resets it first.
        matrix = Matrix()
    }

    constructor(context: Context?) : this(context, null)

    /**
     * 是否显示吉神
     */
    private var showJiShen = false

    /**
     * 标记今日该显示哪个吉神
     * 阳贵神0,阴贵神1,喜神2,生门3,财神4
     */
    private var jiShenIndex = 0

    /**
     * 吉神延伸参数
     */
    protected open var mJiShenExtend = 0f

    protected open fun isShowJiShen(): Boolean {
        return showJiShen
    }

    /**
     * 是否显示外圈提示
     */
    private var showOutCircle: Boolean = true

    /**
     * 是否开启吉神弹窗显示
     */
    private var isClickableJiShen = true

    /**
     * 八个方向的角度，从北方开始顺时针
     * 阳贵神
     * 阴贵神
     * 喜神
     * 生门
     * 财神
     */
    private var jiShenAngles = intArrayOf(0, 1, 2, 3, 4)

    /**
     * 指针气泡范围的百分比 0 - 1f
     */
    protected open var mBubbleRangeRate = 0.8f

    /**
     * 绘制外圈
     */
    private val circlePaint = bitmapPaint

    /**
     * 绘制外圈间距
     */
    protected open var mCompassPadding = 20

    /**
     * 吉神尺寸百分比
     */
    protected open var mJiShenSizeRate = 1f

    /**
     * 指针的百分比
     */
    protected open var mPointerSizeRate = 0.7f

    /**
     * Shrinks both width and top by twice the padding (40 by default), for example width 1080 and
     * top 600 become layoutViewport(1040, 560, 0, 560), leaving room for the outer circle drawn
     * padding units beyond the compass.
     */
    override fun layoutCompass(width: Int, top: Int, viewportHeight: Int, bottom: Int) {
        val extendSize = (2 * mCompassPadding)
        layoutViewport(width - extendSize, top - extendSize, 0, top - extendSize)
    }

    /**
     * The array index follows the jiShenIndex order used by showFangWeiDetail.
     */
    fun getFangWeiAnalysis(i: Int) = getStringArrayById(R.array.alc_luopan_fangwei_analysis)[i]

    /**
     * For example, r = 400 with the default rate gives a bubble offset of 320.
     */
    override fun bubbleOffset(r: Int): Float {
        return r * mBubbleRangeRate
    }

    /**
     * For example, scale 2 with the default rate gives a pointer scale of 1.4.
     */
    override fun pointerScale(scale: Float): Float {
        return scale * mPointerSizeRate
    }

    /**
     * 阴贵神
     */
    private var yingguishenBitmap: Bitmap? = null

    /**
     * 阳贵神
     */
    private var yangguishenBitmap: Bitmap? = null

    /**
     * 喜神
     */
    private var xishenBitmap: Bitmap? = null

    /**
     * 生门
     */
    private var shengmenBitmap: Bitmap? = null

    /**
     * 财神
     */
    private var caishenBitmap: Bitmap? = null

    /**
     * 绘制吉神的矩阵信息
     */
    private var matrix: Matrix? = null

    fun setCaiShenBitmap(resId: Int) {
        yingguishenBitmap = BitmapFactory.decodeResource(resources, resId)

        yangguishenBitmap = BitmapFactory.decodeResource(resources, resId)
        xishenBitmap = BitmapFactory.decodeResource(resources, resId)
        shengmenBitmap = BitmapFactory.decodeResource(resources, resId)
        caishenBitmap = BitmapFactory.decodeResource(resources, resId)
        if (!isReadyToDraw()) {
            postInvalidate()
        }
    }

    fun setIsShowOutLine(isShowOutLine: Boolean) {
        setShowOutCircle(isShowOutLine)
        if (!isReadyToDraw()) {
            postInvalidate()
        }
    }

    fun setJiShenSizeRate(jiShenSizeRate: Float) {
        mJiShenSizeRate = jiShenSizeRate
        if (!isReadyToDraw()) {
            postInvalidate()
        }
    }

    fun setIsShowNorthArrow(show: Boolean) {
        showNorthArrow = show
        if (!isReadyToDraw()) {
            postInvalidate()
        }
    }

    fun setIsClickableJiShen(b: Boolean) {
        isClickableJiShen = b
    }

    /**
     * When the popup is enabled, every single tap is consumed and opens the detail for the current
     * jiShenIndex, wherever on the view it lands.
     */
    override fun handleSingleTap(event: MotionEvent?): Boolean {
        if (!isClickableJiShen) {
            return super.handleSingleTap(event)
        }
        showFangWeiDetail(jiShenIndex)
        return true
    }

    private fun showFangWeiDetail(index: Int) {
        almanacData?.run {
            val analysis = getFangWeiAnalysis(index)
            // Index order is 0 yang, 1 yin, 2 xi, 3 sheng, 4 cai, matching getJiShenBitmap and
            // jiShenAngles; any other index falls back to the yang text.
            val analysisInfo = when (index) {
                0 -> getFormattedString(R.string.alc_luopan_fangwei_yangguishen, guishenfwStr)
                1 -> getFormattedString(R.string.alc_luopan_fangwei_yingguishen, yinguishenfwStr)
                2 -> getFormattedString(R.string.alc_luopan_fangwei_xishen, xishenfwStr)
                3 -> getFormattedString(R.string.alc_luopan_fangwei_shengmen, shengmenfwStr)
                4 -> getFormattedString(R.string.alc_luopan_fangwei_caishen, caishenfwStr)
                else -> getFormattedString(R.string.alc_luopan_fangwei_yangguishen, guishenfwStr)
            }

            showAnalysisDialog(analysisInfo, analysis)
        }
    }

    private fun showAnalysisDialog(content: String, explain:String) {
        // The dialog is shown only when the view's context is an Activity; otherwise the tap does
        // nothing visible.
        context.takeIf { it is Activity }?.run {
            CommonAnalysisDialog(this, content, explain).show()
        }
    }

    fun setShowJiShen(showSection: Int) {
        // Values above 4 are ignored and keep the previous index.
        if (showSection > 4) {
            return
        }
        jiShenIndex = showSection
    }

    protected open fun setShowJiShen(showJiShen: Boolean) {
        this.showJiShen = showJiShen
    }

    protected open fun setShowOutCircle(showOutCircle: Boolean) {
        this.showOutCircle = showOutCircle
    }

    private fun setJiShenAngles(angles: IntArray) {
        // Arrays shorter than 4 are ignored, so the previous angles stay.
        if (angles.size < 4) return
        this.jiShenAngles = angles
    }

    protected open fun isShowOutCircle() = showOutCircle

    private fun hasAllBitmaps(): Boolean {
        return yingguishenBitmap != null &&
                yangguishenBitmap != null &&
                xishenBitmap != null &&
                shengmenBitmap != null &&
                caishenBitmap != null
    }

    /**
     * Position 0 is the yang image and 1 the yin image, the reverse of the field order; any other
     * position falls back to the cai image.
     */
    private fun getJiShenBitmap(position: Int): Bitmap? {
        return when (position) {
            0 -> yangguishenBitmap
            1 -> yingguishenBitmap
            2 -> xishenBitmap
            3 -> shengmenBitmap
            4 -> caishenBitmap

            else -> caishenBitmap
        }
    }

    @JvmOverloads
    fun initFangWei(data: AlmanacData? = null) {
        // With no argument, today's data is loaded. If that also returns null, almanacData becomes
        // null and the angles stay unchanged.
        val date = data ?: AlmanacHelper.loadAlmanacData(context, Calendar.getInstance(), false)
        almanacData = date

        date?.run {
            val tianGanDiZhi = IntArray(5)
            // The row is chosen by cyclicalDay % 10, and its elements 4, 3, 0 and 2 give yang,
            // yin, cai and xi. The sheng direction instead uses the full cyclicalDay as its index.
            val xiShen = HuangLiFactory.dayStemDirections[cyclicalDay % 10]
            val yangGuiShen = remapSector(xiShen[4])
            val yinGuiShen = remapSector(xiShen[3])
            val caiShen = remapSector(xiShen[0])
            val shengMen = remapSector(HuangLiFactory.shengMenDirections[cyclicalDay])
            val hEShen = remapSector(xiShen[2])
            // Each remapped sector times 45 gives degrees clockwise from the top, as drawOverlay's
            // sin/cos use them; for example, raw sector 1 remaps to 5 and gives 225.
            tianGanDiZhi[0] = yangGuiShen * SECTOR_HALF_ANGLE
            tianGanDiZhi[1] = yinGuiShen * SECTOR_HALF_ANGLE
            tianGanDiZhi[2] = hEShen * SECTOR_HALF_ANGLE
            tianGanDiZhi[3] = shengMen * SECTOR_HALF_ANGLE
            tianGanDiZhi[4] = caiShen * SECTOR_HALF_ANGLE
            setJiShenAngles(tianGanDiZhi)
        }
    }

    /**
     * For 0 to 7 this equals (sector + 4) % 8, for example 1 gives 5 and 4 gives 0; any other
     * value also gives 4.
     */
    private fun remapSector(sector: Int) = when (sector) {
        1 -> 5
        2 -> 6
        3 -> 7
        4 -> 0
        5 -> 1
        6 -> 2
        7 -> 3
        else -> 4
    }

    override fun drawOverlay(canvas: Canvas?) {
        super.drawOverlay(canvas)
        matrix?.reset()
        // For example, scale 1 and diameter 600 give center 300 and, with padding 20, an outer
        // radius of 320.
        val center = scale * compassDiameter / 2
        // 外圈
        if (isShowOutCircle() && compassBitmap != null) {
            val outCircleRadius = center + (mCompassPadding * scale)
            canvas?.drawCircle(center, center, outCircleRadius, circlePaint)
        }

        // The image is drawn only when all five bitmaps are non-null, even though only one of them
        // is used.
        if (isShowJiShen() && hasAllBitmaps()) {
            // 旋转角度
            val angle = jiShenAngles[jiShenIndex]
            val bitmap = getJiShenBitmap(jiShenIndex) ?: return
            val bitmapScale = scale * mJiShenSizeRate
            val bitmapWidth = bitmap.width * bitmapScale
            val bitmapHeight = bitmap.height * bitmapScale
            val dAngle = angle.toDouble()
            // With the numbers above, distance is 300 + 20 - 25 = 295 from the center to the
            // image's middle.
            val distance = center + (mCompassPadding * scale) + mJiShenExtend
            // Angle 0 puts the image straight above the center because y subtracts cos; angle 90
            // puts it at x = center + distance - width/2, y = center - height/2.
            val x = center + sin(Math.toRadians(dAngle)) * distance - (bitmapWidth / 2)
            val y = center - cos(Math.toRadians(dAngle)) * distance - (bitmapHeight / 2)

            // The reset at the start of this method keeps postScale from compounding across draws.
            // preRotate turns by the negated parent degree about the unscaled bitmap center before
            // scaling, and save/restore keeps the translation from leaking into later drawing.
            matrix?.apply {
                postScale(bitmapScale, bitmapScale)
                val degree = -degree
                preRotate(degree, bitmap.width / 2f, bitmap.height / 2f)

                canvas?.save()
                canvas?.translate(x.toFloat(), y.toFloat())
                canvas?.drawBitmap(bitmap, this, bitmapPaint)
                canvas?.restore()
            }
        }
    }

    companion object {

        /**
         * 划分扇区数
         */
        private const val SECTOR_COUNT = 8

        /**
         * Equals 45 degrees per sector, the step that initFangWei multiplies each sector by.
         */
        private const val SECTOR_HALF_ANGLE = 360 / SECTOR_COUNT

        @JvmStatic
        fun getTodayJiShenAngle(context: Context): Int = run {
            val date = AlmanacHelper.loadAlmanacData(context, Calendar.getInstance(), false)
            val tianGanDiZhi = date ?: return 0
            val xiShen = HuangLiFactory.dayStemDirections[tianGanDiZhi.cyclicalDay % 10]
            val sector = when (xiShen[2]) {
                1 -> 5
                2 -> 6
                3 -> 7
                4 -> 0
                5 -> 1
                6 -> 2
                7 -> 3
                else -> 4
            }
            sector * 45
        }
    }
}
