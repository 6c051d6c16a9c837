/*
 * Response wrapper with optional data and message, and a code that is never null.
 */
package com.wz.platform.base.bean

import java.io.Serializable

open class CommonRespBean<T> : Serializable {
    var data: T? = null
    var msg: String? = null
    var code: String = ""
}
