/*
 * Vertical list of quick reply rows, hidden at first. setTeacherMode fills it from the
 * chat_shortcut_replies string array, and a click passes the reply text to the action callback.
 */
package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.chatroom.R
import com.velviria.chatroom.util.ScreenUtils
import com.velviria.chatroom.util.keyboard.IPanel

/**
 * 快捷回复面板（导师身份使用）：点击一条回复，回调其文字
 */
class CShortCutPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel {

    private var actionCallBack: ((String) -> Unit)? = null
    private var teacherMode = false

    init {
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun setActionCallBack(callBack: (String) -> Unit) {
        actionCallBack = callBack
    }

    /**
     * 导师身份时列出快捷回复，否则清空
     */
    fun setTeacherMode(teacher: Boolean) {
        teacherMode = teacher
        // Clearing first means repeated calls never duplicate rows, and false leaves the panel
        // empty.
        removeAllViews()
        if (!teacher) {
            return
        }
        val padding = ScreenUtils.dp2px(context, 12f)
        resources.getStringArray(R.array.chat_shortcut_replies).forEach { reply ->
            val item = TextView(context)
            item.text = reply
            item.setPadding(padding, padding, padding, padding)
            // Each listener captures its own reply string. actionCallBack is read at click time,
            // so it may be set after the rows are built.
            item.setOnClickListener { actionCallBack?.invoke(reply) }
            addView(item)
        }
    }

    override fun reset() {
        visibility = View.GONE
    }

    override fun getPanelHeight(): Int {
        // Fixed at 200dp, the same as the more panel, whatever the number of replies.
        return ScreenUtils.dp2px(context, 200f)
    }
}
