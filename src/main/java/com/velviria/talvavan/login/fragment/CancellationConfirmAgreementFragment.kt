/*
 * Second confirmation screen for account cancellation. It shows the account passed in the
 * arguments, a hint whose tail opens the agreement page, and agreement text fetched over HTTP.
 * `onViewCreated` sets the title, calls `initViews`, then requests `AgreementInfo`. The response
 * fills `agreementTv` and the `agreementInfo` field that the link reads, so taps before it arrives
 * do nothing. The confirm button starts a confirmation fragment for result with request code
 * 20000, and a `RESULT_OK` result finishes the host activity with `RESULT_OK`.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.pay.ToastUtil
import com.velviria.base.http.HttpListener
import com.velviria.base.http.HttpResponse
import com.velviria.base.http.error.HttpError
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.helper.LoginCoreUtil
import com.velviria.talvavan.login.helper.LoginUIHelper
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import oms.mmc.app.WebBrowserActivity

/**
 * 注销账号二次确认协议内容
 *
 */
open class CancellationConfirmAgreementFragment: BaseLoginFragment() {

    /**
     * Assigned in `initViews`, which `onViewCreated` calls before starting the request whose
     * success callback writes to it.
     */
    private lateinit var agreementTv: TextView

    /**
     * Created in `onCreate`, before `onViewCreated` uses it to request the agreement.
     */
    private lateinit var mLoginUIHelper: LoginUIHelper

    /**
     * Null until the request succeeds; the clickable span reads its `foot` for the link's url and
     * title.
     */
    private var agreementInfo: AgreementInfo? = null

    /**
     * 初始化View，设置文本等数据
     *
     * @param view rootView
     */
    fun initViews(view: View) {
        val hintTv = findViewById(R.id.talvavan_logout_account_hint_tv) as TextView
        // May be null; the confirm click checks it with `LoginCoreUtil.isEmpty` before going on.
        val loginAccountStr = arguments?.getString("LOGOUT_ACCOUNT")
        hintTv.text = getString(R.string.lingji_cancellation_account_hint, loginAccountStr)

        // 注销账号 - 二次确认协议
        val cancellationConfirmAgreementStr = getString(R.string.lingji_cancellation_agreement_confirm_hint)

        val hintSpan = SpannableString(cancellationConfirmAgreementStr)
        // 设置文字颜色
        val textColor = ForegroundColorSpan(resources.getColor(R.color.talvavan_login_color_666666))
        // The first 13 characters are the gray plain part and the rest is the link, so the hint
        // string needs at least 13 characters or `setSpan` throws.
        hintSpan.setSpan(textColor, 0, 13, SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置可点击文字
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 打开协议页面
                agreementInfo?.foot?.apply {
                    // Does nothing while `agreementInfo` or its `foot` is null.
                    WebBrowserActivity.goBrowser(context, url, "", title)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and uses the accent color instead.
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.talvavan_login_color_F9E59F)
            }
        }
        // 设置可点击文字下标（开始、结束）
        hintSpan.setSpan(clickSpan, 13, hintSpan.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // 文字显示初始化
        val confirmTv = findViewById(R.id.talvavan_logout_confirm_agreement_tv) as TextView
        agreementTv = findViewById(R.id.talvavan_logout_agreement_tv) as TextView
        confirmTv.text = hintSpan
        // `LinkMovementMethod` routes taps to the `ClickableSpan`; the transparent highlight hides
        // the pressed background.
        confirmTv.movementMethod = LinkMovementMethod.getInstance()
        confirmTv.highlightColor = Color.TRANSPARENT

        // 获取二次确认页Fragment类名
        val confirmFragmentClassName = arguments?.getString("CANCELLATION_CONFIRM_FRAGMENT")

        // 点击确定按钮
        (findViewById(R.id.talvavan_logout_confirm_tv) as TextView)
            .setOnClickListener {
                if (!LoginCoreUtil.isEmpty(loginAccountStr)) {
                    val bundle = Bundle()
                    bundle.putString("LOGOUT_ACCOUNT", loginAccountStr)

                    // 按类名创建确认页，失败时使用默认确认页
                    var fragment: CancellationConfirmFragment? = null
                    try {
                        // A null class name (via `!!`), an unknown class, or one that isn't a
                        // `CancellationConfirmFragment` lands in the catch and leaves `fragment`
                        // null. The instance is used only for its class.
                        fragment = Class.forName(confirmFragmentClassName!!).getDeclaredConstructor().newInstance() as CancellationConfirmFragment
                    } catch (e: Exception) {
                    }
                    // Falls back to `CancellationConfirmFragment` when the lookup failed.
                    // `onActivityResult` checks only `resultCode`, not the 20000 request code.
                    LoginDisplayActivity.startFragmentForResult(activity, fragment?.javaClass ?: CancellationConfirmFragment::class.java, bundle, 20000)
                } else {
                    ToastUtil.show(activity, R.string.lingji_get_account_failed_tips)
                }
            }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 注销账号成功，退出此界面
        if (resultCode == Activity.RESULT_OK) {
            // Passes the successful cancellation on to whoever started this activity, then closes
            // it.
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginUIHelper = LoginUIHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar.setTitle(R.string.lingji_cancellation_account_title)
        initViews(view)

        // 请求第二部协议内容
        mLoginUIHelper.requestAgreementInfo(activity, object : HttpListener<AgreementInfo> {
            override fun onResponse(response: HttpResponse?) {
            }

            override fun onSuccess(agreementInfo: AgreementInfo?) {
                if (agreementInfo != null) {
                    this@CancellationConfirmAgreementFragment.agreementInfo = agreementInfo
                    // The content pieces are joined with no separator.
                    this@CancellationConfirmAgreementFragment.agreementTv.text = agreementInfo.content.joinToString("")
                }
            }

            override fun onFinish() {
                // 完成
            }

            override fun onError(e: HttpError?) {
                // 异常
            }

        })
    }

    companion object
}
