/*
 * Centered popup built from dialog_change_identity, with a confirm view and a cancel view.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.utils.CommunityStorage

/**
 * 已通过导师认证、当前为用户身份时，提示切换为导师身份；确认后切换并回调
 */
@SuppressLint("ViewConstructor")
class ChangeIdentityDialog(
    context: Context,
    private val changedCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_change_identity

    override fun onCreate() {
        super.onCreate()
        // Confirm closes the popup, stores identity 1 (the teacher value checked by
        // UserIdentityManager.isTeacher), then calls changedCallback, so the callback sees the new
        // identity.
        findViewById<View>(R.id.ChangeIdentityTvConfirm).setOnClickListener {
            dismiss()
            CommunityStorage.setCurrentCommunityIdentity(1)
            changedCallback()
        }
        // Cancel only closes the popup; the stored identity is untouched.
        findViewById<View>(R.id.ChangeIdentityTvCancel).setOnClickListener {
            dismiss()
        }
    }
}
