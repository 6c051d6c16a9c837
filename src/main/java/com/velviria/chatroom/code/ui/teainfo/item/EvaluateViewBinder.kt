/*
 * Shows a teacher's evaluations as one row that holds its own nested list. The outer binder owns
 * one RAdapter and registers the evaluation binder and the no-data binder on it. On each bind it
 * hands the data-binding layout the items, the adapter and a decoration. An empty list is swapped
 * for a single NoDataModel placeholder with its own decoration, and real evaluations get 15dp
 * spacing.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaResult
import com.velviria.chatroom.databinding.ChatRoomEvaluateContentItemBinding
import com.velviria.chatroom.databinding.ChatRoomTeacherEvaluateListBinding
import com.velviria.chatroom.util.ImageLoaderUtil
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class EvaluateViewBinder : RDItemViewBinder<TeaEvaListResult, ChatRoomTeacherEvaluateListBinding>() {

    /**
     * One adapter per binder instance, reused by every row this binder binds.
     */
    private val listAdapter = RAdapter()

    override fun layoutId() = R.layout.chat_room_teacher_evaluate_list

    override fun registerBinders(binding: ChatRoomTeacherEvaluateListBinding) {
        super.registerBinders(binding)
        // Both item types are registered here, so either kind of list that buildItems returns has
        // a binder.
        listAdapter.register(TeaEvaResult::class.java, EvaluateItemViewBinder())
        listAdapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    override fun onBindData(binding: ChatRoomTeacherEvaluateListBinding?, item: TeaEvaListResult, holder: RViewHolder) {
        binding?.run {
            setItems(buildItems(item))
            setAdapter(this@EvaluateViewBinder.listAdapter)
            // The decoration uses the same emptiness test as buildItems, so the placeholder never
            // gets the spacing meant for real rows.
            setItemDecoration(if (item.list.isEmpty()) ItemDecoration(0, 15.dpToPxInt(), 0, 0, "linear_vertical_type", 0) else
                ItemDecoration(15.dpToPxInt(),
                    15.dpToPxInt(),
                    15.dpToPxInt(),
                    0,
                    "linear_vertical_type",
                    15.dpToPxInt())
            )
        }
    }

    private fun buildItems(result: TeaEvaListResult): List<Any> =
        result.list.ifEmpty {
            // Returns the evaluations unchanged when there are any, otherwise a one-element list
            // holding the no-evaluation text.
            listOf(NoDataModel(2, getStringById(R.string.chat_no_evaluation)))
        }

    class EvaluateItemViewBinder : RVItemViewBinder<TeaEvaResult, ChatRoomEvaluateContentItemBinding>() {
        override fun inflateBinding(context: Context, parent: ViewGroup) =
            ChatRoomEvaluateContentItemBinding.inflate(LayoutInflater.from(context), parent, false)

        override fun onBindView(binding: ChatRoomEvaluateContentItemBinding?, item: TeaEvaResult, holder: RViewHolder) {
            binding?.run {
                ImageLoaderUtil.loadIdentityImage(avatarImage, item.avatar)
                nicknameText.text = item.nickname
                ratingText.text = item.rating
                // A rating that doesn't parse, such as "n/a", draws zero stars while ratingText
                // still shows the raw string.
                ratingBar.rating = item.rating.toFloatOrNull() ?: 0F
                createdAtText.text = item.createdAt
                contentText.text = item.content
                // The service type line is built from a format string filled with the evaluation
                // category's name.
                serviceTypeText.text =
                    getFormattedString(R.string.chat_service_type_for, item.evaluateCate.name)
            }
        }
    }
}
