/*
 * Wraps an OkHttp WebSocket for the chat room: connect opens it, send writes text, and each socket
 * callback goes to the one WsStatusListener. When the server closes or the connection fails,
 * tryReconnect schedules a new connect on the main looper with a growing delay, unless
 * reconnection is off or close was called. manualClose is the shared flag that stops both new
 * scheduling and an attempt already posted.
 */
package com.melterio.sdk.socket

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * 聊天室的 WebSocket 连接：连上、收发文字、断线后按需重连，手动 close 后不再重连。
 * 设置了系统属性 standin.socket（本机的 ws 地址）时，连接发往该地址，路径与参数不变。
 */
class WsManager private constructor(builder: Builder) {

    private val client: OkHttpClient = builder.client ?: OkHttpClient()
    private val needReconnect = builder.needReconnect
    /**
     * Empty when the builder had no url.
     */
    private val wsUrl: String = builder.url ?: ""
    private var webSocket: WebSocket? = null
    private var statusListener: WsStatusListener? = null
    private var manualClose = false
    /**
     * Attempts since the last successful open; onOpen resets it to 0, so delays start again at 2
     * seconds.
     */
    private var reconnectCount = 0
    private val handler = Handler(Looper.getMainLooper())

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            reconnectCount = 0
            statusListener?.onOpen(response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            statusListener?.onMessage(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            statusListener?.onMessage(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            statusListener?.onClosing(code, reason)
            // Answers the server's close so the closing handshake completes and onClosed follows.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            statusListener?.onClosed(code, reason)
            // Runs after onClosed too, so even a normal server close starts a retry when
            // needReconnect is on.
            tryReconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            statusListener?.onFailure(t, response)
            tryReconnect()
        }
    }

    fun setStatusListener(listener: WsStatusListener) {
        this.statusListener = listener
    }

    fun connect() {
        // Cleared so that a connect after close turns reconnection back on.
        manualClose = false
        val request = Request.Builder().url(targetUrl()).build()
        webSocket = client.newWebSocket(request, socketListener)
    }

    fun send(text: String): Boolean {
        // False before the first connect or after close; otherwise OkHttp's answer on whether the
        // text was queued.
        return webSocket?.send(text) ?: false
    }

    fun close() {
        manualClose = true
        // Drops any pending reconnect before closing.
        handler.removeCallbacksAndMessages(null)
        // 1000 is the normal-closure code.
        webSocket?.close(1000, "close")
        webSocket = null
    }

    /** 断线后每次多等 2 秒再连，最多等 10 秒 **/
    private fun tryReconnect() {
        if (!needReconnect || manualClose) {
            return
        }
        statusListener?.onReconnect()
        // Example delays: the first retry waits 2000 ms, then 4000, 6000 and 8000, and from the
        // fifth on 10000.
        reconnectCount++
        handler.postDelayed({
            // Checked again because close may be called during the wait.
            if (!manualClose) {
                connect()
            }
        }, minOf(reconnectCount * 2000L, 10000L))
    }

    private fun targetUrl(): String {
        // Without the standin.socket property the configured URL is used unchanged.
        val standIn = System.getProperty("standin.socket") ?: return wsUrl
        val hostStart = wsUrl.indexOf("://")
        val pathStart = if (hostStart < 0) -1 else wsUrl.indexOf('/', hostStart + 3)
        return standIn + if (pathStart < 0) "" else wsUrl.substring(pathStart)
    }

    class Builder(val context: Context) {
        var client: OkHttpClient? = null
            private set
        /**
         * Defaults to false, so reconnects happen only when asked for.
         */
        var needReconnect: Boolean = false
            private set
        var url: String? = null
            private set

        fun client(client: OkHttpClient): Builder = apply { this.client = client }

        fun needReconnect(needReconnect: Boolean): Builder = apply { this.needReconnect = needReconnect }

        fun url(url: String): Builder = apply { this.url = url }

        fun build(): WsManager = WsManager(this)
    }
}
