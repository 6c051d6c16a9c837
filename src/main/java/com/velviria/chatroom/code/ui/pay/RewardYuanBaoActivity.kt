/*
 * Lets the user tip a teacher either by picking a preset amount from a list or by typing one, and
 * passes the chosen amount to RewardYuanBaoViewModel. The selected list row is kept in a
 * companion-object field of RewardListViewBinder, so every binder shares it and it lasts as long
 * as the process, until onPostInit resets it to 0 before rewards load. A row tap clears the typed
 * text and sets the amount from the tapped item. Typed text overrides the amount, or falls back to
 * the selected row when it cannot be parsed.
 */
package com.velviria.chatroom.code.ui.pay

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.bountycommunity.utils.AppThemeManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.RewardInfoResult
import com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel
import com.velviria.chatroom.databinding.ChatRoomActivityRewardYuanbaoBinding
import com.velviria.chatroom.databinding.ChatRoomRewardYuanbaoItemBinding
import com.velviria.chatroom.util.ImageLoaderUtil
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 给助教打赏
 */

@Route(path = "/chatroom/reward_teacher")
class RewardYuanBaoActivity : BaseFastActivity<ChatRoomActivityRewardYuanbaoBinding>() {

    private val viewModel by viewModels<RewardYuanBaoViewModel>()

    override fun createBinding(): ChatRoomActivityRewardYuanbaoBinding {
        return ChatRoomActivityRewardYuanbaoBinding.inflate(layoutInflater)
    }

    private fun createAdapter(): RAdapter {
        val adapter = RAdapter()
        // The binder calls back with the previous position first and the tapped one second, so
        // current holds the old selection and oldIndex the new one. Tapping the row that is
        // already selected returns early and leaves the typed text in place.
        adapter.register(RewardInfoResult::class.java, RewardListViewBinder { current, oldIndex ->
            if (current == oldIndex) return@RewardListViewBinder
            // Clearing the text fires onTextChanged with an empty string, which calls selectReward
            // for the already updated position. updateAmount runs after that, so the tapped item's
            // number is the amount set last.
            viewBinding.vRewardInputEt.setText("")
            val reward = adapter.getItems().getOrNull(oldIndex)
            if (reward is RewardInfoResult) {
                // A number that fails to parse, such as "abc", becomes 0f; "12.5" becomes 12.5f.
                viewModel.updateAmount(reward.number.toFloatOrNull() ?: 0f)
            }
            adapter.notifyItemChanged(current)
            adapter.notifyItemChanged(oldIndex)
        })
        return adapter
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The activity is attached to the view model before the binding config is built from it.
        viewModel.attachActivity(this)
        return DataBindingConfig(viewModel, createAdapter())
    }

    override fun initView() {
        viewModel.handleIntent(intent)
        AppThemeManager.applyTheme(this)
        viewBinding.vTopBarView.adjustTitle()

        ImageLoaderUtil.loadIdentityImage(viewBinding.vRewardTeaAvatar, viewModel.getTeaAvatar())
        viewBinding.vRewardTeaName.text = viewModel.getTeaName()
        viewBinding.vRewardInputEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputAmount = s.toString().toFloatOrNull()
                // Typed values of zero or below leave the amount unchanged; empty or non-numeric
                // text instead reselects the highlighted list row.
                if (inputAmount != null) {
                    if (inputAmount > 0f) {
                        viewModel.updateAmount(inputAmount)
                    }
                }
                else{
                    // 不然就选中当前选中的元素
                    viewModel.selectReward(RewardListViewBinder.getSelectedPosition())
                }
                // Any non-empty text, even text that does not parse, gives the field the
                // selected-row background.
                if(s.toString().isNotEmpty()){
                    viewBinding.vRewardInputEt.setBackgroundResource(R.drawable.chat_reward_list_item_selected_bg)
                }
                else{
                    viewBinding.vRewardInputEt.setBackgroundResource(R.drawable.chat_bg_10corner_f5f5f5)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        viewBinding.vRewardTeaBtn.setOnClick {
            viewModel.onRewardTeaClick(this)
        }

    }

    override fun onPostInit() {
        super.onPostInit()
        RewardListViewBinder.setSelectedPosition(0)
        viewModel.loadRewards()
    }

    class RewardListViewBinder(
        val callback:(oldIndex:Int, newIndex:Int)->Unit
    ) : RDItemViewBinder<RewardInfoResult, ChatRoomRewardYuanbaoItemBinding>() {

        companion object {
            private var selectedPosition = 0
            fun getSelectedPosition() = selectedPosition
            fun setSelectedPosition(position: Int) {
                selectedPosition = position
            }
        }

        @LayoutRes
        override fun getLayoutId(): Int = R.layout.chat_room_reward_yuanbao_item

        override fun onBindViewHolder(
            binding: ChatRoomRewardYuanbaoItemBinding?,
            item: RewardInfoResult,
            holder: RViewHolder
        ) {
            binding ?: return
            binding.item = item

            // layoutPosition is compared with the shared selectedPosition, so only the row at that
            // index is highlighted; the callback then refreshes the old and new rows so the
            // highlight moves.
            if (holder.layoutPosition == selectedPosition) {
                binding.itemLayout.setBackgroundResource(R.drawable.chat_reward_list_item_selected_bg)
                binding.amountText.setTextColor(getColorById(R.color.c_6f4a22))
                binding.unitText.setTextColor(getColorById(R.color.c_6f4a22))
            } else {
                binding.itemLayout.setBackgroundResource(R.drawable.chat_reward_list_item_normal_bg)
                binding.amountText.setTextColor(getColorById(R.color.c_333333))
                binding.unitText.setTextColor(getColorById(R.color.c_333333))
            }

            holder.itemView.setOnClick {
                val oldIndex = selectedPosition
                selectedPosition = holder.layoutPosition
                callback(oldIndex, selectedPosition)
            }
        }
    }

}
