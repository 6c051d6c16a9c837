/*
 * Renders an answer list section as a nested list, where the row's binding receives its own
 * adapter, item list and spacing decoration. The inner adapter gets a binder for answer entries
 * and one for the placeholder in registerBinders, and the same adapter is reused on every bind.
 * When the bean's list is empty, a single NoDataModel holding the no-answer text is shown instead.
 * The decoration also switches, so the placeholder gets different spacing from real answers.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import androidx.fragment.app.FragmentActivity
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.user.adapter.ItemMasterAnswerOrUserQuestionListBinder
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.databinding.ChatRoomTeacherAnswerListBinding
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoAnswerViewBinder(private val activity: FragmentActivity) : RDItemViewBinder<MasterAnswerListBean, ChatRoomTeacherAnswerListBinding>() {
    private val listAdapter = RAdapter()
    /**
     * Returns the answers unchanged when present. An empty list becomes a one-element list holding
     * the placeholder, so the inner list never shows as blank.
     */
    private fun toItemList(item: MasterAnswerListBean) = item.list.ifEmpty {
        listOf(NoDataModel(1, getStringById(R.string.chat_no_answer)))
    }

    override fun registerBinders(binding: ChatRoomTeacherAnswerListBinding) {
        super.registerBinders(binding)
        listAdapter.register(
            MasterAnswerListDataBean::class.java, ItemMasterAnswerOrUserQuestionListBinder(activity, true)
        )
        listAdapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    override fun getLayoutId() = R.layout.chat_room_teacher_answer_list

    override fun bindItem(binding: ChatRoomTeacherAnswerListBinding?, item: MasterAnswerListBean, holder: RViewHolder) {
        binding?.also {
            it.items = toItemList(item)
            it.adapter = listAdapter
            it.itemDecoration =
                if (item.list.isEmpty())
                    ItemDecoration(0, 15.dpToPxInt(), 0, 0, "linear_vertical_type", 0)
                else ItemDecoration(
                    15.dpToPxInt(), 4.dpToPxInt(),
                    15.dpToPxInt(), 0, "linear_vertical_type", 4.dpToPxInt()
                )
        }
    }
}
