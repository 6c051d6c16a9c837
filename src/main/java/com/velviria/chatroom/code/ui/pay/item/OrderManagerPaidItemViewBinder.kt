/*
 * Binds a paid order row in the order-management list on top of the countdown base class: the base
 * binds the timer first, then this fills the price and a consult button. The button's label and
 * target depend on whether the current user is a teacher: teachers open the order's user profile,
 * everyone else opens the teacher's. The countdown is shown only to teachers, counts toward
 * serviceDeadline and hides seconds.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.app.Activity
import android.widget.TextView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle

/**
 * 订单管理-用户/老师-已支付
 */
class OrderManagerPaidItemViewBinder : TimerOrderManagerItemViewBinder() {

    override fun getLayoutId(): Int {
        return R.layout.chat_room_order_manager_paid_item
    }

    override fun getDeadline(item: OrderInfoResult): String {
        return item.serviceDeadline
    }

    override fun onBindViewHolder(holder: RViewHolder, item: OrderInfoResult) {
        // Runs first so the base binding and countdown setup are done before the price and button
        // are filled in.
        super.onBindViewHolder(holder, item)

        with(holder) {
            setText2(R.id.vServiceYuanBaoPrice, item.amountInfo)
            val goConsultButton = findView<TextView>(R.id.vOrderInfoGoConsultBtn)
            // Read once per bind and captured by the click lambda, so the button keeps the role it
            // was bound with until the row is rebound.
            val isTeacher = UserIdentityManager.instance.isTeacher()
            if (isTeacher) {
                goConsultButton.text = getStringById(R.string.chat_go_reply)
            } else {
                goConsultButton.text = getStringById(R.string.chat_go_consult)
            }

            goConsultButton.setOnClick {
                // If the view's context is not an Activity, the click does nothing.
                val activity = it.context as? Activity
                activity?.let { activity ->
                    val targetUserId = if (isTeacher) {
                        item.user?.userId
                    } else {
                        item.teacher?.userId
                    }
                    // A missing counterpart user or a null id skips both the event and the
                    // navigation.
                    targetUserId?.let { userId ->
                        EventHandle.onEvent(
                            "V114_chat_click|用户点击私聊",
                            "咨询订单"
                        )
                        // The event is logged only just before a profile is actually opened.
                        CommunityIntentHelper.openUserInfoCenter(activity, userId)
                    }
                }
            }
        }
    }

    /**
     * For non-teachers the base class hides the timer view and returns before creating any timer.
     */
    override fun shouldShowCountDown(): Boolean {
        return UserIdentityManager.instance.isTeacher()
    }

    override fun getCountDownViewId(): Int {
        return R.id.vOrderInfoCountDownTime
    }

    /**
     * Seconds are dropped, e.g. "05", "30", "12" shows "05:30".
     */
    override fun formatTime(hours: String, minutes: String, seconds: String): String {
        return "$hours:$minutes"
    }

    /**
     * Passed to CountDownTimeUIHelper.setupTimer as the format for the serviceDeadline string.
     */
    override fun getDateFormat(): String {
        return getStringById(R.string.chat_common_date_format)
    }
}
