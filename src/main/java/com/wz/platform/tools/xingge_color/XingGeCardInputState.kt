/*
 * Holds one card's input as Compose state: name, gender and the solar birth text are observable,
 * while the picked birth moment, calendar type, default-hour flag and region id stay private.
 * Values arrive either from fillFromArchive or from the date picker callback set up in
 * showDatePicker. createRecord then checks them, showing a toast and returning null on the first
 * failed check, or builds a RecordModel. It stays null until one of those two paths has set a
 * birth moment.
 */
package com.wz.platform.tools.xingge_color

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.talvavan.pay.PayHelper
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.TimeRegionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import oms.mmc.widget.LunarDataTimePopupWindow
import oms.mmc.widget.LunarDateTimeView

class XingGeCardInputState {
    var name by mutableStateOf("")
    var male by mutableStateOf(false)
    var solarBirthStr by mutableStateOf("")

    /**
     * Null means no birth moment has been chosen yet, which createRecord rejects with the birth
     * hint toast.
     */
    private var birthCalendar: Calendar? = null
    /**
     * Sent as is to setCalendarType; only the picker callback changes it, so fillFromArchive keeps
     * whatever the last pick or this default left.
     */
    private var calendarType = "solar"
    /**
     * Sent as is to setDefaultHour; "no" when the picker reports no hour, otherwise "yes".
     */
    private var defaultHour = "yes"
    // "-1" means no region chosen; the current region is used instead
    private var appRegionId = "-1"

    fun fillFromArchive(archive: ContactArchive) {
        name = archive.name
        male = archive.isMale
        // The archive birthday is epoch milliseconds, so the calendar holds that instant in the
        // device's default zone.
        birthCalendar = Calendar.getInstance().also { it.timeInMillis = archive.birthday }
        solarBirthStr = archive.solarBirthStr
        appRegionId = archive.appRealTimeRegionId ?: "-1"
    }

    fun showDatePicker(activity: Activity) {
        // The popup is built once and reused; its listener writes into this object and it keeps
        // the first activity passed in.
        if (datePopup == null) {
            datePopup = LunarDataTimePopupWindow(activity,
                LunarDateTimeView.OnDateSetListener3 { _, calendar, year, month, dayOfMonth, hour, minute, solarStr, noHour ->
                    calendarType = if (calendar == 1) "lunar" else "solar"
                    defaultHour = if (noHour) "no" else "yes"
                    // The picker month is 1-based and Calendar.MONTH is 0-based, so March (3) is
                    // stored as 2; seconds and milliseconds are zeroed so the formatted birthday
                    // ends in "00".
                    birthCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month - 1)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    solarBirthStr = solarStr ?: ""
                })
            // The first display position is 1990, month 1, day 1, 00:00, applied only when the
            // popup is built.
            datePopup?.dateTimeView?.setDate(0, 1990, 1, 1, 0, 0)
            datePopup?.setDateType(1048575L)
            datePopup?.setNeedSiZhuType(true)
        }
        // Each call opens on the solar tab, whatever calendar type was picked last.
        datePopup?.showWithType(activity.window.decorView, Gravity.BOTTOM, 0, 0, LunarDateTimeView.TYPE_SOLAR)
    }

    fun createRecord(activity: Activity): RecordModel? {
        val n = name.trim()
        if (TextUtils.isEmpty(n)) {
            ToastUtil.showToast(activity, R.string.archive_input_name_empty)
            return null
        }
        // Length counts UTF-16 chars, so a two-character Chinese name is 2 and passes the limit of
        // 8.
        if (n.length > 8) {
            ToastUtil.showToast(activity, R.string.archive_input_name_length)
            return null
        }
        // Only ASCII letters, digits and the common CJK range are allowed, so a name with an inner
        // space or punctuation fails.
        val pattern = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5]+$")
        if (!pattern.matcher(n).matches()) {
            ToastUtil.showToast(activity, R.string.archive_input_name_error)
            return null
        }
        val cal = birthCalendar
        if (cal == null) {
            ToastUtil.showToast(activity, R.string.archive_input_hint_birth)
            return null
        }
        // Builds 00:00:00 of tomorrow, e.g. at 15 May 10:30 the limit is 16 May 00:00, so any time
        // today passes and later dates fail.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.add(Calendar.DAY_OF_YEAR, 1)
        if (cal.timeInMillis > today.timeInMillis) {
            ToastUtil.showToast(activity, R.string.archive_input_birth_error)
            return null
        }
        val regionId = if (appRegionId == "-1") TimeRegionManager.getInstance().getCurrentRegionId() else appRegionId
        // Produces 14 digits, e.g. 1990-01-01 08:05 becomes "19900101080500".
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        return RecordModel().apply {
            setName(n)
            setGender(if (male) "male" else "female")
            setBirthday(sdf.format(cal.timeInMillis))
            setTimezone(PayHelper.getTimezoneOffsetHours())
            setDefaultHour(this@XingGeCardInputState.defaultHour)
            setCalendarType(this@XingGeCardInputState.calendarType)
            setExtension(RecordModel.RecordExtensionBean().apply {
                // A region id that is empty or "-1" leaves the extension without one.
                if (regionId.isNotEmpty() && regionId != "-1") this.setAppRegionId(regionId)
            })
        }
    }

    private var datePopup: LunarDataTimePopupWindow? = null
}
