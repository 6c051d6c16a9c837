/*
 * Binds an InviteTitleBean header row. It sets the title text and shows the invite-all control
 * only when showInviteAll is true. That control is wired to the onInviteAll callback passed in by
 * the owner.
 */
package com.velviria.bountycommunity.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.bountycommunity.bean.InviteTitleBean
import com.velviria.bountycommunity.databinding.ItemInviteTeacherTitleLayoutBinding
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ItemInviteTitleViewBinder(val onInviteAll: () -> Unit) : RVItemViewBinder<InviteTitleBean, ItemInviteTeacherTitleLayoutBinding>() {
	override fun onCreateBinding(context: Context, parent: ViewGroup): ItemInviteTeacherTitleLayoutBinding {
		return ItemInviteTeacherTitleLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
	}

	override fun onBindViewHolder(binding: ItemInviteTeacherTitleLayoutBinding?, item: InviteTitleBean, holder: RViewHolder) {
		binding?.let {
			it.vTitleTV.text = item.title
			it.vInviteTeacherInviteAll.visibility = if (item.showInviteAll) View.VISIBLE else View.GONE
			// The listener is attached even when the control is GONE. A gone view takes no taps,
			// so the callback only fires while it is shown.
			it.vInviteTeacherInviteAll.setOnClick { onInviteAll() }
		}
	}
}
