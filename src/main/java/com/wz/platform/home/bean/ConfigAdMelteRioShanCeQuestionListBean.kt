/*
 * Plain holder. refreshFlag starts at 0 and changes only when a caller sets it.
 */
package com.wz.platform.home.bean

/**
 * 首页配置列表中"听知-闪测问题"卡片：refreshFlag 每次换一换加一
 */
class ConfigAdMelteRioShanCeQuestionListBean {
    var refreshFlag: Int = 0
}
