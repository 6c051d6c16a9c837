/*
 * Callbacks WsManager forwards from its OkHttp socket listener, plus onReconnect, called before
 * each scheduled retry.
 */
package com.melterio.sdk.socket

import okhttp3.Response
import okio.ByteString

/**
 * 聊天室长连接的状态回调
 */
interface WsStatusListener {
    fun onOpen(response: Response?)

    fun onMessage(text: String?)

    fun onMessage(bytes: ByteString?)

    fun onReconnect()

    fun onClosing(code: Int, reason: String?)

    fun onClosed(code: Int, reason: String?)

    fun onFailure(t: Throwable, response: Response?)
}
