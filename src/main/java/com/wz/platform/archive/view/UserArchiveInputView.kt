/*
 * Collects a person's archive details (name, gender, birth date and time, calendar kind, group,
 * real-time region and remarks) through pickers and dialogs. Each choice is kept in a private
 * field and mirrored into the bound text views. Birth choices arrive through the lazily created
 * lunar picker's callback, which fills birthCalendar, calendarType and defaultHour. The region and
 * group dialogs report back through callbacks that update regionId and groupId and refresh the tip
 * texts. A host calls buildRecord to validate everything and get a RecordModel, reset to clear the
 * form, and setEditModeAndSetArchiveInfo to preload an existing record so the built record keeps
 * its id.
 */
package com.wz.platform.archive.view

import android.content.Context
import android.icu.lang.UCharacter
import android.icu.lang.UProperty
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvavan.pay.PayHelper
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.RecordModel
import com.lxj.xpopup.util.KeyboardUtils
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.databinding.ViewUserInfoInputBinding
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.manager.TimeRegionManager
import com.wz.platform.archive.ui.dialog.ArchiveRealtimeRegionSelectDialog
import com.wz.platform.archive.ui.dialog.ArchiveSelectGroupDialog
import com.wz.platform.base.view.CommonSwitchCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.widget.LunarDataTimePopupWindow
import oms.mmc.widget.LunarDateTimeView

class UserArchiveInputView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes the layout a child of this view, and binding is bound
     * to that inflated root.
     */
    private val binding = ViewUserInfoInputBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.view_user_info_input, this, true)
    )

    /**
     * Stays null until a date is picked or an archive is loaded; buildRecord refuses to build
     * while it is null.
     */
    private var birthCalendar: Calendar? = null
    private var gender = "male"
    private var calendarType = "solar"
    private var defaultHour = "yes"
    private var groupId = "1"
    /**
     * "-1" marks that no region has been chosen; the picker callback, showRegionDialog and
     * buildRecord all test for this value.
     */
    private var regionId = "-1"
    /**
     * Null for a new entry; only edit mode sets it, and buildRecord then copies it into record.id.
     */
    private var recordId: String? = null
    private var lunarPicker: LunarDataTimePopupWindow? = null
    private var calendarTab = "solar"
    private var regionDialog: ArchiveRealtimeRegionSelectDialog? = null
    /**
     * Starts true and changes only through the save switch's user-touch listener, so programmatic
     * switch changes leave it as it is.
     */
    private var nameRequired = true

    init {
        // Male is the starting gender, and the selected gender button is disabled; setGender keeps
        // exactly one of the two buttons disabled.
        binding.rbMale.isEnabled = false
        this.setCalendarTab("solar")
        // 开关关闭时不要求填写姓名，保存为匿名档案
        binding.switchSave.setOnCheckedChangeListener(object :
            CommonSwitchCompat.UserTouchOnCheckedChangeListener {
            override fun onUserCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                nameRequired = isChecked
            }
        })

        binding.tvBirth.setOnClickListener {
            onBirthClicked()
        }

        binding.tvGroup.setOnClickListener {
            onGroupClicked()
        }

        binding.tvRegion.setOnClickListener {
            onRegionClicked()
        }

        bindGenderListeners()
        bindCalendarListeners()
        // Runs with regionId still "-1" and the current time, so the tips show real time for the
        // default location.
        updateRealTimeTips()
        binding.tvGroup.text =
            ArchiveManager.getInstance().getGroupName(this.groupId)
    }

    private fun onBirthClicked() {
        KeyboardUtils.hideSoftInput(binding.etName)
        // The birth field always opens the picker in solar mode, whichever calendar tab is
        // currently selected.
        showLunarPicker(LunarDateTimeView.TYPE_SOLAR)
    }

    private fun onGroupClicked() {
        KeyboardUtils.hideSoftInput(binding.etName)
        showGroupDialog()
    }

    private fun onRegionClicked() {
        KeyboardUtils.hideSoftInput(binding.etName)
        showRegionDialog()
    }

    private fun onMaleClicked() {
        this.setGender(true)
    }

    private fun onFemaleClicked() {
        this.setGender(false)
    }

    private fun onSolarClicked() {
        this.setCalendarTab("solar")
        this.showLunarPicker(LunarDateTimeView.TYPE_SOLAR)
    }

    private fun onSiZhuClicked() {
        this.setCalendarTab("siZhu")
        this.showLunarPicker(LunarDateTimeView.TYPE_BAZI)
    }

    private fun onLunarClicked() {
        this.setCalendarTab("lunar")
        this.showLunarPicker(LunarDateTimeView.TYPE_LUNAR)
    }

    private fun showLunarPicker(pickerType: Int) {
        // The picker and its listener are built once and reused; later calls only switch its mode
        // through showWithType.
        if (this.lunarPicker == null) {
            this.lunarPicker = LunarDataTimePopupWindow(
                context,
                object : LunarDateTimeView.OnDateSetListener3 {
                    override fun onDateSetWithMinute(
                        view: LunarDateTimeView,
                        type: Int,
                        year: Int,
                        month: Int,
                        day: Int,
                        hour: Int,
                        minute: Int,
                        dateStr: String,
                        unknownHour: Boolean
                    ) {
                        // Type 1 (lunar, which the four-pillar picker reports too) is stored as
                        // "lunar", solar (0) as "solar".
                        calendarType =
                            if (type == 1) "lunar" else "solar"
                        // The picker's flag is its isHourKnown: a picked hour is saved as defaultHour
                        // "no", an unknown one as "yes" (a default hour stands in).
                        defaultHour =
                            if (unknownHour) "no" else "yes"
                        // A fresh instance with seconds and milliseconds zeroed makes timeInMillis
                        // depend only on the picked fields. The picker's month is 1-based, so a
                        // picked month 3 becomes Calendar.MONTH 2, which is March.
                        birthCalendar = Calendar.getInstance()
                        birthCalendar?.set(Calendar.YEAR, year)
                        birthCalendar?.set(Calendar.MONTH, month - 1)
                        birthCalendar?.set(Calendar.DAY_OF_MONTH, day)
                        birthCalendar?.set(Calendar.HOUR_OF_DAY, hour)
                        birthCalendar?.set(Calendar.MINUTE, minute)
                        birthCalendar?.set(Calendar.SECOND, 0)
                        birthCalendar?.set(Calendar.MILLISECOND, 0)
                        binding.tvBirth.text = dateStr
                        // Without a chosen region, the label shows the default-city tip in the
                        // default colour, and regionId itself stays "-1".
                        if (regionId == "-1") {
                            binding.tvRegion.text =
                                getStringById(R.string.archive_input_tip_real_time_default_city)
                            binding.tvLocationTips.text = getFormattedString(
                                R.string.archive_input_tip_real_time_location_tips,
                                TimeRegionManager.getInstance().getLocationText(regionId)
                            )
                            binding.tvRegion.setTextColor(getColorById(R.color.base_color_919))
                        }
                        // The real-time tip is recomputed from the new birth time and the current
                        // regionId.
                        updateRealTimeValue()
                    }
                })
            this.lunarPicker!!.getDateTimeView().setDate(0, 1990, 1, 1, 0, 0)
            this.lunarPicker!!.setDateType(1048575L)
            this.lunarPicker!!.setNeedSiZhuType(true)
        }
        this.lunarPicker?.showWithType(binding.root.rootView, Gravity.BOTTOM, 0, 0, pickerType)
    }

    private fun setGender(isMale: Boolean) {
        gender =
            if (isMale) "male" else "female"
        // For example, setGender(true) enables the female button and disables the male one, so
        // only the unselected gender can be clicked.
        binding.rbFemale.isEnabled = isMale
        binding.rbMale.isEnabled = !isMale
    }

    private fun showGroupDialog() {
        // A new dialog is built on every click with the current groupId preselected; its confirm
        // callback feeds onGroupSelected.
        val dialog = ArchiveSelectGroupDialog(context, groupId)

        dialog.setSelectedConfirmCallback {
            this.onGroupSelected(it)
        }

        dialog.onAddContent()
    }

    // 当前选中的历法按钮置为不可点击
    private fun setCalendarTab(type: String) {
        this.calendarTab = type
        binding.rbSolar.isEnabled = true
        binding.rbLunar.isEnabled = true
        binding.rbSiZhu.isEnabled = true
        if ("solar" == type) {
            binding.rbSolar.isEnabled = false
        } else if ("siZhu" == type) {
            binding.rbSiZhu.isEnabled = false
        } else if ("lunar" == type) {
            binding.rbLunar.isEnabled = false
        }
    }

    private fun bindGenderListeners() {
        binding.rbMale.setOnClickListener {
            onMaleClicked()
        }
        binding.rbFemale.setOnClickListener {
            onFemaleClicked()
        }
    }

    private fun bindCalendarListeners() {
        binding.rbSolar.setOnClickListener {
            onSolarClicked()
        }
        binding.rbLunar.setOnClickListener {
            onLunarClicked()
        }
        binding.rbSiZhu.setOnClickListener {
            onSiZhuClicked()
        }
    }

    private fun updateRealTimeTips() {
        binding.tvRealTimeTips.text = getFormattedString(
            R.string.archive_input_tip_real_time_value_tips,
            TimeRegionManager.getInstance().getRealTimeText(System.currentTimeMillis(), regionId)
        )
        binding.tvLocationTips.text = getFormattedString(
            R.string.archive_input_tip_real_time_location_tips,
            TimeRegionManager.getInstance().getLocationText(regionId)
        )
    }

    /**
     * With no birth date yet, 0 epoch milliseconds is passed in place of a birth time.
     */
    private fun updateRealTimeValue() {
        binding.tvRealTimeTips.text = getFormattedString(
            R.string.archive_input_tip_real_time_value_tips,
            TimeRegionManager.getInstance().getRealTimeText(
                if (birthCalendar == null) 0 else birthCalendar!!.timeInMillis, regionId
            )
        )
    }

    private fun onRegionSelected(regionCode: String, addressName: String) {
        this.regionId = regionCode
        binding.tvRegion.text = addressName
        // The colour changes from the default-city colour set in the picker callback, so a real
        // choice looks different from the placeholder.
        binding.tvRegion.setTextColor(getColorById(R.color.base_color_373))
        binding.tvLocationTips.text = getFormattedString(
            R.string.archive_input_tip_real_time_location_tips,
            TimeRegionManager.getInstance().getLocationText(this.regionId)
        )
        this.updateRealTimeValue()
    }

    private fun onGroupSelected(it: String) {
        this.groupId = it
        binding.tvGroup.text = ArchiveManager.getInstance().getGroupName(this.groupId)
    }

    private fun showRegionDialog() {
        if (regionDialog == null) {
            // Built once and kept; the callback routes every later pick to onRegionSelected.
            regionDialog = ArchiveRealtimeRegionSelectDialog(context)
            regionDialog?.setSelectCallback { regionCode, addressName ->
                this.onRegionSelected(regionCode, addressName)
            }
        }
        // An earlier pick is preselected only when it is a real id, so neither an empty string nor
        // "-1" is passed to the dialog.
        if (this.regionId.isNotEmpty() && this.regionId != "-1") {
            regionDialog?.setOriginSelectedData(this.regionId)
        }
        regionDialog?.onAddContent()
    }

    val isRealTimeChecked: Boolean
        get() = binding.switchSave.isChecked

    fun buildRecord(): RecordModel? {
        val name = binding.etName.text.toString()
        var realName = name
        // The checks run in a fixed order, and only the first failing one shows its toast before
        // null is returned.
        if (this.nameRequired) {
            // The trimmed check rejects names made only of spaces, for example "   ".
            if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realName.trim())) {
                ToastUtil.showToast(context, R.string.archive_input_name_empty)
                return null
            }
            // Length counts UTF-16 chars, so a 9-character name is rejected and an 8-character one
            // passes.
            if (realName.length > 8) {
                ToastUtil.showToast(context, R.string.archive_input_name_length)
                return null
            }
        } else {
            // The fixed placeholder consists of CJK ideographs only, so it passes the pattern
            // check below.
            realName = "匿名档案"
        }
        if (birthCalendar == null) {
            ToastUtil.showToast(context, R.string.archive_input_hint_birth)
            return null
        }
        // Together with the next lines this builds a limit of 00:00 on the following day. Any
        // birth time today passes, while 00:01 tomorrow fails. Milliseconds are not cleared, so
        // the limit can fall a fraction of a second after midnight.
        val todayCalendar = Calendar.getInstance()
        todayCalendar[Calendar.HOUR_OF_DAY] = 0
        todayCalendar[Calendar.MINUTE] = 0
        todayCalendar[Calendar.SECOND] = 0
        todayCalendar.add(Calendar.DAY_OF_YEAR, 1)
        if ((birthCalendar?.timeInMillis ?: 0) > todayCalendar.timeInMillis) {
            ToastUtil.showToast(context, R.string.archive_input_birth_error)
            return null
        }
        val remarks = binding.etRemark.text.toString()
        if (remarks.length > 100) {
            ToastUtil.showToast(context, R.string.archive_update_remark_length)
            return null
        }
        if (!Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$").matcher(realName).matches()) {
            ToastUtil.showToast(context, R.string.archive_input_name_error)
            return null
        }
        // Checking code points rather than chars lets emoji made of surrogate pairs be tested as a
        // whole character.
        if (remarks.codePoints().anyMatch { UCharacter.hasBinaryProperty(it, UProperty.EMOJI) }) {
            ToastUtil.showToast(context, R.string.archive_input_remark_error)
            return null
        }
        //未选择时区时，使用默认时区
        if (this.regionId == "-1") {
            // This writes the field itself, so the default region stays in effect for later builds
            // and dialog preselection.
            this.regionId = TimeRegionManager.getInstance().getDefaultRegionId()
        }
        // For example, 8:30 on 1 January 1990 is formatted as "19900101083000".
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val record = RecordModel()
        if (recordId != null) {
            record.id = recordId
        }
        record.name = realName
        record.gender = gender
        record.birthday = dateFormat.format(birthCalendar!!.timeInMillis)
        // The timezone comes from PayHelper's offset and does not depend on regionId.
        record.timezone = PayHelper.getTimezoneOffsetHours()
        record.defaultHour = defaultHour
        record.calendarType = calendarType
        val extension = RecordModel.RecordExtensionBean()
        if (!TextUtils.isEmpty(remarks)) {
            extension.remarks = remarks
        }
        // After the default substitution above, appRegionId is left unset only when that default
        // is itself empty or "-1".
        if (this.regionId.isNotEmpty() && this.regionId != "-1") {
            extension.appRegionId = this.regionId
        }
        record.extension = extension
        // groupId starts as "1" and edit mode falls back to "1", so group info is attached unless
        // a dialog returned an empty id.
        if (!TextUtils.isEmpty(groupId)) {
            val groupInfoBean = RecordModel.RecordGroupInfo()
            groupInfoBean.groupId = groupId
            record.groupInfo = groupInfoBean
        }
        return record
    }

    /**
     * Only the fields written here are cleared; recordId, calendarTab, nameRequired and the picker
     * keep their current state.
     */
    fun reset() {
        this.birthCalendar = null
        binding.tvBirth.text = ""
        binding.etName.setText("")
        binding.etRemark.setText("")
        binding.tvRegion.setText("")
        binding.tvLocationTips.setText("")
        binding.tvRealTimeTips.setText("")
        binding.tvGroup.setText("")
        // At this point regionId has not yet been reset to "-1", so the tips use whatever region
        // was last set.
        updateRealTimeTips()
        this.calendarType = "solar"
        this.defaultHour = "yes"
        this.groupId = "1"
        binding.tvGroup.text = ArchiveManager.getInstance().getGroupName(this.groupId)
        this.regionId = "-1"
        // Gender returns to male, which disables the male button again, as in init.
        this.setGender(true)
    }

    fun setEditModeAndSetArchiveInfo(detailResp: ContactArchive) {
        this.recordId = detailResp.recordId
        groupId = detailResp.groupId ?: "1"
        // detailResp.birthday is used as epoch milliseconds. calendarType and defaultHour are not
        // taken from detailResp and keep their current values.
        this.birthCalendar = Calendar.getInstance()
        birthCalendar?.timeInMillis = detailResp.birthday
        binding.etName.setText(detailResp.name)
        binding.tvBirth.setText(detailResp.solarBirthStr)
        binding.etRemark.setText(detailResp.remarks)
        this.setGender(detailResp.isMale)
        binding.tvGroup.text = ArchiveManager.getInstance().getGroupName(this.groupId)
        // A missing region leaves regionId and the region label unchanged.
        if (!detailResp.appRealTimeRegionId.isNullOrEmpty()) {
            this.regionId = detailResp.appRealTimeRegionId!!
            binding.tvRegion.text =
                TimeRegionManager.getInstance().getRegionName(this.regionId)
        }
    }

    fun setIsNeedShowSaveBtn(needShow: Boolean) {
        if (!needShow) {
            // The switch and its label are always shown or hidden together.
            binding.switchSave.visibility = GONE
            binding.tvSave.visibility = GONE
        } else {
            binding.switchSave.visibility = VISIBLE
            binding.tvSave.visibility = VISIBLE
        }
    }

    /**
     * The same drawable is applied to all five gender and calendar buttons.
     */
    fun setRbBg(@DrawableRes drawbleId: Int) {
        binding.rbMale.setBackgroundResource(drawbleId)
        binding.rbFemale.setBackgroundResource(drawbleId)
        binding.rbSolar.setBackgroundResource(drawbleId)
        binding.rbLunar.setBackgroundResource(drawbleId)
        binding.rbSiZhu.setBackgroundResource(drawbleId)
    }

    fun setThemeColor(@ColorInt colorId: Int) {
        // The value is passed through getColorById before it is applied to both the group and save
        // labels.
        binding.tvGroup.setTextColor(getColorById(colorId))
        binding.tvSave.setTextColor(getColorById(colorId))
    }

    fun hideRemark() {
        binding.etRemark.visibility = GONE
    }
}
