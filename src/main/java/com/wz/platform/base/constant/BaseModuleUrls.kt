/*
 * Builds endpoint URLs for regions, membership lookup and order payment by appending fixed paths
 * to the hosts inherited from UrlParams.
 */
package com.wz.platform.base.constant

object BaseModuleUrls : UrlParams() {

    val baseUrl = "https://h5.example/dist/comm/xcx?platform=21"

    //region-父子区域
    @JvmField
    val regionsUrl = apiHost() + "/app_component/regions"
    @JvmField
    val regionChildUrl = apiHost() + "/app_component/region/child"
    //endregion

    //region 当前会员信息(新接口)
    @JvmField
    val vipFindUrl = apiHost() + "/vip/user/new/find/v2"
    //endregion

    //region 支付
    @JvmField
    val orderInitConfigUrl = orderApiHost() + "/order_app/init_config"
    @JvmField
    val orderActionReportUrl = orderApiHost() + "/order_app/action_report"  //优惠券弹窗内购点击上报
    @JvmField
    val orderPayIngotsUrl = orderApiHost() + "/order_app/pay/ingots"
    //endregion
}
