/*
 * Exposes native entry points that either open Flutter pages by route or send named commands to
 * the Flutter side through the shared WzFlutterBridge instance. Every page opener funnels into
 * openRouter, which hands the context, route path and optional argument map to
 * WzBaseSdk.launchFlutterPage. Command methods such as init, setUserInfo and clearUserInfo pass a
 * method name and a map of plain values to invokeMethod with no result handler.
 * getCurrentUserIdentity is the one call that supplies a MethodChannel.Result, and it reduces
 * every outcome to a Boolean. init also writes the Application into shared state.
 */
package com.wz.bounty_community_plugin.code

import android.app.Activity
import android.app.Application
import android.content.Context
import com.wz.wz_base_sdk_plugin.WzBaseSdk
import com.wz.wz_bridge.WzFlutterBridge
import io.flutter.plugin.common.MethodChannel

/**
bounty 与 flutter 通信管理类
 */
object BountyFlutterCommunicationManager {

    /**
     * Set only by init; since it is lateinit, reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    // 打开 Flutter 路由页面
    fun openRouter(
        activity: Context,
        router: String = "",
        map: Map<String, Any>? = null
    ) {
        // The route selects the Flutter page and map carries its arguments, null when the page
        // takes none; the last two arguments are the same fixed values for every route.
        WzBaseSdk.launchFlutterPage(
            activity, router, map, null, false
        )
    }

    // 设置实验状态
    fun setTestPrice(_isTest: Boolean) {
        // The flag travels under the key "isTest" as the argument map of the "setIsTestPrice"
        // call.
        WzFlutterBridge.instance.invokeMethod("setIsTestPrice", mapOf("isTest" to _isTest))
    }

    // 商城-首页
    fun openMall(activity: Activity) {
        openRouter(activity, "/mall/main")
    }

    // 账户设置/注销账号/个人信息
    fun openMainPage(activity: Activity) {
        openRouter(activity, "/user/mainPage")
    }

    // 设置当前用户身份（教、学）
    fun setCurrentUserIdentity(isTeacher: Boolean) {
        WzFlutterBridge.instance.invokeMethod(
            "setCurrentUserIdentity",
            mapOf("isTeacher" to isTeacher)
        )
    }

    // 我的-粉丝
    fun openFansList(activity: Activity) {
        openRouter(activity, "/teacherMain/me/fansList")
    }

    // 我的-已关注老师
    fun openFollowTeacherList(activity: Activity) {
        openRouter(activity, "/user/followTeacherList")

    }

    // 悬赏-悬赏币/
    fun openGoldenBean(activity: Activity) {
        openRouter(activity, "/teacherMain/me/goldenBean")
    }

    // 悬赏-我要提问
    fun openPostQuestion(
        activity: Activity,
        cateId: Int,
        questionContent: String
    ) {
        // Both values go in one map, so the route receives cateId as an Int and questionContent as
        // a String.
        openRouter(
            activity,
            "/user/postQuestion",
            mapOf("questionContent" to questionContent, "cateId" to cateId)
        )
    }

    // 悬赏-老师好评榜
    fun openPositiveEvaluationRating(context: Context) {
        openRouter(context, "/user/positiveEvaluationRating")
    }

    // 悬赏-获取我的悬赏详情
    fun openBountyDetail(
        activity: Activity,
        askId: String
    ) {
        // The id is parsed before navigation: "1024" becomes 1024 and is sent as ask_id, while
        // "12a" or an empty string makes toIntOrNull return null, a generic Exception is thrown
        // and no page opens.
        val askIdInt =
            askId.toIntOrNull() ?: throw Exception("参数错误")
        openRouter(
            activity,
            "/user/bountyDetail",
            mapOf("ask_id" to askIdInt)
        )
    }

    // 悬赏-问题详情
    fun openQuestionDetail(activity: Activity, questionId: String) {
        // Unlike openBountyDetail, the id is passed on as the raw String with no parsing.
        openRouter(
            activity,
            "/user/questionDetail",
            mapOf("question_id" to questionId)
        )
    }

    // 悬赏-回答列表
    fun openAnswerList(activity: Activity) {
        openRouter(activity, "/user/answerList")
    }

    // 清除用户信息
    fun clearUserInfo() {
        WzFlutterBridge.instance.invokeMethod("clearUserInfo")
    }

    // 商城-订单
    fun openOrder(activity: Activity) {
        openRouter(activity, "/bountyCommon/order")
    }

    // 商城-设置用户登录信息和用户信息
    fun setUserInfo(loginInfoJson: String, userInfoJson: String) {
        WzFlutterBridge.instance.invokeMethod(
            "setUserInfo", mapOf("loginInfo" to loginInfoJson, "userInfo" to userInfoJson)
        )
    }

    // 商城-地址列表
    fun openAddressList(activity: Activity) {
        openRouter(activity, "/mall/addressList")
    }

    // 商城-商品详情（传productCode）
    fun openGoodsDetail(activity: Activity, goodsId: String) {
        this.openRouter(
            activity,
            "/mall/goodsDetail",
            mapOf("productCode" to goodsId)
        )
    }

    // 商城-观评币
    fun openMyYuanBao(activity: Activity) {
        openRouter(activity, "/user/myYuanBao")
    }

    // 通用-消息中心
    fun openMessage(activity: Activity) {
        openRouter(activity, "/bountyCommon/message")
    }

    // 关闭所有推送
    fun offAllPush() {
        WzFlutterBridge.instance.invokeMethod("offAllPush")
    }

    // 打开老师推荐商品列表
    fun openTeacherGoodsRecommendList(activity: Activity) {
        openRouter(activity, "/mall/teacherGoodsRecommendList")
    }

    // 打开老师主页
    fun openTeacherHomepage(activity: Activity, teacherId: String) {
        openRouter(
            activity,
            "/user/teacherHomepage",
            mapOf("teacher_id" to teacherId)
        )
    }

    // 聊天页面
    fun openChatRoom(activity: Activity, consultUserId: String) {
        openRouter(
            activity,
            "/chat/chatroom",
            mapOf("consult_uid" to consultUserId)
        )
    }

    // 初始化悬赏模块所需的各种信息
    fun init(
        context: Application,
        appId: String,
        appIdV3: String,
        hmacKey: String,
        hmacSecret: String,
        mmcChannel: String,// mmc渠道
        appChannel: String, // 包渠道
        commonAppId: String,// 通用v3
        isWzPlatform: Boolean,// 是否是该平台
        marketId: String,// 渠道唯一标识
        packageName: String,
        appVersion: String,// 版本号
        isTest: Boolean
    ) {
        // Assigned before the bridge call, so the Application is already stored even if
        // invokeMethod throws.
        application = context
        // Each parameter is sent under its own name in one map, so the order of entries has no
        // effect on the receiving side.
        WzFlutterBridge.instance.invokeMethod(
            "init",
            mapOf(
                "appId" to appId,
                "appIdV3" to appIdV3,
                "hmacKey" to hmacKey,
                "hmacSecret" to hmacSecret,
                "mmcChannel" to mmcChannel,
                "commonAppId" to commonAppId,
                "appChannel" to appChannel,
                "isWzPlatform" to isWzPlatform,
                "marketId" to marketId,
                "packageName" to packageName,
                "appVersion" to appVersion,
                "isTest" to isTest
            )
        )
    }

    // MD-获取判断用户的身份[true: 教师、false:非教师]
    fun getCurrentUserIdentity(onCallback: (Boolean) -> Unit) {
        WzFlutterBridge.instance.invokeMethod("getCurrentUserIdentity", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                // Only a real Boolean passes through; null or any other type, such as the string
                // "true", becomes false.
                if (result is Boolean) {
                    onCallback(result)
                } else {
                    onCallback(false)
                }
            }

            // Errors and a missing handler on the Flutter side also report false, so false covers
            // both a non-teacher answer and a failed call.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                onCallback(false)
            }

            override fun notImplemented() {
                onCallback(false)
            }
        })
    }
}
