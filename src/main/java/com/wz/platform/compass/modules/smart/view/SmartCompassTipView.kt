/*
 * Shows a tappable strip with a title and a short tip for the compass angle, and opens a detail
 * dialog when tapped. bind connects the view to a sensor manager whose orientation callback goes
 * to onCompassChanged, which passes the azimuth to setDegree unless the view is locked or the
 * caller handles rotation. setDegree loads the tip data once through the repository and keeps it
 * on the shared SmartCompassTipParser singleton. It then refreshes a cached bean for the rule and
 * writes that bean's title and tip to the two text views. Until bind runs with a non-null
 * activity, taps do nothing.
 */
package com.wz.platform.compass.modules.smart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.ui.dialog.SmartCompassTipDialog
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.modules.smart.util.SmartCompassTipParser
import com.wz.platform.compass.util.CompassStorage
import oms.mmc.fast.base.ext.setOnClick

/**
 * 方位说明
 */
class SmartCompassTipView : FrameLayout {

    private val titleView: TextView
    private val digestView: TextView

    /**
     * Angle after getOppositeAngle; showDialog hands it to the dialog, so the dialog gets the
     * angle from the latest setDegree call.
     */
    private var degree: Float = 0f

    private var sensorManager: BaseCompassSensorManager? = null

    private var activity: FragmentActivity? = null

    private var locked = false

    /**
     * Like locked, makes onCompassChanged ignore sensor readings, but direct setDegree calls still
     * update the view.
     */
    private var needHandleRotateEvent = false

    private var tipDialog: SmartCompassTipDialog? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_smart_compass_tip, this, true)
        titleView = findViewById(R.id.vCompassBlurTitle)
        digestView = findViewById(R.id.vCompassBlurDigest)
        setupClickListener()
    }

    private fun setupClickListener() = setOnClick {
        showDialog()
    }

    private fun showDialog() {
        val ac = activity ?: return
        // The dialog is built once and reused, and later taps only push the current degree into
        // it; a dialog given to setupSmartTipDialog is reused the same way.
        if (tipDialog == null) {
            tipDialog = SmartCompassTipDialog(ac, degree)
        } else {
            tipDialog!!.setDegree(degree)
        }
        tipDialog?.show()
    }

    fun updateVisibility(gone: Boolean) {
        if (gone || CompassStorage.instance.getTipType() == "") {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    /**
     * A null activity leaves the view unbound. When no sensor manager is given, one is created and
     * added as an observer of the activity's lifecycle.
     */
    fun bind(activity: FragmentActivity?, sm: BaseCompassSensorManager?) {
        if (activity == null) return
        this.activity = activity
        this.sensorManager = sm
        if (sensorManager == null) {
            sensorManager = CompassSensorManager(activity)
            activity.lifecycle.addObserver(sensorManager as CompassSensorManager)
        }
        sensorManager?.addOrientationListener(::onCompassChanged)
    }

    fun setDegree(degree: Float) {
        // A hidden view skips both the angle update and any data load.
        if (visibility == View.GONE) {
            return
        }
        this.degree = SmartCompassInfoParser.instance.getOppositeAngle(degree)
        val tipParser = SmartCompassTipParser.instance
        // Captures the angle at call time, so the async callback looks up the angle that started
        // the request even if degree changes before it returns.
        val targetDegree = this.degree
        // loading lives on the shared parser singleton. While a load or refresh is running,
        // further calls return without doing anything, so sensor events in that window are dropped
        // rather than queued.
        if (tipParser.loading.not()) {
            tipParser.loading = true
            if (tipParser.tip == null) {
                // Only reached while no tip is stored; the callback repeats the lookup and update
                // done synchronously in the else branch.
                SmartCompassRepository.instance.asyncGetCompassTip {
                    tipParser.tip = it// 存储获取到的数据 以免二次获取
                    val rule = it.rule
                    // Beans are cached by rule identifier, so each rule keeps one bean object that
                    // is overwritten in place on every angle change.
                    var bean = tipParser.tipBeans[rule.identifier]
                    val data = tipParser.findTipData(targetDegree, rule)
                    // If no entry matches, or the match has no detail, the flag is cleared and the
                    // text views keep their old text.
                    if (data == null || data.detail == null) {
                        tipParser.loading = false
                        return@asyncGetCompassTip
                    }
                    val title = it.title
                    val tip = data.tip
                    val detail = data.detail
                    val detailTitle = detail.title
                    val digest = detail.abstract
                    val content = detail.content
                    if (bean == null) { // 创建新缓存
                        bean = SmartCompassTipBean(title, tip, detailTitle, digest, content)
                        tipParser.tipBeans[rule.identifier] = bean
                    } else { // 使用旧的缓存对象
                        bean.title = title
                        bean.tip = tip
                        bean.detailTitle = detailTitle
                        bean.abstract = digest
                        bean.content = content
                    }
                    titleView.text = bean.title
                    digestView.text = bean.tip
                    tipParser.loading = false// 结束
                }
            } else {
                val it = tipParser.tip!!
                val rule = it.rule
                var bean = tipParser.tipBeans[rule.identifier]
                val data = tipParser.findTipData(targetDegree, rule)
                if (data == null || data.detail == null) {
                    tipParser.loading = false
                    return
                }
                val title = it.title
                val tip = data.tip
                val detail = data.detail
                val detailTitle = detail.title
                val digest = detail.abstract
                val content = detail.content
                if (bean == null) { // 创建新缓存
                    bean = SmartCompassTipBean(title, tip, detailTitle, digest, content)
                    tipParser.tipBeans[rule.identifier] = bean
                } else { // 使用旧的缓存对象
                    bean.title = title
                    bean.tip = tip
                    bean.detailTitle = detailTitle
                    bean.abstract = digest
                    bean.content = content
                }
                titleView.text = bean.title
                digestView.text = bean.tip
                tipParser.loading = false// 结束
            }
        }
    }

    private fun onCompassChanged(azimuth: Float, pitch: Float, roll: Float) {
        if (locked || needHandleRotateEvent) return
        setDegree(azimuth)
    }

    fun setLock(locked: Boolean) {
        this.locked = locked
    }

    fun setNeedHandleRotateEvent(needHandle: Boolean) {
        this.needHandleRotateEvent = needHandle
    }

    /**
     * Replaces the dialog that showDialog reuses, so later taps call setDegree on this dialog
     * instead of creating a new one.
     */
    fun setupSmartTipDialog(dialog: SmartCompassTipDialog) {
        this.tipDialog = dialog
    }
}
