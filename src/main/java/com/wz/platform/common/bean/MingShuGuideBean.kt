/*
 * Plain serializable holder for the 命书 guide config. Every field defaults to null and stays null
 * when the config omits it. The items nest their own serializable class, so the whole bean can be
 * passed as one value.
 */
package com.wz.platform.common.bean

import java.io.Serializable

/**
 * 命书页底部的引导配置（在线参数 *_mingshu_guide_config）：标题、副标题与若干引导项。
 */
class MingShuGuideBean : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var dec: List<GuideItem>? = null

    /**
     * 一个引导项；点击时按 actionType 与 actionContent 跳转。
     */
    class GuideItem : Serializable {
        var title: String? = null
        var dec: String? = null
        var image: String? = null
        var actionType: String? = null
        var actionContent: String? = null
    }
}
