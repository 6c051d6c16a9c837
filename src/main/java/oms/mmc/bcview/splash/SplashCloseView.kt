/*
 * A text view that draws a countdown ring over its own content. The ring is a full background
 * circle in pbBgColor, then an arc in pbProgressColor whose sweep follows progress on a 0 to 100
 * scale. BCSplashView feeds progress through setProgress, which stores it and calls invalidate so
 * onDraw repaints the ring after the text.
 */
package oms.mmc.bcview.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import oms.mmc.bcview.config.BCSplashViewConfig
import oms.mmc.fast.base.ext.dpToPx

class SplashCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * 进度条的背景颜色
     */
    var pbBgColor = Color.parseColor("#cccccc")

    /**
     * 进度条的进度颜色
     */
    var pbProgressColor = Color.parseColor("#3A61CD")

    /**
     * 进度条的宽度
     */
    var pbWidth = 3f.dpToPx()

    /**
     * 进度条的进度
     */
    private var progress: Float = 0.0f

    val mPaint = Paint()

    init {
        //消除锯齿
        mPaint.isAntiAlias = true
        //只描边
        mPaint.style = Paint.Style.STROKE
        //画笔宽度
        mPaint.strokeWidth = pbWidth.toFloat()
    }

    private fun drawProgress(canvas: Canvas){
        // The circle is sized from width alone and inset by half the stroke so the stroke stays
        // inside the view.
        val oval = RectF((pbWidth/2).toFloat(),(pbWidth/2).toFloat(),
            (width - pbWidth/2).toFloat(),(width - pbWidth/2).toFloat())
        //画背景弧
        mPaint.color = pbBgColor
        canvas.drawArc(oval,0f,360f,false,mPaint)
        // Progress 40 gives 40 / 100 * 360 = 144 degrees, drawn clockwise from the 3 o'clock
        // position.
        val sweepAngle = progress / 100 * 360
        //画进度弧
        mPaint.color = pbProgressColor
        canvas.drawArc(oval,0f,sweepAngle,false,mPaint)
    }

    fun setProgress(progress: Float){
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
    }

    fun applyConfig(config: BCSplashViewConfig) {
        pbBgColor = config.progressBgColor
        pbProgressColor = config.progressColor
        pbWidth = config.progressWidth
        // The paint keeps the stroke width set in init until here, so assigning pbWidth alone does
        // not change the drawn ring.
        mPaint.strokeWidth = pbWidth.toFloat()
    }
}
