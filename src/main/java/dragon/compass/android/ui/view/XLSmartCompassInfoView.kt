package dragon.compass.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.showToast
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import com.wz.platform.compass.ui.dialog.AdjustOffsetDialog
import dragon.compass.android.R
import dragon.compass.android.ui.dialog.XLAdjustOffsetDialog
import dragon.compass.android.ui.dialog.XLSmartCompassInfoDialog
import java.text.DecimalFormat
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.top.ifNotNull

class XLSmartCompassInfoView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val posView: TextView
    private val degreeView: TextView
    private val baGuaView: TextView

    private val declinationArea: ConstraintLayout
    private val isDeclinationView: TextView
    private val declinationView: TextView

    private val userOffsetTagView: TextView
    private val userOffsetView: TextView

    private val descView1: TextView
    private val descView2: TextView
    private val descView3: TextView

    private var baGuaText = ""

    private var dialog: XLSmartCompassInfoDialog? = null
    private var adjustOffsetDialog: XLAdjustOffsetDialog? = null
    private var activity: FragmentActivity? = null
    private var launcher: RequestPermissionLauncher? = null
    private var sensorManager: BaseCompassSensorManager? = null
    var lock: Boolean = false
    private var degree: Float = 0f

    var autoMode = true
    var declinationEnableClick = true
    var locked = false
    var fullScreen = false
        set(value) {
            field = value
            declinationArea.visibility = if (value) GONE else VISIBLE
        }
    var needHandleRotateEvent = false
    var goPaySmartTipCallback: (() -> Unit)? = null
    var showCompassDeclination: ((isEnabled: Boolean, value: Float?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_xl_smart_compass_info, this, true)
        posView = findViewById(R.id.vCompassInfoPos)
        degreeView = findViewById(R.id.vCompassInfoDegree)
        baGuaView = findViewById(R.id.vCompassInfoBaGua)

        declinationArea = findViewById(R.id.vCompassInfoDeclinationArea)
        isDeclinationView = findViewById(R.id.vCompassInfoIsDeclination)
        declinationView = findViewById(R.id.vCompassInfoDeclination)

        userOffsetTagView = findViewById(R.id.vCompassInfoUserOffsetTag)
        userOffsetView = findViewById(R.id.vCompassInfoUserOffset)

        descView1 = findViewById(R.id.vCompassDescInfo1)
        descView2 = findViewById(R.id.vCompassDescInfo2)
        descView3 = findViewById(R.id.vCompassDescInfo3)

        initClickListeners()
    }

    private fun showAdjustOffsetDialog() {
        if (!declinationEnableClick) return

        if (!autoMode) {
            showToast(context.getString(R.string.declination_manual_not_use))
            return
        }
        if (locked) {
            showToast(context.getString(R.string.declination_lock_not_use))
            return
        }
        if (adjustOffsetDialog == null) {
            ifNotNull(launcher, sensorManager) { l, s ->
                adjustOffsetDialog = XLAdjustOffsetDialog.create(
                    context, l, s,
                    { isEnabled, value -> showCompassDeclination?.invoke(isEnabled, if (!AdjustOffsetDialog.isTushiOpen()) null else value) },
                    { r, u -> onSensorDegree(r, u) }
                )
            }
        } else {
            adjustOffsetDialog?.show()
            if (AdjustOffsetDialog.isTushiOpen()) {
                showCompassDeclination?.invoke(AdjustOffsetDialog.isDeclinationEnabled(), if (AdjustOffsetDialog.isTushiOpen()) BaseCompassSensorManager.getLastDeclination() else null)
            }
        }
    }

    private fun onSensorDegree(
        f: Float?,
        u: Float,
    ) {
        updateDeclinationText(f, u)
        val offset = if (AdjustOffsetDialog.isDeclinationEnabled() || f == null) {
            u
        } else {
            u + f
        }
        sensorManager?.setDeclination(offset)
    }

    private fun updateDeclinationText(
        f: Float?,
        u: Float,
    ) {
        val isDeclination = AdjustOffsetDialog.isDeclinationEnabled()
        val t = if (isDeclination) {
            "磁北"
        } else {
            "真北"
        }
        if (f != null) {
            if (!isDeclination) {
                declinationView.paint.setStrikeThruText(true)
                declinationView.invalidate()
            } else {
                declinationView.paint.setStrikeThruText(false)
                declinationView.invalidate()
            }
        } else {
            declinationView.paint.setStrikeThruText(false)
            declinationView.invalidate()
        }
        isDeclinationView.text = t
        userOffsetTagView.text = "自定义："

        val df = DecimalFormat("#.#")
        if (f != null) {
            declinationView.text = formatDegree(df, f)
            userOffsetView.text = formatDegree(df, u)
        } else {
            declinationView.text = "---"
            userOffsetView.text = formatDegree(df, u)
        }
    }

    private fun formatDegree(df: DecimalFormat, d: Float, empty: Boolean = false): String {
        val degree = df.format(d)
        return if (empty || d <= 0) {
            "$degree°"
        } else {
            "+$degree°"
        }
    }

    private fun initClickListeners() {
        declinationArea.onClick {
            EventHandle.recordSimpleEvent("V124_shouye_cipianjiao_click|首页点击磁偏角")
            showAdjustOffsetDialog()
        }

        this.onClick {
            showCompassInfoDialog()
        }
    }

    fun attachSensorManager(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        this.activity = activity ?: return
        this.sensorManager = sensorManager ?: CompassSensorManager(activity).apply {
            activity.lifecycle.addObserver(this)
        }
        this.sensorManager?.addPositionListener { f, _ ->
            if (lock || needHandleRotateEvent) return@addPositionListener
            setDegree(f)
        }
    }

    fun setPermissionLauncher(launcher: RequestPermissionLauncher) {
        this.launcher = launcher
        updateDeclinationText(BaseCompassSensorManager.getLastDeclination(), BaseCompassSensorManager.getUserOffset())
    }

    fun setDegree(f: Float) {
        this.degree = f
        val parser = SmartCompassInfoParser.instance
        if (parser.loading) {
            return
        }
        parser.loading = true
        if (parser.infoList == null) {
            SmartCompassRepository.instance.getSmartCompassInfo {
                parser.infoList = it
                val infoBeans = it.map { compassInfoBean ->
                    val infoBean = parser.infoBeans[compassInfoBean.identifier]
                    val itemTitle = compassInfoBean.title
                    val posItemText = parser.formatByRule(f, compassInfoBean)
                    val locItemText = parser.formatByRule(if (f > 180) {
                        f - 180
                    } else {
                        f + 180
                    }, compassInfoBean)
                    val showAlpha = !parser.hasRight
                    if (infoBean == null) {
                        SmartCompassInfoBean(title = itemTitle, itemPos = posItemText, itemLoc = locItemText, showUnlockBtn = showAlpha).also {
                            parser.infoBeans[compassInfoBean.identifier] = it
                        }
                    } else {
                        infoBean.title = itemTitle
                        infoBean.itemPos = posItemText
                        infoBean.itemLoc = locItemText
                        infoBean.showUnlockBtn = showAlpha
                        infoBean
                    }
                }
                if (infoBeans.firstOrNull() != null) {
                    val info = infoBeans.firstOrNull()
                    if (info != null) {
                        baGuaText = parser.formatItem(f, info.itemPos + info.itemPos)
                        posView.text = info.itemPos + info.itemPos
                        degreeView.text = parser.formatDegree(f)
                    }
                }
                infoBeans.firstOrNull()
                val baGuaInfo = infoBeans.firstOrNull()
                if (baGuaInfo != null) {
                    baGuaView.text = baGuaInfo.itemPos
                }
                infoBeans.forEach {
                    when (it.title) {
                        "人盘中针二十四山" -> {
                            descView2.text = it.itemLoc + it.itemPos.replace("山", "向")
                        }

                        "地盘正针二十四山" -> {
                            descView1.text = it.itemLoc + it.itemPos.replace("山", "向")
                        }

                        "天盘缝针二十四山" -> {
                            descView3.text = it.itemLoc + it.itemPos.replace("山", "向")
                        }
                        else -> {

                        }
                    }
                }
                parser.loading = false
            }
        } else {
            val infoBeans = parser.infoList!!.map { compassInfoBean ->
                val infoBean = parser.infoBeans[compassInfoBean.identifier]
                val itemTitle = compassInfoBean.title
                val posItemText = parser.formatByRule(f, compassInfoBean)
                val locItemText = parser.formatByRule(if (f > 180) {
                    f - 180
                } else {
                    180 + f
                }, compassInfoBean)
                val showAlpha = !parser.hasRight
                if (infoBean == null) {
                    SmartCompassInfoBean(title = itemTitle, itemPos = posItemText, itemLoc = locItemText, showUnlockBtn = showAlpha).also {
                        parser.infoBeans[compassInfoBean.identifier] = it
                    }
                } else {
                    infoBean.title = itemTitle
                    infoBean.itemPos = posItemText
                    infoBean.itemLoc = locItemText
                    infoBean.showUnlockBtn = showAlpha
                    infoBean
                }
            }
            if (infoBeans.firstOrNull() != null) {
                val info = infoBeans.firstOrNull()
                if (info != null) {
                    baGuaText = parser.formatItem(f, info.itemPos + info.itemPos)
                    posView.text = info.itemPos + info.itemPos
                    degreeView.text = parser.formatDegree(f)
                }
            }
            infoBeans.firstOrNull()
            val baGuaInfo = infoBeans.firstOrNull()
            if (baGuaInfo != null) {
                baGuaView.text = baGuaInfo.itemPos
            }
            infoBeans.forEach {
                when (it.title) {
                    "人盘中针二十四山" -> {
                        descView2.text = it.itemLoc + it.itemPos.replace("山", "向")
                    }

                    "地盘正针二十四山" -> {
                        descView1.text = it.itemLoc + it.itemPos.replace("山", "向")
                    }

                    "天盘缝针二十四山" -> {
                        descView3.text = it.itemLoc + it.itemPos.replace("山", "向")
                    }
                    else -> {

                    }
                }
            }
            parser.loading = false
        }
    }

    fun showCompassInfoDialog() {
        if (activity == null) return
        if (dialog == null) {
            dialog = XLSmartCompassInfoDialog(activity!!, lock || needHandleRotateEvent, degree, goPaySmartTipCallback).also {
                it.bindSensor(activity!!, sensorManager)
            }
        } else {
            dialog?.applyLock(lock || needHandleRotateEvent, degree)
        }
        dialog?.show()
    }
}
