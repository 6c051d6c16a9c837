package com.velviria.bountycommunity.utils

import com.velviria.talvavan.login.core.LoginMsgHandler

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
        if (isLogin() && CommunityStorage.isUserGotCertified()) {
            CommunityStorage.setCurrentCommunityIdentity(1)
        }
        callback?.invoke(isLogin())
    }

    fun clearIdentity() {
        CommunityStorage.setCurrentCommunityIdentity(0)
        CommunityStorage.setUserCommitCertified(false)
        CommunityStorage.setUserGotCertified(false)
    }
}
