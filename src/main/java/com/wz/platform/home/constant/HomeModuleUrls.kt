/*
 * Builds the server endpoint URLs used by the home module by joining a base URL from one of
 * UrlParams' getters (Qifutai, API, tool, order or teacher) with a fixed path and, for the Qifutai
 * index, a fixed channel query. Each URL is computed once, when the object is first initialized,
 * so a base URL that changes after that point is not reflected in these values. Most URLs sit in
 * private fields and are exposed through read-only getters that only return the stored string. The
 * exceptions are teacherDynamicUrl and welfareListUrl, which are public fields. Callers read a
 * getter and pass the string to their own request code.
 */
package com.wz.platform.home.constant

import com.wz.platform.base.constant.UrlParams

/**
 * 主页面模块URL常量管理
 */
object HomeModuleUrls : UrlParams(){
    /**
     * Returns the object itself, so callers that expect an instance accessor get the same
     * singleton that a direct HomeModuleUrls reference gives.
     */
    val instance: HomeModuleUrls get() = this

    // 奇符台首页
    private val qifutaiIndexUrl: String =
        UrlParams.getQifutaiBaseUrl() + "/qifutai/index?channel=app_oxqf_00004"

    // 咨询分类列表接口
    private val teacherCategoryListUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/consult/teacher/category/list"

    // 老师分类接口
    private val teacherCategoryUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/consult/teacher/category"

    // 快速提问接口
    private val quickAskUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/consult/ask/quick"
    // 优惠券状态接口
    private val couponStatusUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/coupon/status"
    // 领取优惠券接口
    private val couponReceiveUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/coupon/receive"

    // 老师列表接口
    private val teacherListUrl: String =
        UrlParams.getApiBaseUrl() + "/app_component/consult/teacher/list"

    // 算法接口（/algorithm/v2/hdx）
    private val algorithmHdxUrl: String =
        UrlParams.getApiBaseUrl() + "/algorithm/v2/hdx"



    // 签到规则
    private val ruleSignV2Url: String =
        UrlParams.getToolBaseUrl() + "/fengshuiluopan/gongju/rulesignv2"

    // 金豆规则
    private val ruleGoldBeanV2Url: String =
        UrlParams.getToolBaseUrl() + "/fengshuiluopan/gongju/rulegoldbeanv2"

    // 抽奖规则
    private val ruleLotteryUrl: String =
        UrlParams.getToolBaseUrl() + "/fengshuiluopan/gongju/rulelottery"

    /** Wanzong 相关接口 */

    // 获取单个礼品详情
    private val prizeUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/prize"
    // 获取礼品列表
    private val prizeListUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/prize/list"
    // 礼物中奖人数
    private val prizeUserCountUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/prize/user/number/count"

    // 获取用户金豆信息
    private val beanUserUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/user"
    // 获取兑换记录列表
    private val exchangeListV2Url = UrlParams.getApiBaseUrl() + "/app_component/wanzong/exchange/list/v2"
    // 获取金豆操作记录
    private val beanLogUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/log"
    // 兑换金豆
    private val beanExchangeUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/exchange"
    // 万宗签到V2接口
    private val signV2WanzongUrl = UrlParams.getApiBaseUrl() + "/app_component/sign/v2/wanzong"
    // 签到V2接口
    private val signV2Url = UrlParams.getApiBaseUrl() + "/app_component/sign/v2"
    // 获取任务列表
    private val beanTasksUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/tasks"
    // 任务完成之后提交信息
    private val beanCompletedTaskUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/completed/task"
    // 领取任务金豆
    private val beanReceiveUrl = UrlParams.getApiBaseUrl() + "/app_component/wanzong/bean/receive"
    // 消息内容
    private val messageContentUrl = UrlParams.getApiBaseUrl() + "/message/content"
    // 万宗消息内容
    private val wanzongMessageContentUrl = UrlParams.getApiBaseUrl() + "/message/wanzong/content"
    // 消息已读
    private val messageReadUrl = UrlParams.getApiBaseUrl() + "/message/read"
    // 万宗消息已读
    private val wanzongMessageReadUrl = UrlParams.getApiBaseUrl() + "/message/wanzong/read"
    // 消息全部已读
    private val messageReadAllUrl = UrlParams.getApiBaseUrl() + "/message/read/all"
    // 万宗消息全部已读
    private val wanzongMessageReadAllUrl = UrlParams.getApiBaseUrl() + "/message/wanzong/read/all"
    // 获取消息状态
    private val messageStatUrl = UrlParams.getApiBaseUrl() + "/message/stat"
    // 获取万宗消息状态
    private val wanzongMessageStatUrl = UrlParams.getApiBaseUrl() + "/message/wanzong/stat"
    // 未读消息
    private val messageUnreadUrl = UrlParams.getApiBaseUrl() + "/message/unread"
    // 商城订单V3
    private val shopOrderV3Url = UrlParams.getApiBaseUrl() + "/order_app/shop/order/v3"
    // 同步账号订单
    private val syncAccountUrl = UrlParams.getOrderBaseUrl() + "/order_app/sync/account"
    // 首次下单福利——信息
    private val firstOrderWelfareInfoUrl = UrlParams.getOrderBaseUrl() + "/order_app/user/first_order_welfare/info"
    // 生日提醒_上报记录
    private val birthdayReminderRecordUrl = UrlParams.getApiBaseUrl() + "/message/report/birthday_reminder/record"
    // 生日提醒_查询记录
    private val birthdayReminderQueryUrl = UrlParams.getApiBaseUrl() + "/message/query/birthday_reminder/record"
    // 老师动态
    val teacherDynamicUrl = UrlParams.getTeacherBaseUrl() + "/teacher/dynamic"
    // 福利列表
    val welfareListUrl = UrlParams.getOrderBaseUrl() + "/order_app/welfare_list"
    // 领取福利
    private val welfareReceiveUrl = UrlParams.getOrderBaseUrl() + "/order_app/welfare_receive"
    // 初始化配置
    private val initConfigUrl = UrlParams.getOrderBaseUrl() + "/order_app/init_config"
    // 保存配置
    private val saveConfigUrl = UrlParams.getOrderBaseUrl() + "/order_app/save_config"

    /**
     * 算法接口
     */
    val algorithmHdx: String get() = algorithmHdxUrl

    /**
     * Exposes the V3 shop order path. Unlike syncAccount and firstOrderWelfareInfo below, this
     * path is built on the API base URL, not the order base URL.
     */
    val shopOrder: String
        get() = shopOrderV3Url

    /**
     * Built on the order base URL, so it follows getOrderBaseUrl rather than getApiBaseUrl.
     */
    val syncAccount: String
        get() = syncAccountUrl

    /**
     * Also uses the order base URL. Its path sits under /order_app/user/ rather than directly
     * under /order_app/.
     */
    val firstOrderWelfareInfo: String
        get() = firstOrderWelfareInfoUrl

    //------------------------------消息接口------------------------------------
    /**
     * 已读
     */
    val messageRead: String
        get() = messageReadUrl
    /**
     * 万宗消息已读
     */
    val wanzongMessageRead: String
        get() = wanzongMessageReadUrl

    /**
     * 消息内容状态
     */
    val messageStat: String
        get() = messageStatUrl
    /**
     * 消息内容状态
     */
    val wanzongMessageStat: String
        get() = wanzongMessageStatUrl

    /**
     * 未读消息数
     */
    val messageUnread: String
        get() = messageUnreadUrl

    /**
     * Write side of the birthday reminder pair. The path is under /message/report/, while the
     * matching read path in birthdayReminderQuery is under /message/query/.
     */
    val birthdayReminderRecord: String
        get() = birthdayReminderRecordUrl

    /**
     * Read side of the birthday reminder pair. It must stay in step with birthdayReminderRecord,
     * because both end in the same birthday_reminder/record segment.
     */
    val birthdayReminderQuery: String
        get() = birthdayReminderQueryUrl

    /**
     * 消息内容
     */
    val messageContent: String
        get() = messageContentUrl
    /**
     * 万宗消息内容
     */
    val wanzongMessageContent: String
        get() = wanzongMessageContentUrl

    /**
     * 全部已读
     */
    val messageReadAll: String
        get() = messageReadAllUrl
    /**
     * 全部已读
     */
    val wanzongMessageReadAll: String
        get() = wanzongMessageReadAllUrl

    //------------------------------签到福利接口------------------------------------
    /**
     * 签到
     */
    val signV2: String
        get() = signV2Url

    /**
     * Same API base as signV2 with an extra /wanzong segment. The two getters point at different
     * endpoints and are not interchangeable.
     */
    val signV2Wanzong: String
        get() = signV2WanzongUrl

    /**
     * 每日任务
     */
    val beanTasks: String
        get() = beanTasksUrl

    /**
     * 完成任务提交
     */
    val beanCompletedTask: String
        get() = beanCompletedTaskUrl

    /**
     * 获取任务金豆
     */
    val beanReceive: String
        get() = beanReceiveUrl

    /**
     * 用户金豆信息
     */
    val beanUser: String
        get() = beanUserUrl

    /**
     * 兑换记录列表
     */
    val exchangeList: String
        get() = exchangeListV2Url

    //------------------------------金豆操作记录接口------------------------------------
    /**
     * 金豆操作记录
     */
    val beanLog: String
        get() = beanLogUrl

    //------------------------------金豆兑换接口------------------------------------
    /**
     * 金豆兑换
     */
    val beanExchange: String
        get() = beanExchangeUrl

    //------------------------------Wanzong 礼品接口------------------------------------

    /**
     * 获取单个礼物详情
     */
    val prize: String
        get() = prizeUrl

    /**
     * 获取礼物列表
     */
    val prizeList: String
        get() = prizeListUrl

    /**
     * 中奖人数
     */
    val prizeUserCount: String
        get() = prizeUserCountUrl

    //------------------------------奇符台接口------------------------------------
    /**
     * 首页
     */
    val qifutaiIndex: String
        get() = qifutaiIndexUrl

    /**
     * 老师分类
     */
    val teacherCategory: String
        get() = teacherCategoryUrl

    /**
     * 咨询分类列表接口
     */
    val teacherCategoryList: String
        get() = teacherCategoryListUrl

    /**
     * 快速提问接口
     */
    val quickAsk: String
        get() = quickAskUrl

    /**
     * 优惠券状态
     */
    val couponStatus: String
        get() = couponStatusUrl

    /**
     * 领取优惠券
     */
    val couponReceive: String
        get() = couponReceiveUrl

    /**
     * 老师列表接口
     */
    val teacherList: String
        get() = teacherListUrl

    // 签到规则
    val ruleSignV2: String
        get() = ruleSignV2Url

    // 金豆规则
    val ruleGoldBeanV2: String
        get() = ruleGoldBeanV2Url

    // 抽奖规则
    val ruleLottery: String
        get() = ruleLotteryUrl

    /**
     * 领取福利
     */
    val welfareReceive2: String
        get() = welfareReceiveUrl

    /**
     * 初始化配置
     */
    val initConfig: String
        get() = initConfigUrl

    /**
     * 保存配置
     */
    val saveConfig: String
        get() = saveConfigUrl

}
