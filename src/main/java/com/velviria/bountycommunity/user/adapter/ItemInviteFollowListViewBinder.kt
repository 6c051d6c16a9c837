/*
 * Binds a FollowListBean into a card that holds a horizontal list of followed teachers. Each bind
 * builds a new RAdapter with the nested item binder registered, attaches it, and sets a 15dp
 * spacing decoration. It then either sets the status view for an empty list or hands the teachers
 * to the adapter. The nested binder draws each teacher's avatar, name and invite button. Its taps
 * go to the same onInvite callback given to the outer binder, with the item only and no position.
 */
package com.velviria.bountycommunity.user.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.FollowListBean
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.databinding.ItemFollowCardLayoutBinding
import com.velviria.bountycommunity.databinding.ItemFollowCardListLayoutBinding
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ItemInviteFollowListViewBinder(private val context: Context?, private val onInvite: (TeacherInviteBean) -> Unit) : RVItemViewBinder<FollowListBean, ItemFollowCardListLayoutBinding>() {
	override fun onCreateBinding(context: Context, parent: ViewGroup): ItemFollowCardListLayoutBinding = ItemFollowCardListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)

	override fun onBindViewHolder(binding: ItemFollowCardListLayoutBinding?, item: FollowListBean, holder: RViewHolder) {
		binding?.run {
			// A new adapter is made on every bind, so no inner list state carries over when a
			// recycled card is rebound to another bean.
			val rAdapter = RAdapter().apply {
				register(TeacherInviteBean::class.java, ItemInviteFollowItemViewBinder(context, onInvite))
			}
			vInviteTeacherListRv.adapter = rAdapter
			// The spacing is 15dp converted to pixels, passed with the "linear_horizontal_type"
			// key and zero for the other four arguments.
			RecyclerViewBindingAdapter.setItemDecoration(vInviteTeacherListRv, ItemDecoration(0, 0, 0, 0, "linear_horizontal_type", 15.dpToPxInt()))
			if (item.list.isEmpty()) {
				// Empty list: show the status view without its button
				vStatusView.setStatus(1)
				vStatusView.findViewById<TextView>(R.id.vStatusViewBtn).visibility = View.GONE
			} else {
				// With teachers present, the status view gets value 2 and the list is loaded. In
				// the empty branch the new adapter is simply left with no items.
				vStatusView.setStatus(2)
				rAdapter.setItems(item.list)
			}
		}
	}

	/**
	 * Draws one followed teacher inside the horizontal list. The context and callback are handed
	 * down from the outer binder.
	 */
	class ItemInviteFollowItemViewBinder(private val context: Context?, private val onInvite: (TeacherInviteBean) -> Unit) :
		RVItemViewBinder<TeacherInviteBean, ItemFollowCardLayoutBinding>() {
		override fun onCreateBinding(context: Context, parent: ViewGroup): ItemFollowCardLayoutBinding =
			ItemFollowCardLayoutBinding.inflate(LayoutInflater.from(context), parent, false)

		override fun onBindViewHolder(binding: ItemFollowCardLayoutBinding?, item: TeacherInviteBean, holder: RViewHolder) {
			binding?.run {
				// The context must be an Activity or null for this cast. The user identity
				// drawable is passed here, where the ask binder passes the teacher one.
				FastImageLoader.getInstance().getImageLoader()?.loadUrlImage(context as Activity?, item.avatar, vAvatar, R.drawable.community_identity_user)
				vNameTV.text = item.name
				// Invited teachers get a disabled button, so their invite cannot be sent again
				// from this card.
				vInviteBtn.isEnabled = !item.isInvited
				vInviteBtn.setBackgroundResource(
					if (item.isInvited)
						R.drawable.community_common_cancel_btn_bg
					else
						R.drawable.community_common_btn_bg
				)
				vInviteBtn.text = if (item.isInvited) getStringById(R.string.community_has_invite) else getStringById(R.string.community_invite)
				vInviteBtn.setOnClickListener { onInviteClick(this@ItemInviteFollowItemViewBinder, item, it) }
			}
		}

		/**
		 * Only the item is forwarded, so the callback must find the teacher by the bean itself,
		 * not by its place in the list.
		 */
		private fun onInviteClick(binder: ItemInviteFollowItemViewBinder, item: TeacherInviteBean, it: View?) {
			binder.onInvite(item)
		}
	}
}
