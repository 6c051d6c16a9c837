package com.melterio.sdk.util

import android.content.Context
import com.melterio.sdk.extention.getAppContext

/**
 * Keeps the measured keyboard height in the app's preferences, so the input panels open at it.
 */
object SharedPreferences {

    private const val NAME = "melterio_chat_sdk"
    private const val KEY_KEYBOARD_HEIGHT = "keyboard_height"

    var keyboardHeight: Int
        get() = getAppContext()?.getSharedPreferences(NAME, Context.MODE_PRIVATE)
            ?.getInt(KEY_KEYBOARD_HEIGHT, 0) ?: 0
        set(value) {
            getAppContext()?.getSharedPreferences(NAME, Context.MODE_PRIVATE)
                ?.edit()?.putInt(KEY_KEYBOARD_HEIGHT, value)?.apply()
        }

    fun getSavedPanelHeight(): Int {
        return keyboardHeight
    }
}
