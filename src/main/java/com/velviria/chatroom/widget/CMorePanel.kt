/*
 * Grid panel of feature cells below the input bar, four per row and hidden at first. Setting items
 * or the consult info rebuilds every cell. A click passes that cell's type flag to the action
 * callback.
 */
package com.velviria.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.velviria.chatroom.code.MorePanelType
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.util.ScreenUtils
import com.velviria.chatroom.util.keyboard.IPanel

/**
 * 加号面板：每个功能一格，点击回调功能的flag；导师身份的用户不显示发送服务以外的用户功能
 */
class CMorePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), IPanel {

    private var actionCallBack: ((String) -> Unit)? = null
    private var consultInfo: TeaConsultInfoResult? = null

    var items: List<MorePanelType> = emptyList()
        set(value) {
            field = value
            showItems()
        }

    init {
        columnCount = 4
        visibility = View.GONE
    }

    fun setActionCallBack(callBack: (String) -> Unit) {
        actionCallBack = callBack
    }

    fun updateConsultInfo(result: TeaConsultInfoResult?) {
        consultInfo = result
        showItems()
    }

    private fun showItems() {
        removeAllViews()
        // A null consultInfo counts as not a teacher, so every item is shown.
        val teacher = consultInfo?.userIsTeacher() == true
        val padding = ScreenUtils.dp2px(context, 12f)
        // Teachers keep only PICTURE, TAKE_PHOTO and MSG_HISTORY, in their given order. For
        // example, items of PICTURE, another type and MSG_HISTORY give a teacher two cells and
        // anyone else three.
        items.filter { !teacher || it == MorePanelType.PICTURE || it == MorePanelType.TAKE_PHOTO || it == MorePanelType.MSG_HISTORY }
            .forEach { type ->
                val item = TextView(context)
                item.text = context.getString(type.titleRes)
                item.gravity = Gravity.CENTER
                item.setPadding(padding, padding, padding, padding)
                item.setOnClickListener { actionCallBack?.invoke(type.flag) }
                addView(item)
            }
    }

    /**
     * Only hides the panel; its cells stay until the next rebuild.
     */
    override fun reset() {
        visibility = View.GONE
    }

    override fun getPanelHeight(): Int {
        // Fixed at 200dp whatever the number of cells.
        return ScreenUtils.dp2px(context, 200f)
    }
}
