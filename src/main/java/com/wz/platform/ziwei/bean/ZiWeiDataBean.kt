package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 紫微斗数数据（doushu 接口）：命书各节与大师赠言
 */
class ZiWeiDataBean : Serializable {
    var data: Data? = null

    class Data : Serializable {
        var mingPanDetail: List<ZiWeiMingPanDetailBean>? = null
        var daShiZengYan: List<String>? = null
    }
}
