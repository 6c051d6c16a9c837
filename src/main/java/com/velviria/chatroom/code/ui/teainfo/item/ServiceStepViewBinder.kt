/*
 * Binds a service step to a data-binding layout by passing it the item and the hosting Activity.
 * How the step is displayed is left to the layout's bindings.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.app.Activity
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroItemBinding
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ServiceStepViewBinder : RDItemViewBinder<ServiceStepResult, ChatRoomActivitySerIntroItemBinding>() {

    override fun layoutId() = R.layout.chat_room_activity_ser_intro_item

    override fun onBindData(binding: ChatRoomActivitySerIntroItemBinding?, item: ServiceStepResult, holder: RViewHolder) {
        binding?.run {
            // The as? cast yields null when the view's context isn't an Activity, and the layout
            // then receives null.
            setActivity(contentLayout.context as? Activity)
            setItem(item)
        }
    }
}
