package com.wz.platform.compass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 实景页的全屏相机预览区域。相机是设备：这里只是一块占位的视图，让页面的代码能够运行。
 */
class FullCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 占位视图没有打开相机，没有要释放的预览
    fun release() {
    }

    // 权限变化后重新打开预览；占位视图没有预览可开
    fun refreshPermission() {
    }
}
