/*
 * Saves a screenshot of the activity's window to the gallery from the block handed to the
 * launcher's read-images permission request. The capture draws the decor view into an RGB_565
 * bitmap, saves it under a timestamped name, shows a toast and then runs the optional callback.
 */
package com.wz.platform.compass.util

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.ToastUtil
import oms.mmc.actresult.launcher.BaseContentLauncher
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.util.MMCUtil

object SnapshotSaveUtil {

    // 检查权限和截屏
    @JvmStatic
    fun checkPermissionAndShotCut(
        activity: FragmentActivity,
        launcher: RequestPermissionLauncher?,
        name: String,
        function: (() -> Unit)? = null
    ) {
        // With a null launcher nothing happens.
        launcher?.let {
            it.launchByTip(
                BaseContentLauncher.readImagesPermission(),
                "具体功能：截图保存\n权限：%s权限\n用途：截取当前手机屏幕，保存到图库。"
            ) {
                saveScreenshot(activity, name, function)
            }
        }

    }

    // 截屏
    private fun saveScreenshot(activity: FragmentActivity, name: String, function: (() -> Unit)?) {
        activity.window?.decorView?.let { v ->
            if (v.width <= 0 || v.height <= 0) {
                // A zero width or height would make createBitmap throw, so only a retry toast is
                // shown.
                ToastUtil.丨LlIlILl(v.context, "截图失败，请退出重试")
            } else {
                // For example, the name "compass" gives compass_1700000000000.png.
                val savePath = "${name}_${System.currentTimeMillis()}.png"
                val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
                v.draw(Canvas(bitmap))
                MMCUtil.saveBitmapToPictures(v.context, bitmap, savePath)
                ToastUtil.丨LlIlILl(v.context, "截图成功，请到图库查看")
                function?.invoke()
            }

        }


    }
}
