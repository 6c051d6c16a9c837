/*
 * Builds BCPageListener instances that turn a click into event reporting and then a callback. A
 * click first goes to the optional process hook. If the hook does not consume it, the block or the
 * content model goes to handleClick. handleClick reports through EventHandle when eventId and the
 * model are present, and then always calls the click listener.
 */
package oms.mmc.bcpage.util

import android.app.Activity
import android.text.TextUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.listener.BCPageListener
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 页面事件处理, 点击上报处理
 */
object PageHandler {

    /**
     * 创建广告监听事件
     * @param activity 传给点击回调的 Activity, 可为null
     */
    @JvmStatic
    @JvmOverloads
    fun createListener(
            activity: Activity?
    ): BCPageListener {
        // Uses the default eventId, no process hook, and whatever BCPageConfig.adClickListener
        // holds at this moment.
        return createTrackedListener(activity)
    }

    /**
     * 创建带点击上报的广告监听事件
     * @param eventId 上报事件ID
     * @param process 外部处理, 返回 true 表示已消费
     */
    @JvmStatic
    @JvmOverloads
    fun createTrackedListener(
            activity: Activity?,
            eventId: String = "ad_page|广告后台",
            process: ((block: AdBlockModel, viewIndex: Int, adContentModel: AdContentModel?) -> Boolean)? = null,
            handleClickListener: ((Activity?, AdClickModel?) -> Unit)? = BCPageConfig.adClickListener,
    ): BCPageListener {
        // The lambda captures activity, eventId, process and handleClickListener when it is
        // created.
        return BCPageListener { blockModel, viewIndex, bannerModel ->
            // 外部消费事件,优先级最高
            if (process?.invoke(blockModel, viewIndex, bannerModel) == true) return@BCPageListener
            // -1 means the block itself was clicked, so blockModel is reported. Any other index
            // reports bannerModel, which may be null.
            if (viewIndex == -1) {
                // 广告块点击
                handleClick(activity, eventId, blockModel, handleClickListener)
            } else {
                // 内容点击
                handleClick(activity, eventId, bannerModel, handleClickListener)
            }
        }
    }

    // 点击事件，上传数据后, 直接处理
    private fun handleClick(
            activity: Activity?,
            pageId: String,
            clickModel: AdClickModel?,
            clickListener: ((Activity?, AdClickModel?) -> Unit)?,
    ) {
        // eventId arrives here as pageId. A null model skips reporting, but the listener below
        // still runs with null.
        if (TextUtils.isEmpty(pageId).not() && clickModel != null) {
            trackClick(pageId, clickModel)
        }
        clickListener?.invoke(activity, clickModel)
    }

    /**
     * If trackPoint is null, nothing is reported.
     */
    private fun trackClick(pageId: String, clickModel: AdClickModel) {
        if (TextUtils.isEmpty(pageId)) return
        val trackPoint = clickModel.trackPoint
        if (trackPoint != null) {
            reportEvent(trackPoint, pageId)
        }
    }

    private fun reportEvent(trackPoint: String, pageId: String) {
        if (trackPoint.isNotEmpty()) {
            // Each click sends two events. For trackPoint "banner": onEvent(eventId, "banner") and
            // onEventWithExtra(eventId, null, "_banner").
            EventHandle.onEvent(pageId, trackPoint)
            EventHandle.onEventWithExtra(pageId, null, "_$trackPoint")
        }
    }

}
