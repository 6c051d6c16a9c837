/*
 * Shows a centered popup with the tip that matches a compass degree. showSelf opens it capped
 * below the status bar, and initPopupContent binds the views, wires both buttons and applies the
 * starting degree. setDegree and handleSmartCompassTip share the singleton parser: its loading
 * flag blocks overlapping requests, its tip is loaded once through the repository and reused, and
 * its tipBeans map caches the displayed text per rule identifier.
 */
package com.wz.platform.compass.modules.smart.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.SmartCompassTip
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassTipParser
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil

@SuppressLint("ViewConstructor")
open class SmartCompassTipDialog(context: Context, var lastDegree: Float) : CenterPopupView(context) {

    private var closeButton: ImageView? = null
    private var titleView: TextView? = null
    private var digestView: TextView? = null
    private var contentScroll: NestedScrollView? = null
    private var contentView: TextView? = null
    protected var vCompassBlurBtn: TextView? = null

    override fun showSelf() {
        val builder = XPopup.Builder(context)
        // For example, an app height of 2000 px and an 80 px status bar give a 1920 px cap.
        val maxHeight = XPopupUtils.getAppHeight(context) - StatusBarUtil.getStatusBarHeight(context)
        builder.maxHeight(maxHeight)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_smart_compass_tip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        this.closeButton = findViewById(R.id.vCompassBlurClose)
        this.titleView = findViewById(R.id.vCompassBlurTitle)
        this.digestView = findViewById(R.id.vCompassBlurDigest)
        this.contentScroll = findViewById(R.id.vCompassBlurContentSV)
        this.contentView = findViewById(R.id.vCompassBlurContent)
        this.vCompassBlurBtn = findViewById(R.id.vCompassBlurBtn)
        closeButton?.onClick { onCloseClicked(it) }
        vCompassBlurBtn?.onClick { onBlurButtonClicked(it) }

        // Runs after the findViewById calls so that handleSmartCompassTip can write into views
        // that are already bound.
        setDegree(lastDegree)
    }

    /**
     * Open so that subclasses can replace the jump target while keeping the dismiss-then-open
     * order.
     */
    protected open fun openMiniProgram() {
        MiniProgramJumpUtil.jump(context)
    }

    /**
     * If a load is already running, the call only stores the degree, and the views keep the text
     * for the earlier degree.
     */
    fun setDegree(lastDegree: Float) {
        this.lastDegree = lastDegree
        val compassTipParser = SmartCompassTipParser.getInstance()
        // Skip while a tip is still being loaded or applied
        if (!compassTipParser.loading) {
            compassTipParser.loading = true
            if (compassTipParser.tip != null) {
                // A cached tip is applied right away, and the return stops a second repository
                // fetch.
                handleSmartCompassTip(compassTipParser, compassTipParser.tip!!, lastDegree)
                return
            }
            // No cached tip yet: load it first, then apply it
            SmartCompassRepository.getSmartCompassDigestTip { tip: SmartCompassTip ->
                compassTipParser.tip = tip
                // Uses the degree captured when the call was made, not the lastDegree field at
                // callback time.
                handleSmartCompassTip(compassTipParser, tip, lastDegree)
            }
        }
    }

    private fun handleSmartCompassTip(parser: SmartCompassTipParser, tip: SmartCompassTip, degree: Float) {
        val rule = tip.rule
        // The bean map lives on the singleton parser, so entries outlive this dialog and are
        // shared by every instance.
        var bean = parser.tipBeans.get(rule.identifier)
        val tipData = parser.findTipData(degree, rule)
        // Every early exit clears loading; otherwise all later setDegree calls would be ignored.
        if (tipData == null) {
            parser.loading = false
            return
        }
        val detail = tipData.detail
        if (detail == null) {
            parser.loading = false
            return
        }
        val compassTitle = tip.title
        val degreeTip = tipData.tip
        val detailTitle = detail.title
        val digest = detail.`abstract`
        val content = detail.content
        // An existing bean is updated in place, so the map keeps one entry per rule identifier.
        if (bean == null) {
            bean = SmartCompassTipBean(compassTitle, degreeTip, detailTitle, digest, content)
            parser.tipBeans.put(rule.identifier, bean)
        } else {
            bean.title = compassTitle
            bean.tip = degreeTip
            bean.detailTitle = detailTitle
            bean.`abstract` = digest
            bean.content = content
        }
        titleView?.text = bean.detailTitle
        // A null or empty abstract hides the digest view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(bean.`abstract`)) {
            digestView?.visibility = GONE
        } else {
            digestView?.visibility = VISIBLE
            digestView?.text = bean.`abstract`
        }
        if (TextUtils.isEmpty(bean.content)) {
            contentScroll?.visibility = GONE
        } else {
            contentScroll?.visibility = VISIBLE
            contentView?.text = bean.content
        }
        // The flag is cleared only after the views are filled.
        parser.loading = false
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onBlurButtonClicked(view: View) {
        dismiss()
        // The popup is dismissed before the mini program opens.
        openMiniProgram()
    }
}
