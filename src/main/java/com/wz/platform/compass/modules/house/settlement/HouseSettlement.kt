/*
 * Launches payment for one house-owner record. startSettlement reads the HouseRecordModel from the
 * extra arguments and stops quietly if it or its id is missing. It then builds pay params whose
 * configure callback adds the record id, and passes them to goPayActivity. settleRecord is a typed
 * entry point that forwards to startSettlement.
 */
package com.wz.platform.compass.modules.house.settlement

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.pay.impl.UserModuleSettlement

/**
 * 宅主解析付费结算
 *
 * 继承自 [UserModuleSettlement]，点位 ID：103580034，标题：fxlp_zhaizhu_analysis。
 * 额外参数：housetype_record_id（宅主解析 record ID）。
 */
class HouseSettlement : UserModuleSettlement() {

    override fun getPointId(): String = "103580034"

    override fun getTitle(): String = "fxlp_zhaizhu_analysis"

    override fun startSettlement(
        activity: FragmentActivity,
        settlementListener: IPayCallback,
        vararg extParams: Any,
    ) {
        // Only the first extra argument is read. If it is missing or not a HouseRecordModel, the
        // method returns without calling the listener.
        val recordModel = extParams.getOrNull(0) as? HouseRecordModel ?: return
        // A record whose id is null also returns silently, so every pay request carries a record
        // id.
        val recordId = recordModel.id ?: return
        // getPayParams calls the configure lambda with the params JsonObject, and addRecordId
        // writes the id into it.
        val params = getPayParams(
            context = activity,
            pointId = getPointId(),
            configure = { addRecordId(recordId, it) },
            module = "house",
            model = recordModel,
        )
        goPayActivity(
            activity,
            settlementListener,
            params,
            false,
        )
    }

    /**
     * Writes the record id under the housetype_record_id key of whichever params object it is
     * given.
     */
    private fun addRecordId(recordId: String, it: JsonObject) {
        it.addProperty("housetype_record_id", recordId)
    }

    /**
     * 便捷方法：结算宅主解析记录
     */
    fun settleRecord(
        activity: FragmentActivity,
        recordModel: HouseRecordModel,
        callback: IPayCallback,
    ) {
        startSettlement(activity, callback, recordModel)
    }

    companion object
}
