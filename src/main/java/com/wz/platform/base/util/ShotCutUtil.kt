/*
 * Draws a view into a new ARGB_8888 bitmap on the main thread and delivers it through a callback.
 */
package com.wz.platform.base.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * 视图截图。
 */
object ShotCutUtil {

    /**
     * 把视图当前的内容画成位图，在主线程回调；视图还没有尺寸时回调 null。
     */
    @JvmStatic
    fun captureView(view: View, callback: (Bitmap?) -> Unit) {
        // Posting runs the capture on the main thread whichever thread calls this, and the
        // callback runs there too; a 1080 by 1920 view needs 1080×1920×4 = 8,294,400 bytes.
        Handler(Looper.getMainLooper()).post {
            if (view.width <= 0 || view.height <= 0) {
                callback(null)
                return@post
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            callback(bitmap)
        }
    }
}
