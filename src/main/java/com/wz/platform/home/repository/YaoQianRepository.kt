/*
 * Fetches a JieQianDataBean for the number qian with a cached GET request and passes the result to
 * the caller's AesJsonCallback.
 */
package com.wz.platform.home.repository

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.home.bean.JieQianDataBean
import com.wz.platform.home.constant.HomeModuleUrls

object YaoQianRepository {

    fun loadJieQianData(qian: Int, callback: AesJsonCallback<JieQianDataBean>) {
        val params = HttpParams()
        params.put("gua", qian)
        val mmcHttpRequest = MMCHttp.get(HomeModuleUrls.algorithmHdx)
        // The cache time works out to 2*60*60*1000 = 7,200,000 ms, so a cached response is kept
        // for two hours.
        mmcHttpRequest.params(params)
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(2 * 60 * 60 * 1000L)
                .execute<JieQianDataBean>(callback)
    }
}
