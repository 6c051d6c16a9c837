package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 紫微命书的一节：标题和各段内容
 */
class ZiWeiMingPanDetailBean : Serializable {
    var title: String = ""
    var content: List<String> = emptyList()
}
