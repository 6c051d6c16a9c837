/*
 * Shows a centred popup for editing a wish record: name, birth date, address and wish content,
 * plus, when the record asks for them, a second page of extra person fields and a family-names
 * section. initPopupContent binds and prefills the views, and onClick pages between the two
 * layouts or starts validation. collectAndValidate copies the field views into the private string
 * fields, rejects empty or emoji input, and then submits either directly or after a save prompt.
 * submit writes the collected values back into the same record object and passes it to
 * submitCallback; picked dates wait in the two Calendar fields until then.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import android.icu.lang.UCharacter
import android.icu.lang.UProperty
import android.view.View
import android.view.inputmethod.EditorInfo

import com.talvavan.pay.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

import java.util.Calendar

import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.isNull
import oms.mmc.fu.R
import oms.mmc.fu.bean.UserAmuletWishDataBean
import oms.mmc.fu.databinding.FyLayoutFuDialogQianmingBinding
import oms.mmc.fu.utils.ext.formatCalendar
import oms.mmc.numerology.LunarCalendarConvert
import oms.mmc.util.L

/**
 * userWishBean is changed in place by submit, and that same instance is what submitCallback
 * receives.
 */
class AmuletEditUserInfoDialog(
    context: Context,
    private val userWishBean: UserAmuletWishDataBean,
    private val submitCallback: (UserAmuletWishDataBean) -> Unit
) : CenterPopupView(context),
View.OnClickListener {
    /**
     * These hold text only after collectAndValidate has read the views, and submit relies on that
     * order.
     */
    private var wishName: String = ""
    private var wishAddress: String = ""
    private var wishContent: String = ""

    private var extraNameValue: String = ""
    private var extraAddressValue: String = ""
    private lateinit var viewBinding: FyLayoutFuDialogQianmingBinding
    /**
     * The current page decides the button labels, what confirm and cancel do, and which Calendar a
     * picked date goes into.
     */
    private var showingNextPage:Boolean = false
    /**
     * Stays null until the picker is used, even when the label shows a stored date; null makes
     * submit keep the stored birthday.
     */
    private var birthCalendar: Calendar? = null
    private var familyNames: String = ""
    private var extraBirthCalendar: Calendar? = null
    /**
     * The flag is set before updateButtonTexts so the labels match the page now visible.
     */
    private fun showNextPage() {
        showingNextPage = true
        viewBinding.layoutNextPage.visibility = View.VISIBLE
        viewBinding.layoutFirstPage.visibility = View.GONE
        updateButtonTexts()
    }

    private fun showFirstPage() {
        showingNextPage = false
        viewBinding.layoutNextPage.visibility = View.GONE
        viewBinding.layoutFirstPage.visibility = View.VISIBLE
        updateButtonTexts()
    }

    private fun showDatePicker() {
        // The picker's callback fills a Calendar, and the formatted text goes to whichever birth
        // label belongs to the current page.
        DatePickerDialog(context, 0) { picker, lunar, year, month, day, hour, date ->
            L.log("lunar =$lunar, year=$year, month=$month, day=$day" +
                ",  hour=$hour, date=$date")
            // getInstance starts from the current time, so minutes, seconds and milliseconds keep
            // today's values; MONTH is zero-based, so a month value of 12 is stored as 11
            // (DECEMBER).
            val birthDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, day)
                this[Calendar.HOUR_OF_DAY] = hour
            }
            val wishBirthText = LunarCalendarConvert.formatLunarDate(context, birthDate)
            // Both birth labels open this same picker, so the target is chosen by the page flag,
            // not by the label that was tapped.
            if(showingNextPage){
                extraBirthCalendar = birthDate
                viewBinding.labelExtraBirth.setValue(wishBirthText)
            }else{
                birthCalendar = birthDate
                viewBinding.labelBirth.setValue(wishBirthText)
            }
        }.show()
    }

    override fun showSelf() {
        // Touching outside and pressing back do not close the popup, so closing goes through the
        // cancel confirmation or through submit.
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.fy_layout_fu_dialog_qianming
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // viewBinding is lateinit, so onClick and updateButtonTexts must not run before this
        // binding exists.
        viewBinding = FyLayoutFuDialogQianmingBinding.bind(contentView)
        viewBinding.btnConfirm.setOnClickListener(this)
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.labelBirth.setOnClickListener(this)
        viewBinding.labelExtraBirth.setOnClickListener(this)

        viewBinding.labelName.setImeAction(EditorInfo.IME_ACTION_DONE)
        // Name input is capped at 10 characters.
        viewBinding.labelName.setMaxLength(10)
        viewBinding.labelAddress.setImeAction(EditorInfo.IME_ACTION_NEXT)
        // 最多50个字
        viewBinding.labelAddress.setMaxLength(50)
        viewBinding.labelWishContent.setImeAction(EditorInfo.IME_ACTION_DONE)

        // The same flag also decides whether collectAndValidate reads familyNames and requires
        // them.
        if (userWishBean.isNeedEditFamilyFamilyInfo()) {
            viewBinding.familyInfoTitle.visibility = View.VISIBLE
            viewBinding.familyInfoContent.visibility = View.VISIBLE
        } else {
            viewBinding.familyInfoTitle.visibility = View.GONE
            viewBinding.familyInfoContent.visibility = View.GONE
        }
        // Stored values are shown as text only; birthCalendar stays null, so an untouched birthday
        // is kept on submit.
        viewBinding.labelBirth.setValue(userWishBean.getWishBirthShowStr(context))
        viewBinding.labelName.setValue(userWishBean.getWishName())
        viewBinding.labelAddress.setValue(userWishBean.getWishAddress())
        viewBinding.labelWishContent.setValue(userWishBean.getWishContent())

        // submit later writes the new values into these same params objects, skipping any that are
        // null.
        viewBinding.labelExtraName.setByExtraInfoParams(userWishBean.getExtraNameParams())
        viewBinding.labelExtraBirth.setByExtraInfoParams(userWishBean.getExtraBirthParams())
        viewBinding.labelExtraBirth.setValue(userWishBean.getExtraBirthShowStr(context))
        viewBinding.labelExtraAddress.setByExtraInfoParams(userWishBean.getExtraAddressParams())
        // The family view is seeded only when the record already has names.
        if (userWishBean.getFamilyNames().isNotEmpty()) {
            viewBinding.familyNamesView.setOriginNameInfo(userWishBean.getFamilyNames())
        }
        updateButtonTexts()
    }

    /**
     * In two-page mode the first page shows next/cancel and the second ok/previous; single-page
     * mode always shows ok/cancel.
     */
    private fun updateButtonTexts() {
        if(userWishBean.isNeedEditNextPage()){
            if(showingNextPage){
                viewBinding.btnConfirm.text = getStringById(R.string.fy_base_ok)
                viewBinding.btnCancel.text = getStringById(R.string.fy_edit_user_info_dialog_previous_page)
            }else{
                viewBinding.btnConfirm.text = getStringById(R.string.fy_edit_user_info_dialog_next_page)
                viewBinding.btnCancel.text = getStringById(R.string.fy_base_cancel)
            }
        }else{
            viewBinding.btnCancel.text = getStringById(R.string.fy_base_cancel)
            viewBinding.btnConfirm.text = getStringById(R.string.fy_base_ok)
        }
    }

    private fun submit() {
        // The 200 limit counts UTF-16 chars; on failure a toast appears and the dialog stays open
        // with nothing saved.
        if (wishContent.length > 200) {
            ToastUtil.showToast(context, R.string.fy_edit_user_info_dialog_wish_too_long)
            return
        }
        // dismiss comes first, but the writes and the callback below still run on this call.
        dismiss()
        userWishBean.setWishName(wishName)
        userWishBean.setWishContent(wishContent)
        userWishBean.setWishAddress(wishAddress)
        // With no date picked, birthCalendar stays null and the stored birthday is kept.
        val wishBirthStr = birthCalendar?.run { formatCalendar(this) }
        if (wishBirthStr != null) userWishBean.setWishBirthday(wishBirthStr)
        userWishBean.getExtraNameParams()?.setValue(extraNameValue)
        userWishBean.getExtraAddressParams()?.setValue(extraAddressValue)
        // The extra birthday is written only when a date was picked on the second page.
        extraBirthCalendar?.run { formatCalendar(this) }?.let { userWishBean.getExtraBirthParams()?.setValue(it) }
        userWishBean.setFamilyNames(familyNames)
        submitCallback(userWishBean)
    }


    override fun onClick(v: View?) {
        // Confirm moves from page one to page two in two-page mode; otherwise it validates. Cancel
        // on page two goes back; otherwise it asks before closing.
        when (v) {
            viewBinding.btnConfirm -> {
                if (userWishBean.isNeedEditNextPage()) {
                    if (showingNextPage) {
                        collectAndValidate()
                    }else{
                        showNextPage()
                    }
                }else{
                    collectAndValidate()
                }
            }
            viewBinding.btnCancel -> {
                if(userWishBean.isNeedEditNextPage()){
                    if(showingNextPage){
                        showFirstPage()
                    }else{
                        confirmCancel()
                    }
                }else{
                    confirmCancel()
                }
            }
            viewBinding.labelBirth,viewBinding.labelExtraBirth -> {
                showDatePicker()
            }
        }
    }

    private fun confirmCancel() {
        // The dialog closes only when the user confirms the cancel prompt.
        CommonConfirmDialog.Companion.showCancelConfirm(context) {
            dismiss()
        }
    }

    private fun collectAndValidate() {
        // All views are read, including those on a hidden page or in a hidden family section.
        wishName = viewBinding.labelName.getValueStr()
        wishContent = viewBinding.labelWishContent.getValueStr()
        wishAddress = viewBinding.labelAddress.getValueStr()
        extraNameValue = viewBinding.labelExtraName.getValueStr()
        extraAddressValue = viewBinding.labelExtraAddress.getValueStr()
        //提交验证
        if (wishName.isEmpty() && wishContent.isEmpty() && wishAddress.isEmpty()
           && birthCalendar.isNull()
        ) {
            // At least one main field must be filled; the toast and return keep the dialog open.
            ToastUtil.showToast(context, R.string.fy_edit_user_info_dialog_all_empty)
            return
        }
        if (userWishBean.isNeedEditNextPage()) {
            // In two-page mode the extra person also needs at least a name, a date or an address.
            if (extraNameValue.isEmpty() && extraBirthCalendar.isNull() && extraAddressValue.isEmpty()) {
                ToastUtil.showToast(context, R.string.fy_edit_user_info_dialog_all_empty)
                return
            }
        }
        if (userWishBean.isNeedEditFamilyFamilyInfo()) {
           // The view's text form becomes pipe-separated, e.g. "Li Wang" becomes "Li|Wang".
           familyNames = viewBinding.familyNamesView.toString().replace(" ", "|")
        }
        // 含有emoji表情
        // All inputs are joined so one emoji check covers every field, and any match rejects the
        // whole submission.
        val inputTexts = "$wishName$wishContent$wishContent$wishAddress$extraNameValue$extraAddressValue$familyNames"
        // Code points are checked, so an emoji made of a surrogate pair is tested as one
        // character.
        val isEmoji = inputTexts.codePoints().anyMatch { UCharacter.hasBinaryProperty(it, UProperty.EMOJI) }
        if (isEmoji) {
            ToastUtil.showToast(context, R.string.fy_edit_user_info_dialog_wish_illegal)
            return
        }
        var isEmptyItem = false
        if (wishName.isNotEmpty()) {
            // The birth check reads the label text, so a prefilled date counts as filled. For
            // example, a name with an empty address sets isEmptyItem.
            if (viewBinding.labelBirth.getValueStr().isEmpty() || wishContent.isEmpty() || wishAddress.isEmpty()) {
                isEmptyItem = true
            }
        } else {
            isEmptyItem = true
        }
        // Later sections are checked only while nothing earlier is missing, which is why the
        // family step can assign rather than OR the result.
        if(userWishBean.isNeedEditNextPage() && !isEmptyItem){
            if(extraNameValue.isNotEmpty()){
                if(viewBinding.labelExtraBirth.getValueStr().isEmpty() || extraAddressValue.isEmpty()){
                    isEmptyItem = true
                }
            }else{
                isEmptyItem = true
            }
        }
        if(userWishBean.isNeedEditFamilyFamilyInfo() && !isEmptyItem){
            isEmptyItem = familyNames.isEmpty()
        }
        // Some fields are still empty: ask for confirmation before saving
        if(isEmptyItem){
            // When items are missing, submit runs only after the user agrees to save; otherwise
            // the dialog stays open.
            CommonConfirmDialog.Companion.showSaveConfirm(context) {
                submit()
            }
        }else{
            submit()
        }
    }
}
