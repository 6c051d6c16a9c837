package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 紫微合盘结果（hepan 接口）：总分与各项分析
 */
class HePanResultBean : Serializable {
    var score: Int = 0
    var items: List<ZiWeiMingPanDetailBean> = emptyList()
}
