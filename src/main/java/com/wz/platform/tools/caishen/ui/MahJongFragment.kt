/*
 * Shows a compass screen locked behind a purchase or a same-day unlock, with a float icon view
 * from the HuangLi service placed in compassLayout. initData wires the sensors, the buy buttons
 * and the mode radio group, while onLazyLoad sets up YingCaiShenManager, whose payments go through
 * SettlementManager under the "yingcaishen" type. The unlocked flag is recomputed by
 * refreshUnlockState during setup, after the mahjong payment returns and on resume. It decides
 * which of the buy panel and content layout is visible, and whether compass updates and
 * YingCaiShen reloads happen. Most view changes go through the HuangLi service on
 * getFloatIconView's result, so each is skipped when either is absent.
 */
package com.wz.platform.tools.caishen.ui

import android.view.View
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.ext.formatCalendar
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.util.MahjongSensorManager
import com.wz.platform.tools.caishen.util.YingCaiShenManager
import com.wz.platform.tools.databinding.FragmentMahjongLayoutBinding
import com.wz.platform.tools.util.ToolsStorage
import java.util.Calendar
import oms.mmc.fast.base.BaseFastFragment

class MahJongFragment: BaseFastFragment<FragmentMahjongLayoutBinding>() {
    /**
     * Created in initSensors and added as an observer of the view lifecycle, so it is null until
     * initData runs.
     */
    private var sensorManager: MahjongSensorManager? = null
    /**
     * Written only by refreshUnlockState; it gates onCompassChanged and the YingCaiShen reload in
     * onResume.
     */
    private var unlocked = false
    /**
     * Set by showFloatIcon so the float background is applied at most once per fragment instance.
     */
    private var floatIconShown = false
    /**
     * Last azimuth accepted by onCompassChanged, starting at 0, and used to ignore small turns.
     */
    private var lastDirection = 0f

    private var yingCaiShenManager: YingCaiShenManager? = null

    override fun createBinding(): FragmentMahjongLayoutBinding {
        return FragmentMahjongLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The payment callback is set before bind and load, so any purchase the manager starts already
     * routes to SettlementManager. The completion and times-changed listeners both only try to
     * show the float icon.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        // 初始化赢财神管理器
        yingCaiShenManager = YingCaiShenManager(_mActivity)
        // 设置支付回调
        yingCaiShenManager!!.setPayCallback { callback ->
            launchYingCaiShenPay(callback)
        }
        // 绑定视图
        yingCaiShenManager!!.bind(
                caiYunValue = binding.luopanValue,
                yingCaiBtn = binding.luopanWelcomeText,
                yingCaiIcon = binding.luopanWelcomeIcon,
                svgaImageView = binding.luopanAnimator,
                shadow = binding.luopanShadow
            )
            .setCompleteListener {
                showFloatIcon()
            }
            // 用于控制悬浮 icon 显示
            .setOnTimesChanged { _ ->
                showFloatIcon()
            }
            .load()

        (ServiceManager.getInstance().getHomeService())
            ?.trackEvent("first_dapaiwei")
    }

    /**
     * floatIconShown becomes true even when compassLayout has no child yet, so a later call will
     * not apply the background.
     */
    private fun showFloatIcon() {
        if (floatIconShown) return
        // 初始化悬浮 icon
        getFloatIconView()?.let {
            ServiceManager.getInstance().getHuangLiService()
                ?.setViewBackground(it, R.drawable.caishen_main_float_icon)
        }
        floatIconShown = true
    }

    /**
     * Sensors and unlock state are set up before the compass view is added. mahjongRadio is
     * checked last, so if that changes the selection, the listener attached just above runs
     * switchMode for the starting mode.
     */
    override fun initData() {
        if (activity is MahJongActivity) {
            binding.topBar.visibility = View.VISIBLE
            binding.topBar.setup()
        }

        initSensors()
        refreshUnlockState()

        binding.includeMahjongBuy.vipImage.setOnClickListener {
            ServiceManager.getInstance().getVipService()?.showVipDialog(_mActivity)
        }
        binding.includeMahjongBuy.buyButton.setOnClickListener {
            launchMahjongPay()
        }

        ServiceManager.getInstance().getHuangLiService()?.run {
            val view = createView(_mActivity)
            if (view != null) {
                binding.compassLayout.addView(view)
            }

        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            switchMode(checkedId)
        }
        binding.mahjongRadio.isChecked = true
    }

    /**
     * Any result, success or error, re-reads the unlock state; model and errorCode are ignored.
     */
    private fun launchMahjongPay() {
        SettlementManager.getInstance().requestSettlement(
            _mActivity,
            "mahjong",
            object : IPayCallback {
                override fun onPayResult(model: PayOrderModel?, errorCode: String?) {
                    refreshUnlockState()
                }
            })
    }

    /**
     * Passes the manager's own callback straight through, so YingCaiShenManager, not this
     * fragment, handles the outcome.
     */
    private fun launchYingCaiShenPay(callback: IPayCallback) {
        SettlementManager.getInstance().requestSettlement(
            _mActivity,
            "yingcaishen",
            callback
        )
    }

    /**
     * Called by the radio group listener. It sets the float icon's table drawable and padding, 4
     * in mahjong mode and 2 in dapai mode, and swaps the two radio labels. Any other id changes
     * nothing.
     */
    private fun switchMode(checkedRes: Int) {
        if (checkedRes == R.id.mobileMahjongRdb) {
            getFloatIconView()?.let {
                ServiceManager.getInstance().getHuangLiService()
                    ?.setViewColor(it, R.drawable.mobile_mahjong_table)
                ServiceManager.getInstance().getHuangLiService()
                    ?.setViewPadding(it, 4)
            }
            binding.mahjongRadio.text = getString(R.string.mobile_mahjong_location)
            binding.daPaiRadio.text = getString(R.string.mobile_dapai_location_open)
        } else if (checkedRes == R.id.mobileDaPaiRdb) { // 显示打牌位
            getFloatIconView()?.let {
                ServiceManager.getInstance().getHuangLiService()
                    ?.setViewColor(it, R.drawable.mobile_dapai_table)
                ServiceManager.getInstance().getHuangLiService()?.setViewPadding(it, 2)
            }
            binding.mahjongRadio.text = getString(R.string.mobile_mahjong_location_open)
            binding.daPaiRadio.text = getString(R.string.mobile_dapai_location)
        }
    }

    /**
     * Reapplies padding and labels from the current selection without touching the drawable. Every
     * selection other than mobileMahjongRdb, including none, takes the dapai branch.
     */
    private fun applyCheckedMode() {
        if (binding.radioGroup.checkedRadioButtonId == R.id.mobileMahjongRdb) {
            getFloatIconView()?.let {
                ServiceManager.getInstance().getHuangLiService()?.setViewPadding(it, 4)
            }
            binding.mahjongRadio.text = getString(R.string.mobile_mahjong_location)
            binding.daPaiRadio.text = getString(R.string.mobile_dapai_location_open)
        } else {
            getFloatIconView()?.let {
                ServiceManager.getInstance().getHuangLiService()?.setViewPadding(it, 2)
            }
            binding.mahjongRadio.text = getString(R.string.mobile_mahjong_location_open)
            binding.daPaiRadio.text = getString(R.string.mobile_dapai_location)
        }
    }

    /**
     * Null when compassLayout is empty, for example when the HuangLi service returned no view in
     * initData.
     */
    private fun getFloatIconView(): View? {
        return binding.compassLayout.getChildAt(0)
    }

    /**
     * Orientation updates feed onCompassChanged. Position updates animate the float icon with
     * azimuth and degree whether or not the screen is unlocked.
     */
    private fun initSensors() {
        sensorManager = MahjongSensorManager(_mActivity)
        sensorManager?.addOrientationListener { azimuth, pitch, roll ->
            onCompassChanged(azimuth, pitch, roll)
        }
        sensorManager?.addPositionListener { azimuth, degree ->
            getFloatIconView()?.let {
                ServiceManager.getInstance().getHuangLiService()?.setViewAnimation(it, azimuth, degree)
            }
        }
        // The observer is added to this fragment's view lifecycle, so the sensors follow the view
        // rather than the activity.
        viewLifecycleOwner.lifecycle.addObserver(sensorManager!!)
    }

    /**
     * Drops updates while locked and when the azimuth moved less than 1 from the last accepted
     * value. From 10.0, a reading of 10.6 is ignored, while 11.2 becomes the new lastDirection.
     * pitch and roll are not used.
     */
    private fun onCompassChanged(azimuth: Float, pitch: Float, roll: Float) {
        if (!unlocked) return
        // 方向不旋转的时候不更新
        val animOffset = kotlin.math.abs(lastDirection - azimuth)
        if (animOffset < 1) return
        lastDirection = azimuth
    }

    /**
     * Re-checks only while the buy panel is showing, so an unlock that happened meanwhile hides
     * the panel on resume.
     */
    private fun checkGuideVisibility() {
        if (binding.includeMahjongBuy.contentLayout.visibility == View.VISIBLE) {
            refreshUnlockState()
        }
    }

    private fun refreshUnlockState() {
        val unlockedByType = SettlementManager.getInstance().isTypeLocked("mahjong")
        val unlockDate = ToolsStorage.instance.getUnlockMahjongDate()
        // && binds tighter than ||, so this is true when the "mahjong" settlement check returns
        // true, or when the stored date is non-empty and equals today in yyyyMMdd. A date stored
        // on an earlier day no longer counts.
        unlocked = unlockedByType || unlockDate.isNotEmpty() && unlockDate == Calendar.getInstance().formatCalendar("yyyyMMdd")
        if (unlocked) {
            binding.includeMahjongBuy.contentLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.includeMahjongBuy.contentLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            // While locked, the VIP image is hidden when app status allows the compass or the app
            // is not a known one. Otherwise its visibility is left unchanged.
            if (AppStatusManager.getInstanceLazy().canShowCompass() || !AppConfigHolder.getLazyInstance().isKnownApp) {
                binding.includeMahjongBuy.vipImage.visibility = View.GONE
            }
        }
    }

    /**
     * Hands the float icon view back to the HuangLi service to be reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        getFloatIconView()?.let {
            ServiceManager.getInstance().getHuangLiService()?.resetView(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The unlock check runs before the reload below, so a purchase completed while away is
        // counted before loadIfNeeded is gated.
        checkGuideVisibility()
        applyCheckedMode()

        if (this.unlocked) {
            yingCaiShenManager?.loadIfNeeded()
        }
    }
}
