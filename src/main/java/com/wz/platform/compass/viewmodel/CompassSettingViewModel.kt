package com.wz.platform.compass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassSettingBean
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.vm.BaseViewModel

/**
 * 罗盘设置：天星十字线开关、智能读盘的提示类型列表与当前所选类型。
 */
class CompassSettingViewModel : BaseViewModel() {

    /** 提示类型列表 */
    val listData = MutableLiveData<List<CompassSettingBean>>(emptyList())

    /** 天星十字线 */
    val switchState = MutableLiveData(false)

    /** 提示类型列表是否显示 */
    val correctionState = MutableLiveData(false)

    /** 当前选中的提示类型行，-1 为未选 */
    var selectedPosition = -1

    fun loadSettings() {
        switchState.value = CompassStorage.instance.isSkyTenOpen()
    }

    fun loadTipList() {
        val names = getStringArrayById(R.array.compass_tip_type_names)
        val types = getStringArrayById(R.array.compass_tip_types)
        val list = types.indices.map { CompassSettingBean(names[it], types[it]) }
        val current = CompassStorage.instance.getTipType()
        selectedPosition = list.indexOfFirst { it.tipType == current }
        listData.value = list
        correctionState.value = list.isNotEmpty()
    }

    /**
     * 重新读取用户权益，读完后刷新列表的锁定状态。
     */
    fun loadRecords() {
        SettlementManager.getInstance().fetchRightsList {
            listData.postValue(listData.value)
        }
    }
}
