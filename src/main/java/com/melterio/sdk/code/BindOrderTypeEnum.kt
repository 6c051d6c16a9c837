/*
 * Order kinds for binding, each mapped to an integer code from 1 to 3.
 */
package com.melterio.sdk.code

enum class BindOrderTypeEnum( var code: Int) {

    REWARD(1), CONSULT_SERVER(2), VOC_PKG(3)
}
