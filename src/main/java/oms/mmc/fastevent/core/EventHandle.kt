package oms.mmc.fastevent.core

import android.util.Log

/**
 * 打点事件：事件名写作 "事件id|页面标题"，可带一个取值
 *
 * Events are written to the log under the tag "FastEvent" as "id title value". The other names
 * are forms of [onEvent].
 */
object EventHandle {
    private const val TAG = "FastEvent"

    /**
     * A null or empty event is dropped.
     */
    @JvmStatic
    @JvmOverloads
    fun onEvent(event: String?, value: String? = null) {
        if (event.isNullOrEmpty()) return
        val id = event.substringBefore('|')
        val title = if (event.contains('|')) event.substringAfter('|') else ""
        Log.i(TAG, listOf(id, title, value.orEmpty()).joinToString(" ").trim())
    }

    @JvmStatic
    fun onEventWithValue(event: String?, value: String?) = onEvent(event, value)

    /**
     * The extra is written before the value, when present.
     */
    @JvmStatic
    fun onEventWithExtra(event: String?, extra: String?, value: String?) =
        onEvent(event, listOfNotNull(extra, value).joinToString(" "))

    @JvmStatic
    fun recordSimpleEvent(event: String?) = onEvent(event)

    @JvmStatic
    fun recordEvent(event: String?, value: String?) = onEvent(event, value)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(event: String?, value: String? = null) = onEvent(event, value)

    @JvmStatic
    fun pointEvent(event: String?) = onEvent(event)

    @JvmStatic
    fun sendEvent(event: String?, value: String?) = onEvent(event, value)
}
