/*
 * A privacy consent popup that the user cannot close by back press, outside touch or drag. It
 * fills its title and body with the channel's APP_NAME and COMPANY values and turns the bracketed
 * names in the checkbox text into tappable links. Those links open PrivacyWebActivity with index 2
 * for the privacy policy and index 1 for the user agreement. Agree, when the box is checked, and
 * Reject both dismiss first and then report true or false through callback. Subclasses can change
 * how links are found and drawn by overriding buildLinkedText and createClickSpan.
 */
package com.wz.platform.home.ui.dialog

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.pay.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.util.ChannelUtils
import com.wz.platform.home.R
import com.wz.platform.home.ui.activity.PrivacyWebActivity
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.util.PackageUtil

/**
 * 隐私弹窗
 */
open class PrivacyContentDialog(private val activity: Activity, private val callback: (Boolean) -> Unit) :
    CenterPopupView(activity), View.OnClickListener {

    /**
     * Stays null until initPopupContent runs. If it is still null, the check in onClick does not block
     * agreeing.
     */
    private var cbAgree: CheckBox? = null

    override fun showSelf() {
        // Because back, outside touch and drag are all turned off, the user leaves through the two
        // buttons.
        XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_privacy_content_dialog
    }

    override fun initPopupContent() {
        val ivLogo = findViewById<ImageView>(R.id.PrivacyDialogIvLogo)
        val tvTitle = findViewById<TextView>(R.id.PrivacyDialog_tvTitle)
        val tvContent = findViewById<TextView>(R.id.PrivacyDialog_tvContent)
        val tvCheckContent = findViewById<TextView>(R.id.PrivacyDialogTvCbAgreeContent)
        cbAgree = findViewById(R.id.PrivacyDialog_cbAgree)
        findViewById<TextView>(R.id.PrivacyDialog_tvAgree).setOnClickListener(this)
        findViewById<TextView>(R.id.PrivacyDialog_tvReject).setOnClickListener(this)

        val appName = ChannelUtils.getChannelValue("APP_NAME")
        val company = ChannelUtils.getChannelValue("COMPANY")

        tvTitle.text = getFormattedString(R.string.privacy_dialog_title, appName)
        // The format arguments go in the order app name, company, app name.
        tvContent.text = getFormattedString(R.string.privacy_dialog_content, appName, company, appName)
        tvCheckContent.text = buildLinkedText(getStringById(R.string.privacy_dialog_checkbox_agree))
        // Without LinkMovementMethod the ClickableSpans in this text would not receive taps.
        tvCheckContent.movementMethod = LinkMovementMethod.getInstance()

        ivLogo.setImageDrawable(PackageUtil.getAppIcon(activity))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.PrivacyDialog_tvAgree -> {
                // Only an unchecked box stops agreeing. The tip is shown and neither dismiss() nor
                // the callback runs.
                if (cbAgree?.isChecked == false) {
                    ToastUtil.showToast(activity, R.string.privacy_not_agree_tip)
                    return
                }
                // Dismiss runs before the callback, as in the reject branch.
                dismiss()
                callback.invoke(true)
            }

            R.id.PrivacyDialog_tvReject -> {
                dismiss()
                callback.invoke(false)
            }

            else -> {}
        }
    }

    protected open fun buildLinkedText(content: String): SpannableString {
        val spannableString = SpannableString(content)
        val semicolon = "《"
        val semicolon2 = "》"
        // The first 《…》 pair gets the privacy-policy link and the last pair gets the
        // user-agreement link. For "read 《A》 and 《B》", io=5 and ic=7 give span [5,8), while lo=13
        // and lc=15 give span [13,16). With only one pair, both spans cover the same range.
        val io = content.indexOf(semicolon, 0)
        val ic = content.indexOf(semicolon2, 0)
        val lo = content.lastIndexOf(semicolon)
        val lc = content.lastIndexOf(semicolon2)
        if (io != -1 && ic != -1 && ic > io) {
            val span = createClickSpan { openPrivacyPolicy() }
            // The end is ic + 1 because setSpan's end is exclusive, which keeps the closing
            // bracket inside the link.
            spannableString.setSpan(span, io, ic + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (lo != -1 && lc != -1 && lc > lo) {
            val span2 = createClickSpan { openUserAgreement() }
            spannableString.setSpan(span2, lo, lc + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    protected open fun createClickSpan(clickCallback: () -> Unit): ClickableSpan {
        return PrivacyJumpClickSpan(clickCallback)
    }

    inner class PrivacyJumpClickSpan(private val clickCallback: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickCallback.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links are drawn in the base theme colour with no underline.
            ds.isUnderlineText = false
            ds.color = getColorById(com.wz.platform.base.R.color.base_theme_color)
        }
    }

    /**
     * 查看用户协议
     */
    private fun openUserAgreement() {
        val intent = Intent(activity, PrivacyWebActivity::class.java)
        // Index 1 selects the user agreement; openPrivacyPolicy passes 2.
        intent.putExtra("index", 1)
        activity.startActivity(intent)
    }

    /**
     * 查看隐私协议
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(activity, PrivacyWebActivity::class.java)
        intent.putExtra("index", 2)
        activity.startActivity(intent)
    }
}
