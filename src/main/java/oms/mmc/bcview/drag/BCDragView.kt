/*
 * A floating ad view that starts hidden, requests one ad slot and shows the first ad's image. A
 * missing ad or a finishing activity keeps the view hidden. Otherwise the image is loaded, the
 * listener gets onAdShown for that result, and a click listener reports clicks. In touch handling,
 * a move past the touch slop becomes a drag clamped to the parent, and a touch that never dragged
 * becomes performClick.
 */
package oms.mmc.bcview.drag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import oms.mmc.bcview.config.BCDragViewConfig
import oms.mmc.bcview.config.BCViewConfig
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.repository.dto.BCResp

/**
 * 可拖动的悬浮广告：显示广告位的第一项，点击交给监听；没有广告时隐藏
 */
open class BCDragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adImage = ImageView(context)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        addView(adImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
    }

    /**
     * 请求广告位数据并显示
     */
    fun init(activity: FragmentActivity, config: BCDragViewConfig) {
        // Without a user id provider, null is sent as the user id.
        BCResp.requestData(
            BCViewConfig.isDebug, "", config.positionKey,
            config.userIdProvider?.invoke(), "", ""
        ) { model ->
            val adData = model?.data?.list?.firstOrNull()
            if (adData == null || activity.isFinishing) {
                visibility = View.GONE
                return@requestData
            }
            visibility = View.VISIBLE
            FastImageLoader.getInstance().getLoader()?.loadUrlImage(activity, adData.img, adImage)
            config.listener?.onAdShown(adData)
            setOnClickListener { config.listener?.onAdClicked(adData) }
        }
    }

    /**
     * A move past the touch slop drags the view inside its parent; a shorter touch is a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // is translated. Once past the slop, every later move drags, and the reference
                // point is reset so each delta covers one event. With a slop of 8 px, a 5 px move
                // does nothing, while a 12 px move starts the drag by 12 px.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true
                    moveBy(dx, dy)
                    downX = event.rawX
                    downY = event.rawY
                }
            }

            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Consuming every event, including DOWN, is what lets the view receive the MOVE and UP
        // events that follow.
        return true
    }

    private fun moveBy(dx: Float, dy: Float) {
        val parentView = parent as? View ?: return
        // The view is clamped inside the parent. With left 100, right 300 and a parent width of
        // 1080, translationX stays within -100 to 780.
        translationX = (translationX + dx).coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
        translationY = (translationY + dy).coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
    }
}
