/*
 * Sends click events to two analytics sinks, the LogPickController pipeline and Umeng. Every
 * public entry point funnels into postEvent. postEvent splits an "event|title" string and appends
 * the optional suffixes. It then sends the name, title and params to the first sink, and the name
 * and params to Umeng. Debug builds also log the final values.
 */
package com.wz.platform.base.event

import android.text.TextUtils
import android.util.Log

import com.velviria.lamandys.liba_datapick.LogPickController

import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.tools.Umeng
import oms.mmc.util.L

/**
 * 打点统计收集处理类：
 *
 * 1.用于积木统计
 * 2.用于友盟统计
 */
object EventHandle {

    /**
     * 积木
     */
    private fun logClickEvent(eventId: String, pageName: String?, params: String?) {
        // Title and params are attached only when non-empty, so blank values are left out of the
        // event.
        LogPickController.getInstance().createClickEvent().eventId(eventId).apply {
            pageName?.let { if (it.isNotEmpty()) title(it) }
            params?.let { if (it.isNotEmpty()) putParam("params", it) }
        }.build().send()
    }

    /**
     * 记录友盟和积木点击事件
     * @param pageAndEventID       页面_事件id
     * @param params        参数
     */
    @JvmStatic
    fun recordEvent(pageAndEventID: String?, params: String?) = postEvent(pageAndEventID, params, null, null)

    /**
     * 记录友盟和积木点击事件
     * @param pageAndEventID       页面_事件id
     */
    @JvmStatic
    fun recordSimpleEvent(pageAndEventID: String?) = recordEvent(pageAndEventID, null)

    @JvmStatic
    fun onEvent(pageAndEventID: String?) = recordSimpleEvent(pageAndEventID)

    @JvmStatic
    fun pointEvent(pageAndEventID: String?) = recordSimpleEvent(pageAndEventID)

    /**
     * 记录友盟和积木点击事件
     * @param pageAndEventID       页面_事件id
     * @param morePageName  扩展子页面
     * @param morePGTitle   扩展子页面标题
     */
    @JvmStatic
    fun recordEventWithSuffix(pageAndEventID: String?, morePageName: String?, morePGTitle: String?) = postEvent(pageAndEventID, null, morePageName, morePGTitle)

    /**
     * 记录点击事件
     * @param pageAndEventID       页面_事件id
     * @param params        参数
     * @param morePageName  扩展子页面
     * @param morePGTitle   扩展子页面标题
     */
    @JvmStatic
    fun postEvent(pageAndEventID: String?, params: String?, morePageName: String?, morePGTitle: String?) {
        // Null or empty ids are dropped silently, and nothing reaches either sink.
        if (pageAndEventID == null || TextUtils.isEmpty(pageAndEventID)) return

        val list: List<String>
        var eventName: String = pageAndEventID
        var pnName: String? = null  //页面标题

        // Example: "home_click|Home" gives event home_click and title Home. "a|b|c" splits into
        // three parts, so the whole string stays the event name and the title stays null.
        if (pageAndEventID.contains("|")) {
            list = pageAndEventID.split("|")
            if (list.size == 2) {
                eventName = list[0]
                pnName = list[1]
            }
        }

        // Suffix example: event "buy" with morePageName "_vip" becomes "buy_vip". A title suffix
        // with no base title becomes the whole title.
        if (!morePageName.isNullOrEmpty()) eventName += morePageName
        if (!morePGTitle.isNullOrEmpty()) pnName = pnName.orEmpty() + morePGTitle

        logClickEvent(eventName, pnName, params)
        reportToUmeng(eventName, params)

        if (L.isDebug) {
            Log.e("UmengEventHandler", "eventName:$eventName, title:$pnName, params:$params")
        }
    }

    private fun reportToUmeng(eventName: String, params: String?) {
        val application = ContextProvider.getInstance().getContext()
        if (params.isNullOrEmpty()) {
            Umeng.onEvent(application, eventName)  //报告事件发生
        } else {
            Umeng.onEventWithParams(application, eventName, params) //报告事件发生
        }
    }
}
