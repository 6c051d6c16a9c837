package com.wz.platform.base.pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.talvavan.pay.model.RecordModel

/**
 * 用于结算的接口
 */
interface ISettlement {

    /**
     * 获取结算的标题
     */
    fun getTitle(): String

    /**
     * 是否可以结算
     */
    fun isSettleable(data: List<RecordModel>): Boolean

    /**
     * 订阅状态,用于监听当前订单列表是否可以结算
     */
    fun observeState(owner: LifecycleOwner, observer: Observer<Boolean>);


    /**
     * 提交订单
     */
    fun submitRecords(data: List<RecordModel>);

    /**
     * 开始结算逻辑
     */
    fun startSettlement(activity: FragmentActivity, callback: IPayCallback, vararg extras: Any)
}
