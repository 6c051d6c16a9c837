/*
 * Opens a chat-room WebSocket and connects its events to a message sender and a parser. setup must
 * run first, because it stores the sender and parser that the callbacks read; the lateinit
 * properties throw if they are read earlier. When the socket opens, the sender handshakes and then
 * sends 0. Text and binary frames are both passed to the parser as UTF-8 strings, while other
 * events are only logged. Each setup call builds a new WsManager and replaces the stored
 * reference.
 */
package com.melterio.sdk.socket

import android.app.Activity
import com.melterio.sdk.socket.msg.MsgSender
import com.melterio.sdk.socket.msg.parser.MsgParser
import com.melterio.sdk.util.L
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.ByteString
import java.util.concurrent.TimeUnit

class SocketLauncher(private val activity: Activity, private var mWebUrl: WebUrl) {
    lateinit var mWsManager: WsManager
        private set
    lateinit var mMsgSender: MsgSender
        private set
    lateinit var mMsgParser: MsgParser
        private set

    fun setup(msgSender: MsgSender, msgParser: MsgParser) {
        this.mMsgSender = msgSender
        this.mMsgParser = msgParser
        start()
    }

    private fun start() {
        connect()
    }

    private fun connect() {
        // This client pings every 15 seconds and retries failed connections; needReconnect is
        // passed to WsManager.
        val builder = WsManager.Builder(activity.applicationContext)
            .client(
                OkHttpClient().newBuilder()
                    .pingInterval(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
            )
            .needReconnect(true)
            .url(mWebUrl.buildRoomUrl())
        mWsManager = builder.build()


        mWsManager.setStatusListener(object : WsStatusListener {
            override fun onOpen(response: Response?) {
                // An open event with a null response skips the handshake entirely.
                response ?: return

                L.d("MsgComponent  onOpen", "-->$response")
                // The handshake goes out before send(0).
                mMsgSender.handshake()
                mMsgSender.send(0)
            }

            override fun onMessage(text: String?) {
                text ?: return
                mMsgParser.parse(text)
                L.d("MsgComponent  onMessage", "-->" + String(text.toByteArray()))
            }

            override fun onMessage(bytes: ByteString?) {
                bytes ?: return
                // Binary frames are decoded to UTF-8 so the parser only ever receives strings.
                mMsgParser.parse(bytes.utf8())
                L.d("MsgComponent  onMessage ByteString", "-->$bytes")
            }

            override fun onReconnect() {
                L.d("MsgComponent  onReconnect", "-->" + "onReconnect")
            }

            override fun onClosing(code: Int, reason: String?) {
                reason ?: return
                L.d("MsgComponent  onClosing", "-->$reason  code=$code")
            }

            override fun onClosed(code: Int, reason: String?) {
                reason ?: return
                L.d("MsgComponent  onClosed", "-->$reason  code=$code")

            }

            override fun onFailure(t: Throwable, response: Response?) {
                response ?: return
                L.d("MsgComponent  onFailure", "-->" + t.message)

            }

        })
        mWsManager.connect()
    }

}
