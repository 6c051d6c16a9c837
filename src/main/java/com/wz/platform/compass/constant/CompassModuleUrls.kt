/*
 * Collects the endpoint addresses used by the compass module, each built by appending a fixed path
 * to a base URL from UrlParams. Most use the compass base, but others use the order, common or
 * feng shui base. Fields marked @JvmField are read directly as static fields from Java. Private
 * ones are exposed through the getter functions at the bottom.
 */
package com.wz.platform.compass.constant

import com.wz.platform.base.constant.UrlParams

/**
 * Extends UrlParams but calls its base-URL getters through the class name. Every value is computed
 * once, when the object is first initialized, so a base URL that changes afterwards is not
 * reflected here.
 */
object CompassModuleUrls : UrlParams() {

    @JvmField
    val smartTipsUrl = UrlParams.getCompassBaseUrl() + "/luopan/smart/tips"        //扫楼盘返回结果
    @JvmField
    val smartDiskUrl = UrlParams.getCompassBaseUrl() + "/luopan/smart/disk"        //扫户型返回结果

    /**
     * Private; callers outside the object reach it through getPicUrl().
     */
    private val picUrl = UrlParams.getCompassBaseUrl() + "/luopan/pic"

    //背景图片列表
    private val picV2Url = UrlParams.getCompassBaseUrl() + "/luopan/pic/v2"

    //自定义背景图列表
    @JvmField
    val bgUrl = UrlParams.getCompassBaseUrl() + "/luopan/bg"

    /**
     * Private; callers outside the object reach it through getClearDescUrl().
     */
    private val clearDescUrl =UrlParams.getCompassBaseUrl() + "/luopan/clear/desc"
    /**
     * 订阅
     */
    private val subscribeUrl = UrlParams.getOrderBaseUrl() + "/order_app/user/subscribe"

    /**
     * 获取子午分金
     */
    @JvmField
    val baziZhuzhaiUrl = UrlParams.getCommonBaseUrl() + "/algorithm/v2/bazi/zhuzhai"
    /**
     * 获取宅主指数
     */
    @JvmField
    val zhaiZhuIndexUrl = UrlParams.getFengShuiBaseUrl() + "/fengshuiluopan/zhaizhuindex"

    //X星卦
    @JvmField
    val xingguaUrl = UrlParams.getCompassBaseUrl() + "/xinggua"

    /**
     * 黄历
     */
    private val huangliUrl = UrlParams.getCommonBaseUrl() + "/algorithm/v2/bazi/huangli"



    /**
     * 新增户型
     */
    @JvmField
    val houseTypeAddUrl = UrlParams.getCompassBaseUrl() + "/housetype/records/add"
    /**
     * 户型列表
     */
    @JvmField
    val houseTypeListUrl = UrlParams.getCompassBaseUrl() + "/housetype/records/list"

    /**
     * 修改户型
     */
    @JvmField
    val houseTypeEditUrl = UrlParams.getCompassBaseUrl() + "/housetype/records/edit"
    /**
     * 删除户型
     */
    @JvmField
    val houseTypeDelUrl  = UrlParams.getCompassBaseUrl() + "/housetype/records/del"
    /**
     * 绑定户型
     */
    @JvmField
    val houseTypeBindUrl  = UrlParams.getCompassBaseUrl() + "/housetype/records/bind"

    /**
     * 罗盘课程接口
     */
    @JvmField
    val courseLuopanUrl = UrlParams.getCompassBaseUrl() + "/course/luopan"
    /**
     * Analyze智能分析接口
     */
    private val analyzeHouseUrl = UrlParams.getCompassBaseUrl() + "/v2/analyze/house"

    /**
     * Private; callers outside the object reach it through getShijingUrl().
     */
    private val shijingUrl = UrlParams.getCompassBaseUrl() + "/shijing"

    /**
     * Private; callers outside the object reach it through getCommentsUrl().
     */
    private val commentsUrl = UrlParams.getCompassBaseUrl() + "/caishen/appstore/comments"

    //发放优惠券
    private val sendCouponUrl = UrlParams.getOrderBaseUrl()+"/order_app/fxlp/send/coupon"

    /**
     * 飞星理盘经宫飞星
     */
    @JvmField
    val jgfxUrl = UrlParams.getCommonBaseUrl() + "/algorithm/v2/util/jgfx"

    /**
     * 飞星理盘订单查询
     */
    @JvmField
    val ordersStatUrl = UrlParams.getCommonBaseUrl() + "/order_app/orders/stat"

    fun getShijingUrl(): String = shijingUrl

    fun getSubscribeUrl(): String = subscribeUrl

    fun getClearDescUrl(): String = clearDescUrl

    fun getSendCouponUrl(): String = sendCouponUrl

    fun getPicV2Url(): String = picV2Url

    fun getAnalyzeHouseUrl(): String = analyzeHouseUrl

    fun getHuangliUrl(): String = huangliUrl

    fun getCommentsUrl(): String = commentsUrl

    fun getPicUrl(): String = picUrl
}
