/*
 * Provides a service-management version of the service list by reusing TeaInfoServiceViewBinder
 * and registering its own entry binder, which shows each service with an offline or online button.
 * Entries whose status is 1 count as listed and are styled in the active colours; the others are
 * greyed and marked with the down icon. Pressing the button calls
 * SerManagerViewModel.changeServiceStatus with the opposite state. The constructor callback is
 * handed through so the host can react once the change is made.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.View
import com.velviria.bountycommunity.utils.showCommonDialog
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBinding
import com.velviria.chatroom.databinding.ChatRoomTeacherServerManagerItemBinding
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getDrawableById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.ext.setTopDrawable
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoSerManagerViewBinder(
    private val viewModel: SerManagerViewModel, private val callback: () -> Unit
) : TeaInfoServiceViewBinder() {
    /**
     * Does not call super, so only these two registrations come from this override and the
     * parent's registerBinders body does not run here.
     */
    override fun registerBinders(binding: ChatRoomTeacherServerListBinding) {
        adapter.register(
            TeaServiceResult::class.java,
            TeaInfoSerManagerItemViewBinder(viewModel, callback)
        )
        adapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    class TeaInfoSerManagerItemViewBinder(
        val viewModel: SerManagerViewModel, val callback: () -> Unit
    ) : RDItemViewBinder<TeaServiceResult, ChatRoomTeacherServerManagerItemBinding>() {
        override fun getLayoutId() = R.layout.chat_room_teacher_server_manager_item
        override fun bindItem(
            binding: ChatRoomTeacherServerManagerItemBinding?, item: TeaServiceResult, holder: RViewHolder
        ) {
            binding?.also { b ->
                b.serviceResult = item
                with(b.serviceItemBinding) {
                    // The badge and extra area are hidden on every bind, since the management view
                    // shows neither.
                    badgeView.visibility = View.GONE
                    serviceDescView.setContent(item.intro, false) { ignoreFlag(it) }
                    extraView.visibility = View.GONE
                }
                // Computed once per bind and captured by the click listener below. Because the
                // listener is set again on every bind, a reused view acts on its current item.
                val join = item.status == 1
                when (join) {
                    true -> {
                        b.serviceDownIcon.visibility = View.GONE
                        b.serverButton.text = getStringById(R.string.chat_down_service)
                        b.serverButton.setTopDrawable(getDrawableById(R.drawable.chat_tea_ser_list_down_service))
                        b.serviceItemBinding.yuanBaoIconView.setBackgroundResource(R.drawable.chat_tea_ser_list_yuanbao_icon)
                        b.serviceItemBinding.amountView.setTextColor(getColorById(R.color.c_e49e30))
                        b.serviceItemBinding.yuanBaoTextView.setTextColor(getColorById(R.color.c_e49e30))
                    }
                    else -> {
                        b.serviceDownIcon.visibility = View.VISIBLE
                        b.serverButton.text = getStringById(R.string.chat_up_service)
                        b.serverButton.setTopDrawable(getDrawableById(R.drawable.chat_tea_ser_list_up_service))
                        b.serviceItemBinding.yuanBaoIconView.setBackgroundResource(R.drawable.chat_tea_ser_list_yuanbao_unable_icon)
                        // The greyed colours come from the community module's resources, unlike
                        // the active colours, which come from this module.
                        b.serviceItemBinding.amountView.setTextColor(getColorById(com.velviria.bountycommunity.R.color.community_color_777))
                        b.serviceItemBinding.yuanBaoTextView.setTextColor(getColorById(com.velviria.bountycommunity.R.color.community_color_777))
                    }
                }
                b.serverButton.setOnClick {
                    when (join) {
                        true -> {
                            // Taking a service offline goes through a confirmation dialog, while
                            // going online below is sent straight away. Both send the service id
                            // and pass the callback on.
                            showCommonDialog(
                                it.context,
                                getStringById(R.string.chat_down_server_content),
                                onConfirm = {
                                    viewModel.changeServiceStatus(it.context, item.id, "offline", callback)
                                })
                        }
                        else -> {
                            viewModel.changeServiceStatus(it.context, item.id, "online", callback)
                        }
                    }
                }
            }
        }

        private fun ignoreFlag(flag: Boolean) {

        }
    }
}
