/*
 * Fetches the 合盘 data for a couple. The two names and API-format birthdays go as query parameters
 * to the hepan URL. The callback gets the decoded bean on success, or null on error.
 */
package com.wz.platform.bazi.viewmodel

import com.lzy.okgo.MMCHttp
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.bazi.bean.HePanPanInfoBean
import com.wz.platform.bazi.constant.BaZiModuleUrls
import oms.mmc.fast.vm.BaseViewModel

class HePanPanInfoViewModel : BaseViewModel() {

    /** 合盘数据；失败或无数据时回调 null */
    fun requestPanInfo(male: ContactArchive, female: ContactArchive, callback: (HePanPanInfoBean?) -> Unit) {
        val params = HttpParams().apply {
            put("name_male", male.name)
            put("name_female", female.name)
            put("date_male", male.apiRequestBirthdayStr)
            put("date_female", female.apiRequestBirthdayStr)
        }
        MMCHttp.get<HePanPanInfoBean>(BaZiModuleUrls.hepanUrl)
            .params(params)
            .execute(object : AesJsonCallback<HePanPanInfoBean>() {
                override fun onSuccess(response: Response<HePanPanInfoBean>?) {
                    // A missing response or body also yields null, so callers see null on both
                    // paths.
                    callback(response?.body())
                }

                override fun onError(response: Response<HePanPanInfoBean>?) {
                    // The base error handling runs first, then the caller is told with null.
                    super.onError(response)
                    callback(null)
                }
            })
    }
}
