/*
 * Shares a bitmap by writing it as a PNG into the app cache under share, getting a URI for it from
 * MMCUtil, and starting a chooser with an ACTION_SEND intent that carries the image, optional text
 * and a subject. The file is written on the calling thread before the chooser opens. share and
 * shareBitmap are aliases.
 */
package com.wz.platform.base.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import oms.mmc.util.MMCUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 系统分享：图片存入缓存后以分享面板发出，可附标题、文字与链接。
 */
object MMCShareHelper {

    @JvmStatic
    fun shareImage(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap) {
        val dir = File(activity.cacheDir, "share").apply { mkdirs() }
        // Millisecond timestamp names keep earlier shared files from being overwritten.
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, MMCUtil.getFileUri(activity, file))
        // Lets the receiving app read the URI passed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Non-null text and url are joined with a newline: "hi" and "u" give "hi\nu"; when both
        // are null the result is empty and no EXTRA_TEXT is added.
        val content = listOfNotNull(text, url).joinToString("\n")
        if (content.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, content)
        }
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
        }
        activity.startActivity(Intent.createChooser(intent, title))
    }

    @JvmStatic
    fun shareBitmap(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap) =
        shareImage(activity, title, text, url, bitmap)

    @JvmStatic
    fun share(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap) =
        shareImage(activity, title, text, url, bitmap)
}
