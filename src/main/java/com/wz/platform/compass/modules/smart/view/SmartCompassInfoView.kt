/*
 * Shows live compass readings. start registers a sensor listener that passes each azimuth to
 * setDegree, unless the view is locked or needHandleRotateEvent is set. setDegree uses the shared
 * SmartCompassInfoParser instance to fill the bagua text from the first rule and the seat-facing
 * pairs from the remaining rules. bindSensorManager must run before start, because start does
 * nothing while no sensor manager is set; setup calls both in that order, and init only calls
 * setup. A click opens one reused dialog and passes it the current lock state and degree.
 */
package com.wz.platform.compass.modules.smart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.ui.dialog.SmartCompassInfoDialog
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.onClick

/**
 * 罗盘读数栏：当前角度、第一层盘面（八卦）的读数与各层二十四山的“坐向”，随传感器刷新，锁定时停在锁定角度。
 * 点击打开全部读数的弹窗（不弹窗时打开全部读数页）。
 */
class SmartCompassInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val posView: TextView
    private val degreeView: TextView
    private val baGuaView: TextView
    private val descView: TextView
    private val contentView: View

    private var activity: FragmentActivity? = null
    private var sensorManager: BaseCompassSensorManager? = null
    private var dialog: SmartCompassInfoDialog? = null
    /**
     * Either this flag or needHandleRotateEvent stops sensor updates and makes the dialog open in
     * its locked state.
     */
    private var locked = false
    private var needHandleRotateEvent = false
    /**
     * False sends clicks to the full readings page instead of the dialog.
     */
    private var showDialog = true
    /**
     * The last degree passed to setDegree; the dialog opens at this value.
     */
    private var degree = 0f
    private var goPaySmartTipCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_smart_compass_info, this, true)
        contentView = findViewById(R.id.vCompassInfoContent)
        posView = findViewById(R.id.vCompassInfoPos)
        degreeView = findViewById(R.id.vCompassInfoDegree)
        baGuaView = findViewById(R.id.vCompassInfoBaGua)
        descView = findViewById(R.id.vCompassInfoDesc)
        // The go button and the whole view both lead to the same dialog logic.
        findViewById<View>(R.id.vCompassInfoGoBtn).onClick { showInfoDialog() }
        onClick { showInfoDialog() }
    }

    /**
     * 绑定页面与传感器；没有传入传感器时自建一个并跟随页面生命周期。
     */
    fun bindSensorManager(activity: FragmentActivity?, manager: BaseCompassSensorManager?) {
        // Without an activity nothing is bound, so a later start does nothing and the dialog path
        // returns before creating a dialog.
        val host = activity ?: return
        this.activity = host
        // A manager created here is registered as a lifecycle observer of the host; a manager
        // passed in is used as is and left to the caller.
        sensorManager = manager ?: CompassSensorManager(host).also { host.lifecycle.addObserver(it) }
    }

    fun setup(activity: FragmentActivity?, manager: BaseCompassSensorManager?) {
        bindSensorManager(activity, manager)
        start()
    }

    fun init(activity: FragmentActivity?, manager: BaseCompassSensorManager?) {
        setup(activity, manager)
    }

    /**
     * 开始跟随传感器角度刷新。
     */
    fun start() {
        // Only the first listener argument, the azimuth, is used; the second is ignored.
        sensorManager?.addPositionListener { azimuth, _ ->
            if (locked || needHandleRotateEvent) return@addPositionListener
            setDegree(azimuth)
        }
    }

    /**
     * 弹窗里“去解锁”的处理；不设时打开进阶权益页。
     */
    fun setGoPaySmartTipCallback(callback: () -> Unit) {
        goPaySmartTipCallback = callback
    }

    /**
     * 立即分析：打开全部读数的弹窗。
     */
    fun startAnalysis() {
        showInfoDialog()
    }

    fun setLock(lock: Boolean) {
        locked = lock
    }

    fun setNeedHandleRotateEvent(need: Boolean) {
        needHandleRotateEvent = need
    }

    fun setShowDialog(show: Boolean) {
        showDialog = show
    }

    fun hideInfo() {
        contentView.visibility = GONE
    }

    fun showInfo() {
        contentView.visibility = VISIBLE
    }

    /**
     * 按盘面规则刷新读数；规则还没取到时先取一次。读数刷新中到达的角度只记录不计算。
     */
    fun setDegree(degree: Float) {
        // Stored before the loading check, so the dialog opens at the newest degree even when this
        // call skips the readings.
        this.degree = degree
        val parser = SmartCompassInfoParser.instance
        degreeView.text = parser.formatDegree(degree)
        if (parser.loading) return
        // The flag is on the shared parser instance. It is set before the fetch or the direct
        // update and cleared only after showReadings, which blocks overlapping refreshes from
        // anything that uses the parser.
        parser.loading = true
        val rules = parser.infoList
        if (rules == null) {
            // Rules are fetched once and cached in parser.infoList; the readings then use the
            // degree of the call that started the fetch.
            SmartCompassRepository.getSmartCompassInfo {
                parser.infoList = it
                showReadings(degree)
                parser.loading = false
            }
        } else {
            showReadings(degree)
            parser.loading = false
        }
    }

    private fun showReadings(degree: Float) {
        val parser = SmartCompassInfoParser.instance
        // While infoList is still null, no text changes.
        val rules = parser.infoList ?: return
        // Each rule yields one bean: itemPos reads the rule at the degree, and itemLoc reads it at
        // getOppositeAngle of the degree. Beans are cached in parser.infoBeans by rule.identifier
        // and updated in place, so later calls reuse the same objects; showUnlockBtn is the
        // inverse of parser.hasRight.
        val beans = rules.map { rule ->
            val itemPos = parser.formatByRule(degree, rule)
            val itemLoc = parser.formatByRule(parser.getOppositeAngle(degree), rule)
            val bean = parser.infoBeans[rule.identifier]
            if (bean == null) {
                SmartCompassInfoBean(rule.title, itemPos, itemLoc, !parser.hasRight).also {
                    parser.infoBeans[rule.identifier] = it
                }
            } else {
                bean.title = rule.title
                bean.itemPos = itemPos
                bean.itemLoc = itemLoc
                bean.showUnlockBtn = !parser.hasRight
                bean
            }
        }
        // An empty rule list leaves all text unchanged; otherwise the first bean fills the bagua
        // and position text, and the rest fill descView separated by two spaces.
        val first = beans.firstOrNull() ?: return
        baGuaView.text = first.itemPos
        posView.text = parser.formatItem(degree, first.itemPos)
        // 各层二十四山：坐山在前，向在后，如“子山午向”
        descView.text = beans.drop(1).joinToString("  ") { it.itemLoc + it.itemPos.replace("山", "向") }
    }

    private fun showInfoDialog() {
        // 不弹窗的页面（首页罗盘 Tab）打开全部读数页
        if (!showDialog) {
            Router.navigation("/compass/smart_info")
            return
        }
        // If no activity was bound, no dialog is created.
        val host = activity ?: return
        val current = dialog
        // The dialog is built and bound to the sensor only once; later opens only refresh its lock
        // state and degree.
        if (current == null) {
            dialog = SmartCompassInfoDialog(host, locked || needHandleRotateEvent, degree) {
                // invoke returns Unit, not null, so a set callback replaces the navigation; only
                // when no callback is set does it open the advanced rights page.
                goPaySmartTipCallback?.invoke() ?: Router.navigation("/compass/quanyi_gaoji")
            }.also { it.bindCompassSensor(host, sensorManager) }
        } else {
            current.updateLockState(locked || needHandleRotateEvent, degree)
        }
        dialog?.show()
    }
}
