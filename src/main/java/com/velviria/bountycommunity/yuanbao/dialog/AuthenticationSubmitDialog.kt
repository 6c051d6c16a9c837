/*
 * Holds a single-method listener type that opens a WeChat mini program path from an activity.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import androidx.fragment.app.FragmentActivity

/**
 * 认证提交弹窗
 */
class AuthenticationSubmitDialog {

    /** 跳转微信小程序 **/
    fun interface JumpWxMiniProgramListener {
        fun onJump(context: FragmentActivity, path: String)
    }
}
