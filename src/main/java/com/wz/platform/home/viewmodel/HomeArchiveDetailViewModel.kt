/*
 * Holds the birthday reminder switch state as LiveData, and postValue lets the upload result
 * arrive from any thread.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import oms.mmc.fast.vm.BaseViewModel

/**
 * 档案详情：生日提醒开关状态（上报完成后更新）
 */
class HomeArchiveDetailViewModel : BaseViewModel() {

    val birthdayRemindOpen: MutableLiveData<Boolean> = MutableLiveData()

    fun onBirthdayRemindStatusUploaded(isOpen: Boolean) {
        birthdayRemindOpen.postValue(isOpen)
    }
}
