/*
 * Passes the launching intent's "name" and "url" extras to Flutter as an "openWzWebPage" call on a
 * shared channel, then finishes without showing any UI.
 */
package com.wz.wz_umeng

import android.app.Activity
import android.os.Bundle
import io.flutter.plugin.common.MethodChannel

class CustomWebViewActivity: Activity() {
    companion object {
        /**
         * Null until WzUmengPlugin handles "provideChannel"; while null, openWebPage does nothing.
         */
        private var channel: MethodChannel? = null

        fun setChannel(channel: MethodChannel?) {
            this.channel = channel
        }
    }

    private fun openWebPage(name: String, url: String) {
        channel?.invokeMethod(
            "openWzWebPage",
            mapOf(
                "name" to name,
                "url" to url
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras are sent as empty strings rather than skipped.
        val url = intent.getStringExtra("url") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        openWebPage(name, url)

        finish()
    }
}
