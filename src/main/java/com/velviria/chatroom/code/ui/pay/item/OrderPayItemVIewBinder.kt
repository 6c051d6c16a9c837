/*
 * Binds one payment-channel row, with the chosen row held in the companion's selectedPosition,
 * which every instance shares. Rows show an icon, name and description; a "yuanbao_app" channel
 * that is a PayWayResult also shows its balance, coloured and bold. If that balance is
 * insufficient, the selectable background is swapped for a go-yuanbao button that runs payLauncher
 * and calls onPaySuccess on a matching result. Tapping any other row stores its layout position
 * and reports old and new positions to callback. isSelected is set only during binding, so the
 * highlight moves only when rows are rebound.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.pay.model.PayChannelModel
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.PayWayResult
import com.velviria.chatroom.databinding.ChatRoomOrderServerPayWayItemBinding
import com.velviria.chatroom.util.ImageLoaderUtil
import oms.mmc.fast.base.ext.applyForegroundSpan
import oms.mmc.fast.base.ext.applyStyleSpan
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class OrderPayItemVIewBinder(
    private val payLauncher: ((Context, (Int, Intent?) -> Unit) -> Unit)?,
    private val onPaySuccess: (() -> Unit)?,
    private val selectedBackgroundRes: Int,
    val callback: (Int, Int) -> Unit
) : RVItemViewBinder<PayChannelModel, ChatRoomOrderServerPayWayItemBinding>() {

    /**
     * A companion field, so it outlives binder instances and lists; it starts at 0, so the first
     * row shows as selected until a tap changes it.
     */
    companion object {
        // 选择支付方式
        var selectedPosition = 0
    }

    override fun createBinding(
        context: Context,
        parent: ViewGroup
    ): ChatRoomOrderServerPayWayItemBinding {
        return ChatRoomOrderServerPayWayItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        binding: ChatRoomOrderServerPayWayItemBinding?,
        item: PayChannelModel,
        holder: RViewHolder
    ) {
        binding?.run {
            // Exact string match on mark; the balance layout also needs the item to be a
            // PayWayResult.
            val isYuanBao = item.mark == "yuanbao_app"
            ImageLoaderUtil.loadIdentityImage(payIcon, item.iconUrl)
            payName.text = item.name
            // Applied on every bind; the selected look comes from isSelected below.
            payBackground.setBackgroundResource(selectedBackgroundRes)
            if (isYuanBao && item is PayWayResult) {
                // E.g. description "Balance " and balance "120" give "Balance 120", and both spans
                // target the "120" text.
                val spannableString =
                    SpannableString(item.description + item.balance)
                        .applyForegroundSpan(
                            item.balance,
                            getColorById(R.color.c_e49e30)
                        )
                        .applyStyleSpan(
                            item.balance,
                            Typeface.BOLD
                        )
                payDescription.text = spannableString
                // 如果余额不足，隐藏 payBackground 并显示 vPayWaySelectorGoYuanBao
                if (item.isNotEnoughBalance) {
                    payBackground.visibility = View.GONE
                    vPayWaySelectorGoYuanBao.visibility = View.VISIBLE
                    vPayWaySelectorGoYuanBao.setOnClick {
                        // With a null payLauncher the tap does nothing; otherwise the launcher
                        // gets the context and a result handler.
                        payLauncher?.invoke(it.context) { requestCode, data ->
                            // 处理支付结果
                            if (requestCode == 10086) {
                                // A null Intent gives null and a missing extra gives -1; neither
                                // equals 2, so onPaySuccess is skipped.
                                val payStatus = data?.getIntExtra("pay_status", -1)
                                if (payStatus == 2) {
                                    onPaySuccess?.invoke()
                                }
                            }
                        }
                    }
                } else {
                    payBackground.visibility = View.VISIBLE
                    vPayWaySelectorGoYuanBao.visibility = View.GONE
                    // Compares this row's layout position with the shared selection.
                    payBackground.isSelected = holder.layoutPosition == selectedPosition
                }
            } else {
                payDescription.text = item.description
                payBackground.visibility = View.VISIBLE
                vPayWaySelectorGoYuanBao.visibility = View.GONE
                payBackground.isSelected = holder.layoutPosition == selectedPosition
            }
            holder.itemView.setOnClick {
                // Same condition that hid the background, so such rows ignore taps and never
                // become the selection.
                if (isYuanBao && item is PayWayResult && item.isNotEnoughBalance) {
                    // 不能点击
                    return@setOnClick
                }
                // The old position is kept so callback gets both, e.g. tapping row 2 while row 0
                // is selected calls callback(0, 2); tapping the selected row passes the same value
                // twice.
                var tempPosition = selectedPosition
                selectedPosition = holder.layoutPosition
                callback(tempPosition, selectedPosition)
            }
        }
    }


}
