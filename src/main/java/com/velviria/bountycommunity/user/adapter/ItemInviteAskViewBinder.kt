/*
 * Binds one teacher invite entry into a row with avatar, name, intro and an invite button, with no
 * state of its own. The button's enabled flag, background and label all come from item.isInvited
 * at bind time, so the owner must change that flag and rebind for the button to update. A button
 * tap sends the item and its row position to the onInvite callback. A tap anywhere else on the row
 * opens that teacher's user info center.
 */
package com.velviria.bountycommunity.user.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.databinding.ItemInviteAskLayoutBinding
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ItemInviteAskViewBinder(val context: Context?, private val onInvite: (TeacherInviteBean, Int) -> Unit) :
	RVItemViewBinder<TeacherInviteBean, ItemInviteAskLayoutBinding>() {
	override fun onCreateBinding(context: Context, parent: ViewGroup): ItemInviteAskLayoutBinding {
		return ItemInviteAskLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
	}

	override fun onBindViewHolder(binding: ItemInviteAskLayoutBinding?, item: TeacherInviteBean, holder: RViewHolder) {
		binding?.run {
			// The binder's context is cast to Activity, so it must be an Activity or null; any
			// other Context type makes this cast throw.
			FastImageLoader.getInstance().getImageLoader()
				?.loadUrlImage(this@ItemInviteAskViewBinder.context as Activity?, item.avatar, vAvatar, R.drawable.community_identity_teacher)
			vNameTV.text = item.name
			vIntroductionTV.text = item.intro()
			// Once invited, the button is disabled, so a second invite from the same row cannot be
			// sent until isInvited is cleared and the row rebound.
			vInviteBtn.isEnabled = !item.isInvited
			vInviteBtn.setBackgroundResource(
				if (item.isInvited)
					R.drawable.community_common_cancel_btn_bg
				else
					R.drawable.community_common_btn_bg
			)
			vInviteBtn.text = if (item.isInvited) getStringById(R.string.community_has_invite) else getStringById(R.string.community_invite)
			// The position is read from the holder when the click happens, not when the row is
			// bound, so it follows the row's current layout place.
			vInviteBtn.setOnClickListener { onInviteClick(this@ItemInviteAskViewBinder, item, holder, it) }
			// Inside binding.run this context is the binder's own constructor context, passed
			// along with the teacher's user id.
			holder.itemView.setOnClick {
				CommunityIntentHelper.openUserInfoCenter(context, item.teacherUserId)
			}
		}
	}

	/**
	 * Calls onInvite with the item and holder.layoutPosition.
	 */
	private fun onInviteClick(binder: ItemInviteAskViewBinder, item: TeacherInviteBean, holder: RViewHolder, it: View?) {
		binder.onInvite(item, holder.layoutPosition)
	}
}
