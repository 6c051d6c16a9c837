/*
 * Binds a MasterAnswerListDataBean into a question row in the user info center, built from a
 * layout id. askMode picks both the status display and which id opens the question detail. With
 * askMode on, the status label is hidden and askId is used. Otherwise a badge shows help,
 * available or expired, and id is used.
 */
package com.velviria.bountycommunity.user.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.databinding.ItemUserInfoCenterQuestionBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ItemMasterAnswerOrUserQuestionListBinder constructor(private val activity: FragmentActivity, private val askMode: Boolean) : RItemViewBinder<MasterAnswerListDataBean>() {
	override fun getLayoutId(): Int = R.layout.item_user_info_center_question
	override fun onBindViewHolder(holder: RViewHolder, item: MasterAnswerListDataBean) {
		// The view binding is made from the holder's existing itemView on each bind, not inflated,
		// so the layout id above must match this binding class.
		val binding = ItemUserInfoCenterQuestionBinding.bind(holder.itemView)
		// Content and category name are inserted into format string resources, not shown raw.
		binding.vContentTv.text = getFormattedString(R.string.community_master_center_comment_title_tip, item.content)
		binding.vCategoryTv.text = getFormattedString(R.string.community_master_center_comment_cate_tip, item.categoryName)
		// showPrice is shown exactly as it comes, with no formatting here.
		binding.vPriceTv.text = item.showPrice
		if (askMode) {
			binding.vStatusTv.visibility = View.GONE
		} else {
			binding.vStatusTv.visibility = View.VISIBLE
			// Both available cases share one background; only the text differs. An item that is
			// not currently available gets the finished background and expired text, whatever its
			// label.
			if (item.isCurrentAvailable) {
				binding.vStatusTv.setBackgroundResource(R.drawable.user_center_question_status_available)
				// The help text takes priority over the plain available text when HelpTicket
				// recognises the item's label.
				if (HelpTicket.isHelpTicket(item.label)) {
					binding.vStatusTv.text = getStringById(R.string.question_detail_info_status_help)
				} else {
					binding.vStatusTv.text = getStringById(R.string.question_detail_info_status_available)
				}
			} else {
				binding.vStatusTv.setBackgroundResource(R.drawable.user_center_question_status_finished)
				binding.vStatusTv.text = getStringById(R.string.question_detail_info_status_expired)
			}
		}
		binding.root.setOnClick {
			// The id passed depends on askMode: askId in ask mode, id otherwise.
			CommunityIntentHelper.openQuestionDetail(activity, if (askMode) item.askId else item.id)
		}
	}
}
