/*
 * Holds only the ClickListen interface, through which a caller receives a tapped item's name, type
 * and position.
 */
package com.wz.platform.compass.modules.shijing.adapter

/**
 * 八宅推荐列表：只有条目点击的回调接口（名称、类型与位置）。
 */
class JiajvBazhaiRecAdapter {

    interface ClickListen {
        fun onSensorInfo(name: String?, type: String?, position: Int)
    }
}
