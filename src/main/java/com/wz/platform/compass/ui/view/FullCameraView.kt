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
) : FrameLayout(context, attrs)
