/*
 * Loads the house analysis for one record passed in the intent. parseIntent must run first, since
 * it sets the record and the unlock flag read by the lock getters, handleBack, unlock and
 * onRefreshLoad. onRefreshLoad posts the record's birth, gender and directions, and buildItems
 * turns the reply into seven list items in a fixed order. A successful purchase sets unlocked,
 * stops back interception and reloads.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.pay.vip.UserVipManager
import com.wz.platform.compass.R
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.modules.house.model.FenXiDec
import com.wz.platform.compass.modules.house.model.FengShuiWenTi
import com.wz.platform.compass.modules.house.model.FengShuiWenTiDec
import com.wz.platform.compass.modules.house.model.GaiShanFangFa
import com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.model.HuaJieDec
import com.wz.platform.compass.modules.house.model.JiWeiLiYong
import com.wz.platform.compass.modules.house.model.PingAnFangFa
import com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi
import com.wz.platform.compass.modules.house.settlement.HouseSettlement
import com.wz.platform.compass.modules.house.ui.dialog.HouseBuyDialog
import com.wz.platform.compass.modules.house.ui.dialog.HouseWanLiuDialog
import com.wz.platform.vip.util.VipIntentHelper
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * 宅主解析结果：按记录（出生、性别、坐向）请求八宅分析，列出宅主信息、住宅风水分析、住宅选择建议、
 * 风水问题、吉位利用、改善方法与平安化解。未解锁（未付费且非会员）时除宅主信息外都加锁，
 * 解锁走宅主解析的结算；未解锁时返回先弹出挽留框。
 */
class HouseDescViewModel : BaseFastViewModel() {

    /**
     * Null until parseIntent finds a HouseRecordModel extra. While it is null, unlock does nothing
     * and a load yields an empty list.
     */
    private var recordModel: HouseRecordModel? = null
    /**
     * Set in parseIntent from the intent flag, any VIP, or a fengshui_zhaizhufenxi service on the
     * record. After that, only a successful payment changes it.
     */
    private var unlocked = false
    /**
     * Mirrors !unlocked for observers. LiveData.value may only be set on the main thread, so
     * parseIntent and the pay callback must run there.
     */
    private val interceptBack = MutableLiveData<Boolean>()

    fun parseIntent(intent: Intent?) {
        // as? yields null for a missing extra or one of another type, rather than throwing.
        recordModel = intent?.getSerializableExtra("recordModel") as? HouseRecordModel
        // 宅主档案 hands on isUnlock; a record from 我的报告 carries its services
        unlocked = intent?.getBooleanExtra("isUnlock", false) == true || UserVipManager.getInstance().isAnyVip()
                || recordModel?.services?.list?.any { it.name == "fengshui_zhaizhufenxi" } == true
        interceptBack.value = !unlocked
    }

    fun interceptBackLiveData(): LiveData<Boolean> = interceptBack

    /**
     * 未解锁时弹出挽留框并拦下返回。
     */
    fun handleBack(): Boolean {
        // Returns false, letting back proceed, when the context is not an Activity or the report
        // is unlocked. True means the press was consumed by showing the retention dialog.
        val activity = getContext() as? Activity ?: return false
        if (unlocked) return false
        HouseWanLiuDialog(activity).showPopup()
        return true
    }

    /**
     * All four locked sections share one flag and one tip string.
     */
    fun getFsAnalysisLocked(): Boolean = !unlocked

    fun getFsAnalysisLockTip(): String = getStringById(R.string.house_desc_lock_tip)

    fun getChooseSuggestLocked(): Boolean = !unlocked

    fun getChooseSuggestLockTip(): String = getStringById(R.string.house_desc_lock_tip)

    fun getFswtLocked(): Boolean = !unlocked

    fun getFswtLockTip(): String = getStringById(R.string.house_desc_lock_tip)

    fun getGaiShanFangFaLocked(): Boolean = !unlocked

    fun getGaiShanFangFaLockTip(): String = getStringById(R.string.house_desc_lock_tip)

    fun getUnlockState(): Boolean = unlocked

    /**
     * 吉位利用显示的条数：解锁后全部，未解锁只显示第一条（生气位）。
     */
    fun getDisplayState(): Int = if (unlocked) Int.MAX_VALUE else 1

    fun onLockClick() = unlock()

    /**
     * 弹出购买框：购买走宅主解析结算，付费成功后解锁并重新加载；也可开通会员。
     */
    fun unlock() {
        // Returns silently without a FragmentActivity context or without a record, since
        // settlement needs both.
        val activity = getContext() as? FragmentActivity ?: return
        val record = recordModel ?: return
        HouseBuyDialog(activity, {
            // Settles the record captured when the dialog opened. Only onPaySuccess is overridden
            // here, so a failed or cancelled payment changes no state.
            HouseSettlement().settleRecord(activity, record, object : IPayCallback {
                override fun onPaySuccess(model: PayOrderModel?, result: String?) {
                    // The flag is set before the reload, so any lock getter read while the new
                    // items bind sees the unlocked state.
                    unlocked = true
                    interceptBack.value = false
                    invokeLoadData()
                }
            })
        }, {
            VipIntentHelper.instance.openVip(activity)
        }).showPopup()
    }

    override fun onRefreshLoad(refreshLayout: RefreshLayout, pageSize: Int) {
        // Without a record the list is set empty and no request is sent.
        val record = recordModel ?: return handleData(emptyList())
        MMCHttp.post(CompassModuleUrls.baziZhuzhaiUrl).run {
            // Null record fields are sent as empty strings rather than omitted.
            params("gender", record.gender ?: "")
            params("birthday", record.birthday ?: "")
            params("zuo_xiang", record.zuoXiang ?: "")
            params("chao_xiang", record.chaoXiang ?: "")
            execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    val data = try {
                        // A null body becomes "", which JSONObject rejects with an exception,
                        // caught below. A valid body without a data object gives null from
                        // optJSONObject. Both cases end in invokeHandleError.
                        JSONObject(response?.body() ?: "").optJSONObject("data")
                    } catch (e: Exception) {
                        null
                    }
                    if (data == null) {
                        invokeHandleError()
                    } else {
                        handleData(buildItems(record, data), Int.MAX_VALUE)
                    }
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    invokeHandleError()
                }
            })
        }
    }

    private fun buildItems(record: HouseRecordModel, data: JSONObject): List<Any> {
        // Missing sections become empty objects, so optString returns "" for each field and every
        // item is still built.
        val info = data.optJSONObject("info") ?: JSONObject()
        val analysis = data.optJSONObject("analysis") ?: JSONObject()
        val suggest = data.optJSONObject("suggest") ?: JSONObject()
        val gender = getStringById(if (record.isMale) R.string.house_desc_male else R.string.house_desc_female)
        // Fixed item order: owner info, house analysis, choice advice, problems, ji_wei,
        // improvements, remedies. The gender text comes from record.isMale, not from the response.
        return listOf(
            ZhaiZhuInfoModel(
                record.name ?: "", gender, record.birthday ?: "",
                info.optString("ming_gua"), info.optString("ming_group"),
                record.zuoXiang ?: "", record.chaoXiang ?: ""
            ),
            ZhuZhaiFengShuiFenXi(analysis.optString("zhai_gua"), analysis.optString("zhai_group"), analysis.optString("content")),
            ZhuZhaiChooseSuggestModel(suggest.optString("suitable"), suggest.optString("avoid")),
            FengShuiWenTi(objects(data.optJSONArray("problems")).map {
                FengShuiWenTiDec(it.optString("direction"), it.optString("star"), it.optString("content"))
            }),
            JiWeiLiYong(objects(data.optJSONArray("ji_wei")).map {
                FenXiDec(it.optString("direction"), it.optString("star"), it.optString("content"))
            }),
            GaiShanFangFa(objects(data.optJSONArray("improve")).map {
                GaiShanFangFaDesc(it.optString("title"), it.optString("content"))
            }),
            PingAnFangFa(objects(data.optJSONArray("ping_an")).map { remedy ->
                val list = remedy.optJSONArray("list") ?: JSONArray()
                // Each remedy's list holds plain strings. optString also converts other values, so
                // ["a", 3] gives HuaJieDec("a") and HuaJieDec("3"), and a missing list gives none.
                XiongWeiHuaJieFenXi(remedy.optString("direction"), remedy.optString("star"),
                    (0 until list.length()).map { HuaJieDec(list.optString(it)) })
            }),
        )
    }

    /**
     * Keeps only object elements, in order. For [{…}, 5, null, {…}] the result has two objects,
     * and a null array gives an empty list.
     */
    private fun objects(array: JSONArray?): List<JSONObject> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}
