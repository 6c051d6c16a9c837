/*
 * Result holder for the question list, and list is null until it is set or parsed.
 */
package com.wz.platform.home.bean

/**
 * 闪测问题数据：推荐问题列表
 */
class MelteRioScDataBean {
    var list: List<MelteRioScSingleQuestionInfo>? = null
}
