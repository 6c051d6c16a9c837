/*
 * Turns a MethodChannel reply into a String callback: a String result passes through, while any
 * other result, an error or notImplemented delivers an empty string.
 */
package com.wz.bounty_community_plugin.code

import io.flutter.plugin.common.MethodChannel

class TeacherAuthPageCallback : MethodChannel.Result {

    lateinit var callback: (String) -> Unit

    override fun success(result: Any?) {
        if (result is String) {
            callback(result)
        } else {
            callback("")
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        callback("")
    }

    override fun notImplemented() {
        callback("")
    }

}
