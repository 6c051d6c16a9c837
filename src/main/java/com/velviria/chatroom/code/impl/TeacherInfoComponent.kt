/*
 * Shows the teacher's avatar and service counts, and opens a service list dialog for placing an
 * order. initView must run first: it looks up the views, builds the dialog with the teacher id
 * from the shared ChatRoomViewModel, and wires the clicks. bindTeaInfo later fills the views and
 * fades the info panel in. For a normal order the order button is hidden and avatar taps do
 * nothing. When the current user is a teacher, bindTeaInfo returns without touching the views.
 */
package com.velviria.chatroom.code.impl

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.dialog.TeaServerListDialog
import com.velviria.chatroom.code.impl.iface.ITeacherInfoComponent
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.util.ComponentHelper
import com.velviria.chatroom.util.ImageLoaderUtil

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fastevent.core.EventHandle

/**
 * 导师信息组件
 */
class TeacherInfoComponent (helper: ComponentHelper) : ITeacherInfoComponent(helper) {

    private var teaAvatarView: ImageView? = null

    private var helpCountView: TextView? = null

    private var serviceTimeView: TextView? = null

    private var rewardsCountView: TextView? = null

    private var teaInfoLayout: ConstraintLayout? = null

    private var orderButton: TextView? = null

    private val viewModel: ChatRoomViewModel by activity.viewModels()

    //服务列表弹框
    private var serverListDialog : TeaServerListDialog? = null

    companion object {}

    override fun initView() {
        teaAvatarView = rootView.findViewById(R.id.vChatRoomTeaAvatar)
        helpCountView = rootView.findViewById(R.id.vChatRoomHelpCount)
        serviceTimeView = rootView.findViewById(R.id.vChatRoomServiceTime)
        rewardsCountView = rootView.findViewById(R.id.vChatRoomRewardsCount)
        orderButton = rootView.findViewById(R.id.vChatRoomOrderBtn)
        teaInfoLayout = rootView.findViewById(R.id.vChatRoomTeaInfoL)

        // Built once with the teacher id read at this point, and showServerList reuses this
        // instance. Before initView it is null, so showServerList shows nothing.
        serverListDialog = TeaServerListDialog(activity, viewModel.getTeacherId())

        orderButton?.onClick{
            viewModel.onUserAction()
            showServerList()
        }
        teaAvatarView?.onClick {
            // The avatar opens the teacher page only outside a normal order; in a normal order the
            // tap is ignored.
            if (!viewModel.isNormalOrder()){
                viewModel.onUserAction()
                CommunityIntentHelper.startTeacherPage(activity, viewModel.getTeacherId())
            }
        }

        //如果是正常订单则不显示下单button
        if (viewModel.isNormalOrder()) {
            orderButton?.visibility = View.GONE
        }
    }

    /**
     * 显示服务列表弹框
     *name: showServerList
     */
    override fun showServerList() {
        EventHandle.onEvent("V110_chat_room_order_now|聊天室页面-马上下单")
        serverListDialog?.showDialog()
    }

    override fun bindTeaInfo(data: TeaConsultInfoResult?) {
        if (UserIdentityManager.getInstance().isTeacher()){
            return
        }
        // A null result leaves the views as they were.
        data?.let {
            ImageLoaderUtil.loadIdentityImage(teaAvatarView, it.avatar)
            helpCountView?.text = it.serviceNumber.toString()
            serviceTimeView?.text = it.serviceDuration.toString()
            rewardsCountView?.text = it.evaluateNumber.toString()
            // The panel is made visible first, then its alpha animates to 1 over 300 ms, so a
            // fade-in shows only when the layout starts it below 1.
            teaInfoLayout?.let { layout ->
                layout.visibility = View.VISIBLE
                layout.animate().alpha(1f).setDuration(300)
            }
        }
    }
}
