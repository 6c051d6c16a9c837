/*
 * Answers identity questions for the community from login state and CommunityStorage flags, and
 * updates those flags. The identity type and the two certification flags live in CommunityStorage,
 * so the single instance just reads or writes them for every caller.
 */
package com.velviria.bountycommunity.utils

import com.velviria.bountycommunity.R
import com.velviria.talvavan.login.core.LoginMsgHandler
import oms.mmc.fast.base.ext.getStringById

/**
 * 用户在社区中的身份：0 普通用户，1 老师（已认证）
 */
class UserIdentityManager {

    companion object {
        @JvmField
        val instance = UserIdentityManager()

        fun getInstance(): UserIdentityManager = instance
    }

    fun isLogin(): Boolean = LoginMsgHandler.getInstance().isLoggedIn

    fun getIdentityType(): Int = CommunityStorage.getCurrentCommunityIdentity()

    /** 认证等级：0 未提交，1 已提交审核，2 已通过认证 **/
    fun getIdentityLevel(): Int = when {
        // Checked first, so a user flagged as both committed and certified reports level 2.
        CommunityStorage.isUserGotCertified() -> 2
        CommunityStorage.isUserCommitCertified() -> 1
        else -> 0
    }

    fun isTeacher(): Boolean = getIdentityType() == 1

    /** 未登录或普通用户只是观看者 **/
    fun isViewer(): Boolean = !isLogin() || !isTeacher()

    /**
     * 已认证的老师切换为老师身份，回调登录状态
     */
    fun refreshIdentity(callback: ((isLogin: Boolean) -> Unit)? = null) {
        // Only promotes: a logged-out or uncertified user keeps whatever identity is stored.
        if (isLogin() && CommunityStorage.isUserGotCertified()) {
            CommunityStorage.setCurrentCommunityIdentity(1)
        }
        callback?.invoke(isLogin())
    }

    /** 导师不能咨询时的提示：0 未开通咨询，2 咨询已满，其余为暂停咨询 **/
    fun getTeacherStatusTip(teacherStatus: Int): String = getStringById(
        when (teacherStatus) {
            // For example, status 2 picks the "full" tip, while 1, 3 or any other value falls to
            // the "paused" tip.
            0 -> R.string.teacher_status_tip_closed
            2 -> R.string.teacher_status_tip_full
            else -> R.string.teacher_status_tip_paused
        }
    )

    /**
     * Resets to an uncertified ordinary user, so getIdentityLevel then returns 0 and isTeacher
     * returns false.
     */
    fun clearIdentity() {
        CommunityStorage.setCurrentCommunityIdentity(0)
        CommunityStorage.setUserCommitCertified(false)
        CommunityStorage.setUserGotCertified(false)
    }
}
