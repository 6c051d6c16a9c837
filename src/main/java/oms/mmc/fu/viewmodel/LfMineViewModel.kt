/*
 * Loads the user's amulet list into LiveData, then stamps the load time and calls back.
 */
package oms.mmc.fu.viewmodel

import androidx.lifecycle.MutableLiveData
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.http.AmuletRepository

class LfMineViewModel : BaseViewModel() {

    val userAmuletList: MutableLiveData<List<AmuletDetailUserInfoBean>> = MutableLiveData()
    val lastUpdateTime: MutableLiveData<Long> = MutableLiveData()

    fun loadUserAmuletList(finishCallback: () -> Unit) {
        AmuletRepository.getUserAmuletList {
            // Null becomes an empty list; setValue needs the main thread, so the repository
            // callback must arrive there.
            userAmuletList.value = it ?: arrayListOf()
            lastUpdateTime.value = System.currentTimeMillis()
            finishCallback()
        }
    }
}
