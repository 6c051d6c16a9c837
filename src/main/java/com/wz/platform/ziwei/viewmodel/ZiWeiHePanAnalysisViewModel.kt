/*
 * Requests a compatibility result for two contacts and publishes it through hePanResult.
 * requestHePan sends both names, genders and birthdays plus the relation value to the repository.
 * The callback updates the LiveData only when a response body arrives.
 */
package com.wz.platform.ziwei.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.util.encrypt.AesJsonCallback
import com.wz.platform.ziwei.bean.HePanResultBean
import com.wz.platform.ziwei.repository.ZiWeiRepository
import oms.mmc.fast.vm.BaseViewModel

class ZiWeiHePanAnalysisViewModel : BaseViewModel() {

    private val hePanResult = MutableLiveData<HePanResultBean>()

    fun requestHePan(contactYour: ContactArchive, contactOther: ContactArchive, relation: Int) {

        val contact2Sex = contactOther.gender

        ZiWeiRepository.requestHePan(
            contactYour.name, contactOther.name,
            contactYour.apiRequestGenderStr, contactOther.apiRequestGenderStr,
            contactYour.apiRequestBirthdayStr,contactOther.apiRequestBirthdayStr, relation,
            object : AesJsonCallback<HePanResultBean>() {
                // Errors go only to the base callback, so hePanResult keeps its previous value.
                override fun onError(response: Response<HePanResultBean>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<HePanResultBean>?) {
                    // A missing response or body returns without notifying observers.
                    val resulBean = response?.body() ?: return
                    getHePanResult().value = resulBean
                }

            }
        )

    }

    fun getHePanResult(): MutableLiveData<HePanResultBean> {
        return hePanResult
    }
}
