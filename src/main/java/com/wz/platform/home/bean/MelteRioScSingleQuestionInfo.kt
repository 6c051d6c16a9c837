/*
 * One recommended question with name and xcx_link, both of which default to empty strings.
 */
package com.wz.platform.home.bean

/**
 * 闪测推荐问题的一项：问题文字与对应小程序链接
 */
class MelteRioScSingleQuestionInfo {
    var name: String = ""
    var xcx_link: String = ""
}
