/*
 * Drives the bound button and icon. bind attaches the views and the click listener, and load
 * fetches the current times and score. Each click then either fetches a record for free or hands
 * an IPayCallback to the host's pay callback, which fetches a record once a pay result arrives. A
 * loaded record plays an SVGA animation with both views disabled, then shows a success dialog
 * whose own button re-enters the same click logic. times and score are shared state, refreshed by
 * both value and record results, and together they decide whether the next click is free, paid or
 * refused.
 */
package com.wz.platform.tools.caishen.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.model.PayOrderModel
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.opensource.svgaplayer.SVGAImageView
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.util.image.SVGAAnimationPlayer
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean
import com.wz.platform.tools.caishen.ui.CaiShenAddCaiYunSuccessDialog
import com.wz.platform.tools.util.ToolsStorage
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.setClickListener

/**
 * 引财神管理器，封装引财神动画、次数管理及支付流程
 */
class YingCaiShenManager(context: Activity) : View.OnClickListener {

    private var activity: Activity = context
    private var yingCaiBtn : TextView? = null
    private var yingCaiIcon : ImageView? = null
    private var svgaImageView : SVGAImageView? = null
    private var caiYunValue: TextView? = null
    private var completeCallback : (() -> Unit)? = null
    private var payCallback : ((callback: IPayCallback) -> Unit)? = null
    /**
     * Count from the last value or record response. A value of 0 means the next click fetches a
     * record without paying.
     */
    private var times : Int = 0
    private var timesCallback : ((Boolean) -> Unit)? = null
    private var score: String = "0%"
    private var shadow: View? = null
    private val animationPlayer = SVGAAnimationPlayer(activity)

    override fun onClick(v: View?) {
        if (v == yingCaiBtn || v == yingCaiIcon) {
            if (isMaxScore()) {
                ToastUtil.showToast(activity, getStringById(R.string.caishen_value_max_tip))
                return
            }
            handleClick()

        }
    }

    private fun handleClick() {
        // Example: times 0 takes the free path for anyone. times 2 takes it only for a VIP. A
        // non-VIP with times 2, or anyone with times 3 or more, goes to showPay.
        if (times == 0 || (isVip2() && times < 3)) {
            loadRecord()
        } else {
            showPay()
        }
    }

    private fun loadRecord() {
        CaiShenRepository.fetchRecord {
            onRecordLoaded(it)
        }
    }

    private fun isMaxScore(): Boolean {
        // Compared as text, so only the exact string "1000%" counts as the maximum.
        return score == "1000%"
    }

    fun load(): YingCaiShenManager {
        loadValue()
        return this
    }

    fun bind(
        caiYunValue: TextView,
        yingCaiBtn : TextView,
        yingCaiIcon : ImageView,
        svgaImageView: SVGAImageView,
        shadow: View
    ): YingCaiShenManager {
        this.caiYunValue = caiYunValue
        this.yingCaiBtn = yingCaiBtn
        this.yingCaiIcon = yingCaiIcon
        this.svgaImageView = svgaImageView
        this.shadow = shadow
        // Both views share this listener, and onClick tells them apart by reference against the
        // stored fields.
        this.yingCaiBtn?.setClickListener(this)
        this.yingCaiIcon?.setClickListener(this)
        return this
    }

    private fun isVip2(): Boolean {
        val handler: LoginMsgHandler? = LoginMsgHandler.getInstance()
        if (handler == null || handler.getUserInfo() == null) {
            return false
        }
        return handler.getUserInfo().isVip
    }

    /**
     * 拉取财神值信息（次数、积分等）
     */
    private fun loadValue() {
        CaiShenRepository.fetchValue {
            onValueLoaded(it)
        }
    }

    /**
     * 加载记录
     */
    private fun onRecordLoaded(bean: CaiShenRecordBean?) {
        if (bean != null) {
            completeCallback?.invoke()
            score = bean.score
            times = bean.times
            timesCallback?.invoke(times > 0)
            // When no SVGA view is bound, the record still updates times and score, but no
            // animation, dialog or new score text is shown.
            svgaImageView?.let {
                it.visibility = View.VISIBLE
                // Both entry points stay disabled while the animation plays, so a second click
                // cannot start another record fetch. onComplete and onFailed each re-enable them.
                yingCaiBtn?.isEnabled = false
                yingCaiIcon?.isEnabled = false

                animationPlayer.play("caishen_animation.svga", it, object : SVGAAnimationPlayer.OnAnimationListener {
                    override fun onStart() {
                        shadow?.visibility = View.VISIBLE

                    }
                    override fun onComplete() {
                        shadow?.visibility = View.GONE
                        it.visibility = View.GONE
                        val dialog = CaiShenAddCaiYunSuccessDialog(activity, bean, "")
                        // The dialog's button reuses handleClick, so it follows the same free or
                        // paid choice using the freshly stored times.
                        dialog.setClickYingCaiShenCallback{
                            handleClick()
                        }
                        dialog.show()
                        // The score text changes only after the animation finishes, not when the
                        // record arrives.
                        caiYunValue?.text = getFormattedString(R.string.caishen_value, score)
                        yingCaiBtn?.isEnabled = true
                        yingCaiIcon?.isEnabled = true
                    }

                    override fun onFailed() {
                        shadow?.visibility = View.GONE
                        yingCaiBtn?.isEnabled = true
                        yingCaiIcon?.isEnabled = true
                    }
                })
            }
        }
    }

    /**
     * 当财神值信息加载完毕时更新UI
     * @param bean 财神值信息
     */
    private fun onValueLoaded(bean: CaiShenRecordBean?) {
        if (bean != null) {
            times = bean.times
            score = bean.score
            caiYunValue?.text = getFormattedString(R.string.caishen_value, score)

            timesCallback?.invoke(bean.times > 0)
        } else {
            // A failed value fetch resets times to 0, so the next click takes the free record
            // path. score keeps its previous value.
            times = 0
            caiYunValue?.text = getFormattedString(R.string.caishen_value, score)
            timesCallback?.invoke(false)
        }
    }

    /**
     * 若在财神页面增加过财神值，则重新拉取并清除标记
     */
    fun loadIfNeeded() {
        // The flag is cleared right after the fetch starts, so later calls do nothing until the
        // flag is set again.
        if (ToolsStorage.instance.isAddCaiShenValueInCaiShenPage()) {
            loadValue()
            ToolsStorage.instance.setAddCaiShenValueInCaiShenPage(false)
        }
    }

    /**
     * 显示支付界面
     */
    private fun showPay() {
        // If no pay callback has been set, a paid click does nothing.
        payCallback?.invoke(object : IPayCallback{

            override fun onPayCancel() {
                super.onPayCancel()
            }

            override fun onPaySuccess() {
                super.onPaySuccess()
            }

            override fun onPayResult(orderModel: PayOrderModel?, payResult: String?) {
                // Every pay result triggers a record fetch, whatever orderModel and payResult
                // hold. Cancel and success only run the interface defaults.
                loadRecord()
            }
        })
    }

    /**
     * 设置完成事件
     */
    fun setCompleteListener(complete:() -> Unit): YingCaiShenManager {
        this.completeCallback = complete
        return this
    }

    /**
     * 设置是否可引财神改变事件
     */
    fun setOnTimesChanged(canGrow:(Boolean) -> Unit): YingCaiShenManager {
        this.timesCallback = canGrow
        return this
    }

    /**
     * 获取上下文
     */
    fun getActivity(): Activity {
        return activity
    }

    fun setPayCallback(callback : ((callback: IPayCallback) -> Unit)?) {
        this.payCallback = callback
    }
}
