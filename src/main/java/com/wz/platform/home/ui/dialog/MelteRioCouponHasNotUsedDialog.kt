/*
 * A centred popup logs a "show" event, fills a ViewFlipper with one item per entry of a question
 * list read from online config, and offers one ask button. Tapping it logs "click", then goToAsk
 * either dismisses and opens a mini program for a logged-in user or dismisses and clears login
 * data. The hasJumped flag links goToAsk to onDismiss, so that a "close" event is logged for every
 * dismissal except the logged-in ask path. The constructor's mode decides whether a teacher-list
 * request must finish before the jump.
 */
package com.wz.platform.home.ui.dialog

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.http.GsonUtils
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.home.R
import com.wz.platform.home.bean.MelteRioCouponFlipperTextBean
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.util.HomeStorage
import oms.mmc.fast.base.ext.setOnClickCallback
import oms.mmc.fastevent.core.EventHandle
import oms.mmc.tools.OnlineData

class MelteRioCouponHasNotUsedDialog(private val activity: FragmentActivity, private val mode: Int) :
    CenterPopupView(activity) {

    /**
     * Set only when a logged-in user taps the ask button. It stops onDismiss from also logging a
     * "close" event for that tap.
     */
    private var hasJumped = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_melterio_coupon_has_not_used
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // Logged whenever the popup content is initialised, before any view is looked up.
        trackEvent("show")

        //初始化轮播条
        val vTitleFlipper = findViewById<ViewFlipper>(R.id.vTitleFlipper)
        val vGoToAskTv = findViewById<TextView>(R.id.vGoToAskTv)

        setUpFlipper(vTitleFlipper)

        vGoToAskTv.setOnClickCallback {
            trackEvent("click")
            goToAsk()
        }
    }

    /**
     * 设置Flipper数据
     */
    private fun setUpFlipper(vTitleFlipper: ViewFlipper) {
        val flipperData = getFlipperData()
        // Items are added in list order, and the index is not used; an empty list leaves the
        // flipper with no children.
        flipperData.forEachIndexed { _, it ->
            val viewFlipper =
                LayoutInflater.from(getActivity()).inflate(R.layout.item_melterio_coupon_dialog_flipper, null)
            val vFlipperQuestionTypeTv = viewFlipper.findViewById<TextView>(R.id.vFlipperQuestionTypeTv)
            val vFlipperQuestionTv = viewFlipper.findViewById<TextView>(R.id.vFlipperQuestionTv)

            vFlipperQuestionTypeTv.text = it.typeTitle
            vFlipperQuestionTv.text = it.question
            vTitleFlipper.addView(viewFlipper)
        }
    }

    private fun goToAsk() {
        if (LoginMsgHandler.getInstance().isLoggedIn) {
            // Set before dismiss() so that when onDismiss runs it skips the "close" event.
            hasJumped = true
            dismiss()
            val goScIntent = {
                MiniProgramJumpUtil.jumpToMiniProgram(activity)
            }
            // With mode 0, the jump runs inside the request callback whatever code and message it
            // receives; any other mode jumps at once.
            if (mode == 0) {
                MelteRioTeacherListRepository.requestData { code, message ->
                    goScIntent.invoke()
                }
            } else {
                goScIntent.invoke()
            }
            // Stored right after the jump is started. In mode 0 that can be before the request
            // callback has run.
            HomeStorage.getInstance().setLastClickScDialogTime(System.currentTimeMillis())
        } else {
            // hasJumped stays false here, so this path logs "close" in onDismiss after the earlier
            // "click".
            dismiss()
            LoginMsgHandler.getInstance().msgClickListener.clearLoginData(activity)
        }
    }

    /**
     * 获取轮播数据
     */
    private fun getFlipperData(): List<MelteRioCouponFlipperTextBean.FlipperTextBean> {
       // The inline JSON is passed to getParam as its default value. Its data array has three
       // entries with type, two colours, type_title and question, but only the title and question
       // are shown by setUpFlipper.
       val bean = GsonUtils.fromJson(
            OnlineData.getInstance().getParam(
                "melterio_coupon_flipper_text",
                "{\"data\":[{\"type\":0,\"start_color\":\"#E59A36\",\"end_color\":\"#EAA853\",\"type_title\":\"\u8d22\u8fd0\",\"question\":\"\u6211\u8fd1\u671f\u4f1a\u53d1\u5927\u8d22\u5417\uff1f\"},{\"type\":1,\"start_color\":\"#EA4844\",\"end_color\":\"#F25D59\",\"type_title\":\"\u5a5a\u59fb\",\"question\":\"\u6211\u4f1a\u5ac1\u7ed9\u6709\u94b1\u4eba\u5417\uff1f\"},{\"type\":2,\"start_color\":\"#4A74E0\",\"end_color\":\"#6A90F0\",\"type_title\":\"\u4e8b\u4e1a\",\"question\":\"\u804c\u573a\u4e0a\u6211\u7684\u8d35\u4eba\u5728\u54ea\u91cc\uff1f\"}]}"
            ),
            MelteRioCouponFlipperTextBean::class.java
        )
        return bean.data
    }

    override fun onDismiss() {
        super.onDismiss()
        // Covers back presses, outside taps and the not-logged-in path alike.
        if (!hasJumped) {
            trackEvent("close")
        }
    }

    private fun trackEvent(type: String) {
        // For example, "click" yields "melterio_coupon_click|听芝闪测优惠券".
        val eventId = "melterio_coupon_" + type + "|听芝闪测优惠券"
        // The second argument is the same for every event type.
        EventHandle.onEvent(eventId, "melterio_coupon")
    }
}
