package com.wz.platform.home.controler

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.base.util.WebUtils
import com.wz.platform.service.ServiceManager
import oms.mmc.actresult.router.Router
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 功能跳转中心：广告、弹窗、消息、网页等的跳转内容都交由这里分发
 *
 * 内容类型 internal-url 打开网页，model 打开模块（{"modulename","data"}），mini_program 打开小程序，
 * 其余类型按动作处理：会员动作打开会员页，以 / 开头的动作按路由打开，data 作为参数 "data" 传入。
 */
class FunctionJumpController private constructor() {

    companion object {
        @get:JvmName("instanceValue")
        val instance: FunctionJumpController by lazy { FunctionJumpController() }

        @JvmStatic
        fun getInstance(): FunctionJumpController = instance
    }

    fun jump(context: Context, contentType: String?, content: String?, title: String?) {
        when (contentType) {
            JumpContentBean.TYPE_URL -> if (!content.isNullOrEmpty()) openWebPage(context, content, title)
            JumpContentBean.TYPE_MODULE -> openModule(context, content)
            else -> jump(context, contentType, content)
        }
    }

    fun jump(context: Context, bean: JumpContentBean) {
        jump(context, bean.contentType, bean.content, bean.extendInfo)
    }

    fun jump(context: Context, model: AdContentModel) {
        jump(context, model.contentType, model.content, model.title)
    }

    fun jumpTo(context: Context, bean: JumpContentBean) = jump(context, bean)

    fun handleJump(context: Context, bean: JumpContentBean) = jump(context, bean)

    fun handleAdClick(context: Context, model: AdClickModel) {
        val title = (model as? AdContentModel)?.title
        jump(context, model.contentType, model.content, title)
    }

    fun handleAction(context: Context, action: String?, actionContent: String?, title: String?) {
        jump(context, action, actionContent, title)
    }

    /**
     * 按动作跳转
     */
    fun jump(context: Context, action: String?, params: String?) {
        when {
            action.isNullOrEmpty() -> return
            action == ActionConfig.vipAction -> (context as? FragmentActivity)?.let {
                ServiceManager.getInstance().getVipService()?.openVipPage(it)
            }
            action == ActionConfig.MINI_PATH -> jumpMiniProgram(context, params ?: "", "")
            action.startsWith("/") -> {
                val bundle = Bundle()
                bundle.putString("data", params ?: "")
                Router.instance.navigation(action, bundle)
            }
        }
    }

    fun jumpByAction(context: Context, action: String?, params: String?) = jump(context, action, params)

    /**
     * 打开模块：content 为 {"modulename": 动作, "data": 参数}
     */
    private fun openModule(context: Context, content: String?) {
        val json = content?.toJsonObject() ?: return
        jump(context, json.optString("modulename"), json.optString("data"))
    }

    fun openUrl(context: Context, url: String, title: String? = null) {
        WebUtils.openUrl(context, url, title)
    }

    fun openWebPage(context: Context, url: String, title: String? = null) {
        WebUtils.openWebPage(context, url, title, false)
    }

    fun openWebUrl(context: Context, url: String, title: String?, hideTitleBar: Boolean) {
        WebUtils.openWebPage(context, url, title, hideTitleBar)
    }

    /**
     * 网页地址打开网页，否则作为小程序路径打开小程序
     */
    fun jumpMiniProgram(context: Context, link: String, path: String) {
        MiniProgramManager.getInstance().openMiniProgram(context, link + path)
    }
}
