/*
 * Stores the SDK's login token in a private preferences file reached through ContextProvider's
 * context.
 */
package com.melterio.sdk.util

import android.content.Context
import com.melterio.sdk.extention.ContextProvider

/**
 * 保存听之SDK的登录凭证
 */
object LoginHelper {
    private const val PREFS_NAME = "melterio_login"
    private const val KEY_TOKEN = "token"

    private fun prefs() = ContextProvider.getInstance().getContext()
        ?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * With no context or no saved token this returns an empty string, never null.
     */
    fun getToken(): String = prefs()?.getString(KEY_TOKEN, "") ?: ""

    /**
     * Writes go out asynchronously through apply; with no context, save and clear do nothing.
     */
    fun saveToken(token: String?) {
        prefs()?.edit()?.putString(KEY_TOKEN, token)?.apply()
    }

    fun clearToken() {
        prefs()?.edit()?.remove(KEY_TOKEN)?.apply()
    }
}
