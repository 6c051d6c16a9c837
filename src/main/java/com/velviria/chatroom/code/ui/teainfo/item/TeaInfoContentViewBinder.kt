/*
 * Binds a teacher profile's intro block: it shows the trimmed intro or a default text, offers an
 * edit icon only to the owner, and opens a guarantee dialog from the guarantee image. The
 * constructor callback is only passed on to the edit dialog, so the host decides what happens
 * after an edit.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.bountycommunity.R
import com.velviria.chatroom.code.dialog.EditIntroDialog
import com.velviria.chatroom.code.dialog.GuaranteeIntroDialog
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.databinding.ChatRoomTeaInfoContentItemBinding
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.multitype.RVItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoContentViewBinder(val callback: () -> Unit) : RVItemViewBinder<TeaInfoResult, ChatRoomTeaInfoContentItemBinding>() {
    override fun createBinding(context: Context, parent: ViewGroup) = ChatRoomTeaInfoContentItemBinding.inflate(LayoutInflater.from(context), parent, false)
    override fun bindItem(binding: ChatRoomTeaInfoContentItemBinding?, item: TeaInfoResult, holder: RViewHolder) {
        binding?.also {
            // The icon appears only when the logged-in user id matches the item's and status is 1.
            // The else branch hides it explicitly because the view may be reused from an earlier
            // item.
            if (item.userId == LoginMsgHandler.getInstance().userId2 && item.status == 1) {
                it.vTeaInfoEditIcon.visibility = View.VISIBLE
                it.vTeaInfoEditIcon.setOnClick {
                    EditIntroDialog(it.context, item.intro.trim(), callback).show()
                }
            } else {
                it.vTeaInfoEditIcon.visibility = View.GONE
            }
            it.introText.text = item.intro.trim().ifBlank {
                getStringById(R.string.community_tea_intro_empty_set_default)
            }
            it.vTeaInfoGuaranteeImg.setOnClick {
                GuaranteeIntroDialog(it.context).show()
            }
        }
    }
}
