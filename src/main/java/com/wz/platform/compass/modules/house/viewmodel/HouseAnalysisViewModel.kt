/*
 * The view model drives a house-analysis screen. It reads a HouseRecordModel from the launching
 * Intent and loads a web fragment whose URL carries the record's name, gender and trimmed
 * birthday. Compass heading updates become zuoXiang and chaoXiang values, and their labels are
 * published through LiveData. The analysis button sends the record, stamped with the year and the
 * current facing, to PayRequest.pay and keeps the returned id. readRecordFromIntent must run
 * first, because every method that uses the record returns early or finishes the activity while it
 * is null.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.talvavan.pay.http.PayRequest
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.WebUtils
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.constant.CompassModuleUrls
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBinding
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.fragment.HouseAnalysisWebFragment
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setOnClickDebouncing
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.util.Util
import java.util.Calendar

class HouseAnalysisViewModel : BaseViewModel() {

    /**
     * Set only by loadWebFragment; until then the button's compass animation call is skipped.
     */
    private var webFragment: HouseAnalysisWebFragment? = null
    /**
     * Filled only by readRecordFromIntent; payForRecord and openAnalysisDesc write the current
     * facing values into this same object.
     */
    private var recordModel: HouseRecordModel? = null


    /**
     * Both arrays are read with the same index from updateFangWei, which ranges 0 to 23, so each
     * needs at least 24 entries in matching order.
     */
    private val zuoXiangArray: Array<String> = getStringArrayById(R.array.house_zuo_xiang_array)
    private val chaoXiangArray: Array<String> = getStringArrayById(R.array.house_chao_xiang_array)

    /**
     * Raw value from the latest heading update; zuoXiangText holds the displayed label built from
     * the parser instead.
     */
    private var zuoXiang = ""
    val zuoXiangText = MutableLiveData("")

    private var chaoXiang = ""
    val chaoXiangText = MutableLiveData("")


    /**
     * 绑定分析按钮点击事件
     */
    fun bindAnalysisButton(viewBinding: HouseActivityZhaizhuAnalysisBinding) {
        viewBinding.vAnalysisBtn.setOnClickDebouncing {
            // The tip is hidden even when the context is not an Activity and no payment starts.
            viewBinding.vTipLayout.visibility = View.GONE
            (context as? Activity)?.let { activity ->
                payForRecord(activity)
            }
            webFragment?.startCompassAnimation()
        }
    }

    /**
     * 打开详细信息
     */
    fun openAnalysisDesc() {
        // Does nothing when no record was read from the Intent.
        val recordModel = recordModel ?: return
        // Copies the facing at click time, so the detail page sees the heading the user last held.
        recordModel.zuoXiang = zuoXiang
        recordModel.chaoXiang = chaoXiang
        val bundle = Bundle()
        // Uses the same "recordModel" key that readRecordFromIntent reads.
        bundle.putSerializable("recordModel", recordModel)
        Router.navigation("/house/analysisDesc", bundle)
    }

    fun readRecordFromIntent(intent: Intent?) {
        // A missing extra or one of another type leaves any earlier record in place.
        val serializableExtra = intent?.getSerializableExtra("recordModel")
        if (serializableExtra != null && serializableExtra is HouseRecordModel) {
            recordModel = serializableExtra
        }
    }

    fun observeCompass(activity: AppCompatActivity) {
        // Creates a new manager on each call, so calling twice registers two listeners.
        val mCompassSensorManager: BaseCompassSensorManager = CompassSensorManager(activity)
        // Only the first callback argument, the heading in degrees, is used.
        mCompassSensorManager.addOrientationListener { fangWei, _, _ ->
            updateFangWei(fangWei)
        }
        // Registering as a lifecycle observer is how the manager receives the activity's lifecycle
        // events.
        activity.lifecycle.addObserver(mCompassSensorManager)
    }

    fun loadWebFragment(activity: SupportActivity) {
        val recordModel = recordModel
        if (recordModel != null) {
            val createIntentParams = WebUtils.createIntentParams(false)
            // A birthday of 12 or more characters loses its last two, for example "199001011230"
            // becomes "1990010112"; shorter values pass unchanged.
            val birthday =
                if (recordModel.birthday.length >= 12) recordModel.birthday.substring(
                    0,
                    recordModel.birthday.length - 2
                )
                else recordModel.birthday
            // Name and birthday are URL-encoded; gender is appended as is.
            createIntentParams.url =
                CompassModuleUrls.zhaiZhuIndexUrl + "?familyName=" + Uri.encode(recordModel.name) + "&gender=" + recordModel.gender + "&birthday=" + Uri.encode(birthday)
            createIntentParams.appId = AppConfigHolder.instance.currentAppConfig.appId
            webFragment = HouseAnalysisWebFragment.newInstance(createIntentParams, recordModel)
            activity.loadRootFragment(R.id.vWebLayout, webFragment)
        } else {
            // Without a record the screen cannot be built, so the activity closes.
            activity.finish()
        }
    }

    private fun payForRecord(activity: Activity) {
        val recordModel = recordModel
        if (recordModel != null) {
            // The year is taken when the button is pressed, not when the record was created.
            recordModel.year = Calendar.getInstance()[Calendar.YEAR].toString()
            recordModel.direction_home = chaoXiang
            val jsonObject = JsonObject()
            jsonObject.addProperty("zuoXiang",zuoXiang)
            jsonObject.addProperty("chaoXiang",chaoXiang)
            // ext holds both facing values as JSON, for example {"zuoXiang":"…","chaoXiang":"…"}.
            recordModel.ext = jsonObject.toString()
            val deviceId = Util.getDeviceId(activity)
            val currentUserId = LoginMsgHandler.getInstance().userId2
            PayRequest.pay(
                activity,
                HouseAnalysisViewModel::class.java.simpleName,
                deviceId,
                currentUserId,
                "house",
                recordModel
            ) { recordId ->
                if (!TextUtils.isEmpty(recordId)) {
                    recordModel.id = recordId
                } else {
                    activity.finish()
                }
            }
        }
    }

    private fun updateFangWei(fangWei: Float) {
        // The heading is the facing: 24 mountains of 15°, the first (丙向, 壬山) from 157.5°.
        val mountain = ((fangWei + 202.5f) % 360f / 15f).toInt()
        chaoXiang = chaoXiangArray[mountain]
        zuoXiang = zuoXiangArray[mountain]
        val parser = SmartCompassInfoParser.instance
        // While a fetch is pending, later updates still refresh zuoXiang and chaoXiang above but
        // skip the labels.
        if (parser.loading) return
        parser.loading = true
        val infoList = parser.infoList
        if (infoList != null) {
            val infoBeanList: ArrayList<SmartCompassInfoBean> = ArrayList()
            // Only the first four entries are turned into beans, or fewer if the list is shorter.
            for (i in 0..3) {
                if (i > infoList.lastIndex) break
                val info = infoList[i]
                // Beans are cached on the parser by identifier and updated in place, so other
                // readers of infoBeans see the new values.
                var infoBean = parser.infoBeans[info.identifier]
                val title = info.title
                val itemPos = parser.formatByRule(fangWei, info)
                // Opposite direction, for example 30° gives 210° and 200° gives 20°; exactly 180°
                // gives 360°.
                val revert = if (fangWei > 180) {
                    fangWei - 180
                } else {
                    fangWei + 180
                }
                val itemLoc = parser.formatByRule(revert, info)
                val showUnlockBtn = !parser.hasRight
                if (infoBean == null) {
                    infoBean =
                        SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn)
                    parser.infoBeans[info.identifier] = infoBean
                } else {
                    infoBean.title = title
                    infoBean.itemPos = itemPos
                    infoBean.itemLoc = itemLoc
                    infoBean.showUnlockBtn = showUnlockBtn
                }
                infoBeanList.add(infoBean)
            }
            // Entry 0 feeds the chaoXiang label through formatItem; entry 3 feeds the zuoXiang
            // label using its raw itemPos. A list with fewer than four entries leaves zuoXiangText
            // unchanged.
            val chaoXiangBean = infoBeanList.getOrNull(0)
            if (chaoXiangBean != null) {
                chaoXiangText.value =
                    getStringById(R.string.house_zhuzhai_chaoxiang) + SmartCompassInfoParser.instance.formatItem(
                        fangWei,
                        chaoXiangBean.itemPos
                    )
            }
            val zuoXiangBean = infoBeanList.getOrNull(3)
            if (zuoXiangBean != null) {
                zuoXiangText.value =
                    getStringById(R.string.house_zhuzhai_zuoxiang) + zuoXiangBean.itemPos
            }
            parser.loading = false
            return
        }
        // First time only: the fetched list is stored on the parser, so later updates take the
        // cached branch above. fangWei here is the heading from the call that started the fetch.
        SmartCompassRepository.getSmartCompassDigestInfo {
            parser.infoList = it
            val infoBeanList: ArrayList<SmartCompassInfoBean> = ArrayList()
            // Same bean building as the cached branch, stopping after index 3.
            for (index in it.indices) {
                if (index > 3) break
                val info = it[index]
                var infoBean = parser.infoBeans[info.identifier]
                val title = info.title
                val itemPos = parser.formatByRule(fangWei, info)
                val revert = if (fangWei > 180) {
                    fangWei - 180
                } else {
                    fangWei + 180
                }
                val itemLoc = parser.formatByRule(revert, info)
                val showUnlockBtn = !parser.hasRight
                if (infoBean == null) {
                    infoBean =
                        SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn)
                    parser.infoBeans[info.identifier] = infoBean
                } else {
                    infoBean.title = title
                    infoBean.itemPos = itemPos
                    infoBean.itemLoc = itemLoc
                    infoBean.showUnlockBtn = showUnlockBtn
                }
                infoBeanList.add(infoBean)
            }
            val chaoXiangBean = infoBeanList.getOrNull(0)
            if (chaoXiangBean != null) {
                chaoXiangText.value =
                    getStringById(R.string.house_zhuzhai_chaoxiang) + SmartCompassInfoParser.instance.formatItem(
                        fangWei,
                        chaoXiangBean.itemPos
                    )
            }
            val zuoXiangBean = infoBeanList.getOrNull(3)
            if (zuoXiangBean != null) {
                zuoXiangText.value =
                    getStringById(R.string.house_zhuzhai_zuoxiang) + zuoXiangBean.itemPos
            }
            // Clears the flag so the next heading update is processed again.
            parser.loading = false
        }
    }
}
