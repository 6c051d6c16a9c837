package com.melterio.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 聊天室的标题栏容器：左返回、中标题、右设置
 */
class TopView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
