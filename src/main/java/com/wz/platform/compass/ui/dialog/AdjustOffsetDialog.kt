/*
 * A bottom popup for calibrating the compass: the user picks a manual offset on a wheel from -90
 * to 90 degrees in half-degree steps, chooses magnetic or true north, and can view or refresh the
 * magnetic declination. initPopupContent binds the views, builds the wheel from the stored offset,
 * asks the sensor manager for the declination, then wires the clicks. The current offset and
 * declination live in fields. callback receives both whenever either one changes, and
 * stateCallback receives the stored north flag and the declination when the mode, the diagram
 * checkbox or the declination changes. If the user is sent to the location settings, the dialog
 * observes the host activity and requests the declination again on resume.
 */
package com.wz.platform.compass.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.base.ext.showToast
import com.wz.platform.base.util.BaseStorageUtil
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import java.text.DecimalFormat
import me.jessyan.autosize.utils.AutoSizeUtils
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.getColorById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onSingleClick
import oms.mmc.widget.WheelView
import oms.mmc.widget.wheel.AbstractWheelTextAdapter

/**
 * 校正偏向角的对话框（真北磁北校准）
 */
open class AdjustOffsetDialog(
    context: Context,
    private val launcher: RequestPermissionLauncher,
    private val sensor: BaseCompassSensorManager,
    private val stateCallback: ((Boolean, Float?) -> Unit)?,
    private val callback: (declination: Float?, offset: Float) -> Unit
) : BottomPopupView(context), DefaultLifecycleObserver {

    /**
     * Persisted flags. The declination flag defaults to true, and true means magnetic north is
     * selected. The diagram flag defaults to false.
     */
    companion object {
        fun isDeclinationEnabled() = BaseStorageUtil.getBoolean("is_declination", true)

        fun setTushiOpen(isOpen: Boolean) {
            BaseStorageUtil.putBoolean("is_declination_tushi_open", isOpen)
        }

        fun setDeclinationEnabled(isEnable: Boolean) {
            BaseStorageUtil.putBoolean("is_declination", isEnable)
        }

        fun isTushiOpen() = BaseStorageUtil.getBoolean("is_declination_tushi_open", false)
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var ivClose: ImageView
    private lateinit var wvOffset: WheelView

    // 真北 / 磁北 切换
    private lateinit var tvSwitchTitle: TextView
    private lateinit var btnMagneticNorth: TextView
    private lateinit var btnTrueNorth: TextView

    // 帮助入口（？ icon）
    private lateinit var btnHelp: View

    // 磁偏角显示（可点击刷新）
    private lateinit var tvDeclinationLabel: TextView
    private lateinit var tvDeclination: TextView
    private lateinit var tvDeclinationCn: TextView
    private lateinit var ivDeclinationLocationUnable: ImageView
    /**
     * Protected and open so a subclass can supply its own checkbox.
     */
    protected open lateinit var cbShowDiagram: CheckBox
    private lateinit var btnReset: View
    private lateinit var btnApply: View

    // 当前偏向角值（-90~90，步进0.5，共361个值）
    private var declinationOffset: Float = 0f

    // 当前磁偏角（null表示无法获取）
    private var declination: Float? = null

    // 标记是否曾跳转定位设置页（用于 onResume 自动刷新磁偏角）
    private var pendingLocationGrant = false

    //最大偏向角 （+-90度，步进0.5），用于计算wheel滚轮项数
    private val maxOffset = 180

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_adjust_offset
    }

    /**
     * bindViews must run first because every later step uses the lateinit views. initCheckBox runs
     * inside it, so a restored diagram state notifies stateCallback before registerSensor has
     * delivered any declination.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        bindViews()
        initWheelView()
        registerSensor()
        initClickEvents()
    }

    /**
     * 绑定控件
     */
    private fun bindViews() {
        tvTitle = findViewById(R.id.tvTitle)
        tvSubtitle = findViewById(R.id.tvSubtitle)
        ivClose = findViewById(R.id.ivClose)
        wvOffset = findViewById(R.id.wvOffset)
        tvSwitchTitle = findViewById(R.id.tvSwitchTitle)
        btnMagneticNorth = findViewById(R.id.btnMagneticNorth)
        btnTrueNorth = findViewById(R.id.btnTrueNorth)
        btnHelp = findViewById(R.id.btnHelp)
        tvDeclinationLabel = findViewById(R.id.tvDeclinationLabel)
        tvDeclination = findViewById(R.id.tvDeclination)
        tvDeclinationCn = findViewById(R.id.tvDeclinationCn)
        ivDeclinationLocationUnable = findViewById(R.id.ivDeclinationLocationUnable)
        cbShowDiagram = findViewById(R.id.cbShowDiagram)
        btnReset = findViewById(R.id.btnReset)
        btnApply = findViewById(R.id.btnApply)
        initCheckBox()
    }

    /**
     * 初始化滚轮视图，设置 -90~90 度，步进 0.5
     */
    private fun initWheelView() {
        val offsetList = mutableListOf<String>()
        // -180..180 gives 361 entries, and entry i maps to list index i + 180. For example, index
        // 0 is "-90.0°", index 180 is "0.0°" and index 181 is "0.5°".
        for (i in -maxOffset..maxOffset) {
            val degrees = i / 2.0f
            offsetList.add("$degrees°")
        }

        val adapter = object : AbstractWheelTextAdapter(context) {
            override fun getItemsCount(): Int = offsetList.size

            override fun getItemText(index: Int): CharSequence {
                // An index outside the list shows an empty string instead of throwing.
                return offsetList.getOrElse(index) { "" }
            }
        }.apply {
            setTextSize(18)
            setTextColor(getColorById(R.color.base_color_333))
        }

        wvOffset.setViewAdapter(adapter)

        // 读取保存的偏向角，设置滚轮初始位置
        declinationOffset = BaseCompassSensorManager.getUserOffset()
        // Inverse of the label mapping: an offset of 2.5 gives 5 + 180 = 185. toInt truncates
        // toward zero, so -0.7 gives -1.4, then -1, then index 179, which shows -0.5°.
        val initialIndex = (declinationOffset * 2).toInt() + maxOffset
        wvOffset.currentItem = initialIndex

        // Index 185 becomes (185 - 180) / 2 = 2.5. Each wheel change is saved immediately and then
        // pushed to callback.
        wvOffset.addChangingListener { _, _, newValue ->
            declinationOffset = (newValue - maxOffset) / 2.0f
            // 保存偏向角
            BaseCompassSensorManager.setUserOffset(declinationOffset)
            notifyOffsetChanged()
        }
    }

    /**
     * 注册传感器，获取磁偏角
     */
    private fun registerSensor() {
        // The result arrives through onDeclination. When a value exists and true north is the
        // stored mode, it is struck through, matching the style setNorthMode applies when the user
        // switches.
        sensor.initDeclination(launcher) { declination ->
            onDeclination(declination)
            if (!isDeclinationEnabled() && declination != null) {
                tvDeclination.paint.setStrikeThruText(true)
                tvDeclination.invalidate()
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initClickEvents() {
        ivClose.onSingleClick { dismiss() }

        // 根据初始状态初始化按钮样式
        if (isDeclinationEnabled()) {
            // The initial button styles follow the stored flag; true highlights magnetic north.
            styleNorthButton(btnMagneticNorth, true)
            styleNorthButton(btnTrueNorth, false)
        } else {
            styleNorthButton(btnMagneticNorth, false)
            styleNorthButton(btnTrueNorth, true)
        }

        // 磁北 / 真北 切换
        btnMagneticNorth.setOnClickListener {
            setNorthMode(isMagneticNorth = true)
        }

        btnTrueNorth.setOnClickListener {
            // True north needs a declination, so the switch is refused with a toast while it is
            // null.
            if (declination == null) {
                showToast(getStringById(R.string.no_locaiton_permission_can_not_set))
                return@setOnClickListener
            }
            setNorthMode(isMagneticNorth = false)
        }

        // 帮助入口
        btnHelp.setOnClickListener { openIntro() }

        // 点击磁偏角数值刷新
        tvDeclination.setOnClickListener {
            // A tap requests the declination again. onDeclination does not change the paint, so
            // the current strike-through stays as it is.
            sensor.requestDeclination(launcher, ::onDeclination)
        }

        // 点击定位图标弹出提示
        ivDeclinationLocationUnable.setOnClickListener {
            // The confirm popup cannot be closed by back or an outside touch, and cancel does
            // nothing. Confirming sets the pending flag, registers this dialog as an observer of
            // the host activity's lifecycle, and opens the settings. The cast requires the context
            // to be a FragmentActivity.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupWidth(AutoSizeUtils.dp2px(context, 345f))
                .asConfirm(
                    getStringById(R.string.open_location_service),
                    getStringById(R.string.open_location_service_content),
                    getStringById(R.string.open_location_service_cancel),
                    getStringById(R.string.open_location_service_confirm),
                    {
                        pendingLocationGrant = true
                        (context as FragmentActivity).lifecycle.addObserver(this)
                        openLocationSettings(context)
                    },
                    {},
                    false
                ).show()
        }

        // 重置
        btnReset.setOnClickListener {
            // Index 180 is 0°. Switching to magnetic north then calls notifyOffsetChanged with the
            // zeroed offset and also notifies stateCallback.
            wvOffset.currentItem = maxOffset
            declinationOffset = 0f
            setNorthMode(isMagneticNorth = true)
        }

        // 确定
        btnApply.setOnClickListener { dismiss() }
    }

    /**
     * Shown through XPopup without a dimmed background.
     */
    override fun showSelf() {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .asCustom(this)
            .show()
    }

    /**
     * 初始化复选框
     */
    open fun initCheckBox() {
        // The default check mark is removed; the left compound drawable acts as the indicator and
        // is swapped on each state change.
        cbShowDiagram.buttonDrawable = null
        cbShowDiagram.gravity = Gravity.CENTER_VERTICAL
        cbShowDiagram.compoundDrawablePadding = AutoSizeUtils.dp2px(context, 5f)
        cbShowDiagram.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fs_declination_tushi_close, 0, 0, 0)
        // Each toggle saves the diagram flag and notifies stateCallback.
        cbShowDiagram.setOnCheckedChangeListener { _, isChecked ->
            val resId = if (isChecked) R.drawable.fs_declination_tushi_open else R.drawable.fs_declination_tushi_close
            cbShowDiagram.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
            setTushiOpen(isChecked)
            notifyCallback()
        }

        // Setting isChecked here runs the listener registered above, so the icon, the saved flag
        // and stateCallback all update during setup.
        if (isTushiOpen()) {
            cbShowDiagram.isChecked = true
        }
    }

    /**
     * 设置北方向模式（真北/磁北）
     * @param isMagneticNorth true=磁北，false=真北
     */
    private fun setNorthMode(isMagneticNorth: Boolean) {
        // 写入配置
        setDeclinationEnabled(isMagneticNorth)

        // 更新按钮样式
        styleNorthButton(btnMagneticNorth, isMagneticNorth)
        styleNorthButton(btnTrueNorth, !isMagneticNorth)

        // 更新磁偏角显示（选中真北时加删除线，选中磁北时恢复正常）
        if (declination != null) {
            // The strike-through is applied only while a numeric declination is shown. The
            // placeholder text for a null value is left untouched.
            val strikeThru = !isMagneticNorth
            tvDeclination.paint.setStrikeThruText(strikeThru)
            tvDeclination.invalidate()
        }

        // 通知偏向角更新
        notifyOffsetChanged()
        // 通知状态更新
        notifyCallback()
    }

    /**
     * 设置北方向按钮样式
     */
    open fun styleNorthButton(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.fs_compass_declination_select)
            textView.setTextColor(Color.parseColor("#963B26"))
        } else {
            textView.setBackgroundResource(R.drawable.fs_compass_declination_unselect)
            textView.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * 更新磁偏角
     * @param declination 磁偏角角度，null表示无法获取
     */
    private fun onDeclination(declination: Float?) {
        // The field is stored first because both notify calls at the end read it.
        this.declination = declination

        // With no declination, a placeholder is shown, and the "effective" note and the diagram
        // checkbox are hidden.
        if (declination == null) {
            tvDeclinationLabel.setText(getStringById(R.string.compass_declination_declination))
            tvDeclination.setText(getStringById(R.string.compass_declination_declination_value))
            tvDeclinationCn.visibility = View.GONE
            cbShowDiagram.visibility = View.GONE
        } else {
            // 保留一位小数，去除不必要的0
            val decimalFormat = DecimalFormat("#.#")
            // The "#.#" pattern keeps at most one decimal and drops a trailing zero: 3.0 becomes
            // "3" and 12.34 becomes "12.3".
            val formatted = decimalFormat.format(declination)

            tvDeclinationLabel.setText(getStringById(R.string.compass_declination_declination))
            tvDeclination.setText("$formatted°")
            tvDeclinationCn.setText(getStringById(R.string.compass_declination_declination_effective))
            tvDeclinationCn.visibility = View.VISIBLE
            cbShowDiagram.visibility = View.VISIBLE

            // A declination of exactly 0 is treated as a sign that location is unavailable, so the
            // location icon is shown. onResume uses the same 0 check to decide whether to refresh.
            BaseCompassSensorManager.setLastDeclination(declination)
            ivDeclinationLocationUnable.visibility = if (declination == 0.0f) View.VISIBLE else View.GONE
        }

        // 通知偏向角更新
        notifyOffsetChanged()
        // 通知状态更新
        notifyCallback()
    }

    /**
     * 通知偏向角变化回调（偏向角 + 磁偏角同时回调）
     */
    private fun notifyOffsetChanged() {
        // The declination is passed as-is, including null, together with the current offset.
        callback(declination, declinationOffset)
    }

    /**
     * 通知状态变化回调（同时通知磁偏角开关状态和磁偏角角度）
     */
    open fun notifyCallback() {
        // Sends the stored north flag rather than a value held by the dialog, so it reflects the
        // latest setNorthMode write.
        stateCallback?.invoke(isDeclinationEnabled(), declination)
    }

    protected open fun openIntro() {
        // Opens the declination help screen by route path; subclasses may override this.
        Router.navigation("/app_fengshui/declination_intro")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 从定位设置页返回且磁偏角仍为0时刷新磁偏角
        if (pendingLocationGrant && declination == 0f) {
            pendingLocationGrant = false
            sensor.requestDeclination(launcher, ::onDeclination)
            // 自注销
            (context as FragmentActivity).lifecycle.removeObserver(this)
        }
    }

    /**
     * 跳转系统定位设置页面
     */
    private fun openLocationSettings(context: Context) {
        // Falls back to the general settings screen when no activity handles the location source
        // settings intent.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
