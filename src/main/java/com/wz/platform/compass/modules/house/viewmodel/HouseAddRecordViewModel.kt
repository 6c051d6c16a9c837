/*
 * Collects a house record from the user, checks it and posts it to the server, then opens the
 * analysis screen. loadIntentArgs reads three direction strings from the launching intent, and
 * setGender and showDateTimePicker fill in gender and birth time. validateAndSubmit checks the
 * name and birth time, then submitRecord builds a HouseRecordModel, serializes it with Gson and
 * sends it through HouseRequest. On an "ok" status the server id is stored in the model, the model
 * is routed to the analysis screen and the activity finishes.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import com.google.gson.Gson
import com.talvavan.pay.PayHelper
import com.lxj.xpopup.XPopup
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.util.HouseRequest

import java.util.Calendar

import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.toast
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.widget.LunarDataTimePopupWindow
import oms.mmc.widget.LunarDateTimeView

import org.json.JSONException
import org.json.JSONObject

class HouseAddRecordViewModel : BaseViewModel() {

    /**
     * Set from the picker's unknown flag. submitRecord sends its negation as the default-hour
     * flag.
     */
    private var timeUnknown = false
    private var recordId: Int = 0
    /**
     * Stays null until a date is picked, and validateAndSubmit refuses to submit while it is null.
     */
    private var birthCalendar: Calendar? = null
    private var datePopupWindow: LunarDataTimePopupWindow? = null
    /**
     * An id of 0 is sent as male, and any other id as not male.
     */
    private var gender = 0
    private var homeDirection: String = ""
    private var facingDirection: String = ""
    private var sittingDirection: String = ""
    /**
     * Missing extras become empty strings, so the three direction fields are never null when sent.
     */
    fun loadIntentArgs(activity: Activity) {
        homeDirection = activity.intent.getStringExtra("fangwei") ?: ""
        facingDirection = activity.intent.getStringExtra("chaoXiang") ?: ""
        sittingDirection = activity.intent.getStringExtra("zuoXiang") ?: ""
    }

    fun getHomeDirection(): String {
        return homeDirection
    }

    private fun submitRecord(
        activity: Activity,
        name: String,
    ) {
        val xPopup = XPopup.Builder(activity).asLoading("请稍候...")
        xPopup.show()
        val anInt = Calendar.getInstance()[Calendar.YEAR]
        val recordModel = HouseRecordModel()
        recordModel.setName(name)
        recordModel.setSolar(true)
        recordModel.setMale(gender == 0)
        recordModel.setDefaultHour(!timeUnknown)
        recordModel.setTimezone(PayHelper.getTimezoneOffsetHours())
        // The !! relies on validateAndSubmit having rejected a null birthCalendar before calling
        // this method.
        recordModel.setBirthday(PayHelper.formatDefaultTime(birthCalendar!!.timeInMillis))
        recordModel.setYear(anInt.toString())
        recordModel.setDirection_home(homeDirection)
        recordModel.setZuoXiang(sittingDirection)
        recordModel.setChaoXiang(facingDirection)
        // The current year prefixes a fixed suffix, so the year 2024 gives a name starting with
        // "2024".
        val record_name = "${anInt}宅主分析"
        val json = Gson().toJson(recordModel)
        HouseRequest.submitHouse(record_name, json, object : StringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                val body = response?.body() ?: return
                try {
                    val jsonObject = JSONObject(body)
                    // Only a status of "ok" counts as success. Any other status, or a body that
                    // fails to parse as JSON, shows the error message derived from the response.
                    if ("ok" == jsonObject.optString("status")) {
                        toast(getStringById(R.string.house_base_add_person_success))
                        // A missing id falls back to 0. The id is stored as a string in the model
                        // that the analysis screen receives.
                        recordId = jsonObject.optInt("id", 0)
                        recordModel.setId(recordId.toString())
                        val bundle = Bundle().apply {
                            putSerializable("recordModel", recordModel)
                        }
                        Router.navigation("/house/analysisDesc", bundle)
                        activity.finish()
                    } else {
                        toast(HttpErrorUtil.getErrorInfo(response).msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    toast(HttpErrorUtil.getErrorInfo(response).msg)
                }
                // Closes the loading dialog shown at the start, after either branch of a parsed
                // response.
                xPopup.dismiss()
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                toast(HttpErrorUtil.getErrorInfo(response).msg)
                xPopup.dismiss()
            }
        })
    }


    fun validateAndSubmit(activity: Activity, inputName: String) {
        when {
            TextUtils.isEmpty(inputName) -> {
                toast(getStringById(R.string.house_base_add_person_name_empty))
                return
            }

            // Names of up to six characters pass, and a seven-character name is rejected.
            inputName.length > 6 -> {
                toast(getStringById(R.string.house_base_add_person_name_too_long))
                return
            }

            birthCalendar == null -> {
                toast(getStringById(R.string.house_base_add_person_select_birth))
                return
            }

            else -> {
                // Only a birth time that is not in the future is accepted
                val compareTo = birthCalendar?.compareTo(Calendar.getInstance())
                if (compareTo == -1 || compareTo == 0) {
                    submitRecord(activity, inputName)
                } else if (compareTo == 1) {
                    toast(getStringById(R.string.house_base_add_person_time_error1))
                }
            }
        }
    }

    fun setGender(genderId: Int) {
        gender = genderId
    }

    fun showDateTimePicker(activity: Activity, onConfirm: (String) -> Unit) {
        LunarDataTimePopupWindow(activity, object : LunarDateTimeView.OnDateSetListener2 {
            override fun onDateSetWithFlag(
                dateView: LunarDateTimeView?,
                type: Int,
                year: Int,
                month: Int,
                day: Int,
                time: Int,
                result: String?,
                isUnknown: Boolean,
            ) {
                // The picker's month is 1-based and Calendar months are 0-based, so month 3
                // becomes Calendar.MARCH. Minutes, seconds and milliseconds are zeroed so that
                // only the picked hour counts when the time is later compared with now.
                birthCalendar = Calendar.getInstance().apply {
                    set(year, month - 1, day)
                    set(Calendar.HOUR_OF_DAY, time)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // The caller receives the picker's formatted result text, and the unknown-time
                // flag is stored only after that callback returns.
                onConfirm(result!!)
                timeUnknown = isUnknown
            }
        }).also { datePopupWindow = it }.showAt(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
