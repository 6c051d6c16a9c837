/*
 * Binds one system-message row and handles taps on it. A tap either shows the teacher-client tip
 * dialog or, when no dialog is shown, hands the message's action to FunctionJumpController. An
 * unread message is then reported as read through NotificationRepository. Its callback sets the
 * bean's read flag and updates the row's red point.
 */
package com.wz.platform.home.ui.adapter

import android.app.Activity
import com.talvavan.pay.ToastUtil
import com.wz.platform.base.ext.getUrlParam
import com.wz.platform.home.R
import com.wz.platform.home.bean.SystemMessageBean
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.databinding.ItemAppMessageServiceTypeViewBinding
import com.wz.platform.home.repository.NotificationRepository
import com.wz.platform.home.ui.dialog.MessageTeacherClientMsgClickTipDialog
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class AppMessageSeviceTypeViewBinder(
    private var activity: Activity,
    private val messageType: String
) : RDItemViewBinder<SystemMessageBean, ItemAppMessageServiceTypeViewBinding>() {

    override fun getLayoutId() = R.layout.item_app_message_service_type_view

    override fun bindItem(
        binding: ItemAppMessageServiceTypeViewBinding?,
        item: SystemMessageBean,
        holder: RViewHolder
    ) {
        binding?.setActivity(activity)
        binding?.setBean(item)
        holder.itemView.onClick {
            // handleTeacherClientTip returns true only after it shows its dialog, so a message
            // whose link targets meTab or serviceCenter never triggers the normal jump.
            if (!handleTeacherClientTip(item)) {
                FunctionJumpController.instance.handleAction(
                    activity, item.action, item.actionContent, item.title
                )
            }
            // 标记阅读
            if (!item.isMsgRead) {
                // This runs after the jump or the dialog on every tap while isMsgRead is false,
                // sending the id as a string with this binder's messageType.
                NotificationRepository.markMessageRead(
                    messageType, item.id.toString()
                ) { resultState ->
                    if (resultState) item.isMsgRead = true
                    // The request is asynchronous and the holder may be rebound to another message
                    // in the meantime. The reference check keeps the result from changing another
                    // row's red point, while this bean's flag is still updated.
                    if (binding == null || binding.bean === item) {
                        onMarkReadResult(holder, resultState)
                    }
                }
            }
        }
    }

    /**
     * 教师侧 消息 如果是点击教师侧 端的消息的话弹出提示
     */
    private fun handleTeacherClientTip(bean: SystemMessageBean): Boolean {
        // 客户端的
        if (bean.actionContent.isNotEmpty()) {
            // Example: an actionContent carrying modulename=serviceCenter matches here and shows
            // the dialog; any other module value falls through to false.
            val module = bean.actionContent.getUrlParam("modulename")
            if ("meTab" == module || "serviceCenter" == module) {
                MessageTeacherClientMsgClickTipDialog(
                    activity,
                    bean.title, bean.desc
                ).showDialog()
                return true
            }
        }
        return false
    }

    /**
     * 标记阅读结果
     */
    private fun onMarkReadResult(holder: RViewHolder, resultState: Boolean) {
        // On failure the red point stays visible and a toast appears, so the row still reads as
        // unread and a later tap retries.
        if (resultState) {
            holder.setVisible(R.id.vItemMessageRedPoint, false)
        } else {
            holder.setVisible(R.id.vItemMessageRedPoint, true)
            ToastUtil.showToast(
                activity,
                R.string.message_read_message_failed.getStringById()
            )
        }
    }
}
