/*
 * Sends the eight-house detail GET to UrlParams.getCompassBaseUrl, building the URL once when the
 * object is first used. The callback goes straight to MMCHttp, so response handling belongs to
 * that AesJsonCallback.
 */
package com.wz.platform.compass.modules.shijing.repository

import com.lzy.okgo.MMCHttp
import com.wz.platform.base.constant.UrlParams
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData

/**
 * 实景罗盘数据仓库
 */
object ShiJingRepository {

    private val baZhaiDetailUrl = UrlParams.getCompassBaseUrl() + "/bazhai/detail"

    /**
     * 八宅方位详情
     * @param house 房屋朝向的方向名（如 north），定宅卦
     * @param direction 所查方位的方向名（如 east）
     * @param callback 回调，返回该方位各场景的分析
     */
    fun requestBaZhaiDetail(house: String, direction: String, callback: AesJsonCallback<BaZhaiDetailData>) {
        // house and direction are non-null here, so no empty-string fallback is needed, unlike
        // JiajvRequest.getDetail.
        MMCHttp.get<BaZhaiDetailData>(baZhaiDetailUrl)
            .params("house", house)
            .params("direction", direction)
            .execute(callback)
    }
}
