/*
 * Plus panel types; the single entry, PICTURE, has code 0.
 */
package com.melterio.sdk.code

//加号面板类型
enum class MorePanelType(val code:Int) {
    PICTURE(0),
}
