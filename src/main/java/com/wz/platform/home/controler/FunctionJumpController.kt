/*
 * Central dispatcher for jump content arriving from ads, dialogs, messages, pushes and other
 * modules. The overloads taking a bean, an ad model or explicit fields, plus the aliases jumpTo,
 * handleJump, handleAdClick and handleAction, all reduce to the four-argument jump. That method
 * settles web pages and module JSON and passes every other content type on as an action. The
 * action jump is one when chain where the first matching branch wins. An action that matches
 * nothing and does not start with "/" is dropped silently. The only state is the lazily created
 * singleton.
 */
package com.wz.platform.home.controler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talvavan.mingdeng.MDManager
import com.velviria.cangbaoge.util.IntentHelper
import com.melterio.sdk.MelteRioSdk
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.ext.toJsonObject
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.base.util.WebUtils
import com.wz.platform.home.ui.activity.MoreCeSuanActivity
import com.wz.platform.huangli.util.HuangLiIntentHelper
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.service.ServiceManager
import com.wz.platform.tools.util.ToolsIntentHelper
import oms.mmc.actresult.router.Router
import oms.mmc.fu.ui.activity.LfDetailActivity
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 功能跳转中心：广告、弹窗、消息、网页等的跳转内容都交由这里分发
 *
 * 内容类型 internal-url 打开网页，model 打开模块（{"modulename","data"}），mini_program 打开小程序，
 * 其余类型按动作处理：会员动作打开会员页，以 / 开头的动作按路由打开，data 作为参数 "data" 传入；
 * 模块动作（明灯、择日、木鱼、念珠、八字/紫微排盘、藏宝阁、更多测算）交给各模块的入口。
 */
class FunctionJumpController private constructor() {

    companion object {
        /**
         * Renames the Java getter of this property so that it does not clash with the explicit
         * getInstance below. Both return the same instance.
         */
        @get:JvmName("instanceValue")
        val instance: FunctionJumpController by lazy { FunctionJumpController() }

        @JvmStatic
        fun getInstance(): FunctionJumpController = instance
    }

    /**
     * Entry point for typed content. For example, internal-url with empty content does nothing,
     * and model with {"modulename":"mu_yu"} opens the wooden fish. Any other type, null included,
     * becomes an action with content as params, so title is used only for web pages.
     */
    fun jump(context: Context, contentType: String?, content: String?, title: String?) {
        when (contentType) {
            JumpContentBean.TYPE_URL -> if (!content.isNullOrEmpty()) openWebPage(context, content, title)
            JumpContentBean.TYPE_MODULE -> openModule(context, content)
            else -> jump(context, contentType, content)
        }
    }

    fun jump(context: Context, bean: JumpContentBean) {
        // extendInfo fills the title slot, so it only has an effect when the content is a web
        // page.
        jump(context, bean.contentType, bean.content, bean.extendInfo)
    }

    fun jump(context: Context, model: AdContentModel) {
        jump(context, model.contentType, model.content, model.title)
    }

    fun jumpTo(context: Context, bean: JumpContentBean) = jump(context, bean)

    fun handleJump(context: Context, bean: JumpContentBean) = jump(context, bean)

    fun handleAdClick(context: Context, model: AdClickModel) {
        // Only an AdContentModel carries a title; other AdClickModel types jump with a null title.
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
        // Branches are tested top-down, so a configured action constant wins even if it also
        // starts with "/".
        when {
            // A null or empty action ends the call with nothing opened.
            action.isNullOrEmpty() -> return
            // Needs a FragmentActivity. With another Context, or with no vip service, nothing
            // opens.
            action == ActionConfig.vipAction -> (context as? FragmentActivity)?.let {
                ServiceManager.getInstance().getVipService()?.openVipPage(it)
            }
            // params is the mini-program link and the path is empty. jumpMiniProgram joins the
            // two.
            action == ActionConfig.MINI_PATH -> jumpMiniProgram(context, params ?: "", "")
            // 罗盘知识：罗盘课程
            action == ActionConfig.getTitleAction() -> Router.instance.navigation("/app_xunlong/course")
            // 罗盘未解锁：打开高级权益页
            action == ActionConfig.OPEN_COMPASS_TRANSFER -> Router.instance.navigation("/compass/quanyi_gaoji")
            // 明灯（命书引导等配置用 qfmd_plug）：data 交给请灯阁
            action == ActionConfig.getMingDengAction() || action == "qfmd_plug" -> MDManager.getInstance().startMainActivity(context, params)
            // Both chart actions pass empty arguments, so params is ignored here and on the next
            // line.
            action == "bazi_paipan" -> ServiceManager.getInstance().getBaZiPanService()?.showBaZiPan(context, "", "", "", false)
            action == "ziwei_paipan" -> ServiceManager.getInstance().getZiWeiService()?.showZiWei(context, "", "", "", "")
            action == "ze_ri" -> HuangLiIntentHelper.openBuy(context)
            action == "mu_yu" -> ToolsIntentHelper.openWoodenFish(context)
            action == "nian_zhu" -> ToolsIntentHelper.openBead(context)
            // 藏宝阁（配置用 cbg_plug）：数字 data 交给选品页
            action == "cangbaoge" || action == "cbg_plug" -> (context as? Activity)?.let { activity ->
                params?.toIntOrNull()?.let { IntentHelper.startChoiceWithExtra(activity, it) } ?: IntentHelper.startChoice(activity)
            }
            // 灵符详情：data 为符的 ID
            action == "dade_detail" -> context.startActivity(Intent(context, LfDetailActivity::class.java).putExtra("extra_amulet_id", params ?: ""))
            // 更多测算：data 为测算列表的页面ID
            action == "more_cesuan" -> MoreCeSuanActivity.start(context, params ?: "")
            // 首页自有页面（平台首页各 Tab 的 BC 页面条目）
            action == "fortune" -> HomeIntentHelper.openFortune(context, null)
            action == "system_message" -> HomeIntentHelper.openSystemMessages(context)
            action == "service_message" -> HomeIntentHelper.openServiceMessages(context)
            // Empty or null params opens the plain order list; otherwise params is handed to
            // openOrderPager.
            action == "order_list" -> if (params.isNullOrEmpty()) HomeIntentHelper.openOrderList(context) else HomeIntentHelper.openOrderPager(context, params)
            action == "cesuan_tools" -> HomeIntentHelper.openCeSuanTools(context)
            // 五帝钱：兑换页自己查用户可用的券
            action == "wudiqian_fetch" -> HomeIntentHelper.goWuDiQianFetch(context)
            // Needs a FragmentActivity. params is JSON with goodsFlag and couponCode. Missing
            // keys, or a null parse result, become empty strings, and the result callback does
            // nothing.
            action == "vip_goods_fetch" -> (context as? FragmentActivity)?.let {
                val goods = params?.toJsonObject()
                HomeIntentHelper.goVipGoodsFetch(it, goods?.optString("goodsFlag").orEmpty(), goods?.optString("couponCode").orEmpty()) {}
            }
            // Needs an Activity. params goes to MelteRioSdk.openTeacher, as an empty string when
            // it is null.
            action == ActionConfig.TEACHER_DETAIL -> (context as? Activity)?.let {
                MelteRioSdk.openTeacher(it, params ?: "")
            }
            action == ActionConfig.teacherListAction -> HomeIntentHelper.openTzRankList(context)
            // Fallback for route paths. For example, action /a/b with params xyz navigates to /a/b
            // with a Bundle holding data=xyz. Null params becomes an empty string.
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
        // Null content or a null parse result stops here. Missing keys become empty strings, and
        // an empty modulename is then ignored by the action jump.
        val json = content?.toJsonObject() ?: return
        jump(context, json.optString("modulename"), json.optString("data"))
    }

    fun openUrl(context: Context, url: String, title: String? = null) {
        WebUtils.openUrl(context, url, title)
    }

    /**
     * Same as openWebUrl with hideTitleBar false, so the title bar always shows.
     */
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
        // link and path are joined with no separator. For example, link abc with path /d gives
        // abc/d.
        MiniProgramManager.getInstance().openMiniProgram(context, link + path)
    }
}
