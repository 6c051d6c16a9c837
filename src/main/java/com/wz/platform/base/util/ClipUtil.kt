/*
 * Copies plain text to the system clipboard with the label text, using the context from
 * ContextProvider, so callers need no Context; copy is an alias.
 */
package com.wz.platform.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import oms.mmc.fast.base.util.ContextProvider

/**
 * 剪贴板。
 */
object ClipUtil {

    /**
     * 把文本放入系统剪贴板。
     */
    @JvmStatic
    fun copyText(text: String) {
        val context = ContextProvider.getInstance().getContext()
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun copy(text: String) = copyText(text)
}
