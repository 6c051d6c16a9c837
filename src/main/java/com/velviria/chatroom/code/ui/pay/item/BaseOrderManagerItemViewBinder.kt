package com.velviria.chatroom.code.ui.pay.item

import android.widget.TextView
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 订单管理列表项基类
 */
abstract class BaseOrderManagerItemViewBinder : RItemViewBinder<OrderInfoResult>() {

    /**
     * Sets the text of the TextView with the given id; null shows as empty.
     */
    protected fun RViewHolder.setText2(id: Int, text: CharSequence?) {
        findView<TextView>(id).text = text ?: ""
    }
}
