/*
 * Centered picker of four reward amounts. onCreate reads the amounts from an online parameter and
 * labels the option views. Tapping an option records its amount, disables that option and enables
 * the rest. Confirm closes the popup before passing the recorded amount to confirmCallback.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.constant.OnlineDataKey
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.tools.OnlineData

@SuppressLint("ViewConstructor")
class QuestionRewardDialog(
    context: Context,
    private val confirmCallback: (rewardAmount: Int) -> Unit
) : CenterPopupView(context), View.OnClickListener {

    private val optionViews = ArrayList<TextView>(4)
    private val optionAmounts = ArrayList<Int>(4)
    /**
     * Stays 10 until an option with a parsed amount is tapped, so confirming right away sends 10
     * whatever the online values are.
     */
    private var selectedAmount = 10
    override fun onCreate() {
        super.onCreate()
        optionViews.apply {
            add(findViewById(R.id.QuestionRewardDialogTvItem1))
            add(findViewById(R.id.QuestionRewardDialogTvItem2))
            add(findViewById(R.id.QuestionRewardDialogTvItem3))
            add(findViewById(R.id.QuestionRewardDialogTvItem4))

            forEach { it.setOnClickListener(this@QuestionRewardDialog) }
        }
        findViewById<TextView>(R.id.QuestionRewardDialogTvConfirm).setOnClickListener(this)

        // 获取在线参数
        val rewardQAAmountStr = OnlineData.getInstance()
            .getParam(OnlineDataKey.getRewardAmountKey(), "10,20,50,100")
        optionAmounts.run {
            clear()
            // Each unparsable entry becomes 10, so "10,x,50" gives [10, 10, 50]; fewer than four
            // entries leave the later options with their layout text.
            addAll(rewardQAAmountStr.split(",").map { it.toIntOrNull() ?: 10 })
        }
        for ((index, item) in optionViews.withIndex()) {
            if (index < optionAmounts.size) {
                item.text = getFormattedString(
                    R.string.question_reward_answer_amount_tip,
                    optionAmounts[index]
                )
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.QuestionRewardDialogTvItem1 -> selectOption(0)
            R.id.QuestionRewardDialogTvItem2 -> selectOption(1)
            R.id.QuestionRewardDialogTvItem3 -> selectOption(2)
            R.id.QuestionRewardDialogTvItem4 -> selectOption(3)
            R.id.QuestionRewardDialogTvConfirm -> {
                dismiss()
                confirmCallback(selectedAmount)
            }
        }
    }

    /**
     * An index past the parsed amounts, such as the fourth option when there are three amounts,
     * still changes the enabled states but keeps the previous selectedAmount.
     */
    private fun selectOption(index: Int) {
        for ((i, item) in optionViews.withIndex()) {
            item.isEnabled = index != i
        }
        if (index < optionAmounts.size) {
            selectedAmount = optionAmounts[index]
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_reward_confirm
}
