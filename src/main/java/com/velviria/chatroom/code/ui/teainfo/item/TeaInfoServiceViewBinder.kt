/*
 * Shows the teacher's services as one nested list inside a bound layout. The nested list gets its
 * own adapter, which takes its types from the outer adapter.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBinding
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * The teacher's services as a nested list; subclasses register the row binders on adapter, whose
 * types the nested list shares.
 */
open class TeaInfoServiceViewBinder : RDItemViewBinder<TeaServiceListResult, ChatRoomTeacherServerListBinding>() {

    override fun getLayoutId() = R.layout.chat_room_teacher_server_list

    override fun onBindingCreated(binding: ChatRoomTeacherServerListBinding) {
        // The inner adapter takes the outer adapter's types, so any binder registered there also
        // renders inside the nested list. This runs once for each created binding.
        binding.setAdapter(RAdapter().also { it.types = adapter.types })
    }

    override fun bindItem(binding: ChatRoomTeacherServerListBinding?, item: TeaServiceListResult, holder: RViewHolder) {
        // An empty list becomes a single NoDataModel with type 0 and empty text, so a placeholder
        // row shows instead of nothing. A binder for NoDataModel must be among the shared types.
        binding?.setItems(if (item.list.isEmpty()) listOf(NoDataModel(0, "")) else item.list)
    }
}
