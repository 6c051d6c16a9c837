/*
 * Both parts default to empty instances, so info and pan are non-null after construction.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 西派排盘（zhuanye/xipan 接口）
 */
class PaiPanDataXiPanBean : Serializable {
    var info: PaiPanDataCommonUserInfoBean = PaiPanDataCommonUserInfoBean()
    var pan: PaiPanDataPanBean = PaiPanDataPanBean()
}
