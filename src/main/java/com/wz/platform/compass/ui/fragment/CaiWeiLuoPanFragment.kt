/*
 * Drives a compass screen that shows the facing direction, a row of five selectable direction
 * overlays and an hourly panel, with most overlays locked behind a purchase. Sensor callbacks feed
 * the compass view and the direction label, rate-limited by the last accepted azimuth. Unlock
 * state lives in isPaid, and refreshVipState updates it, the native pay and guide views, and bumps
 * refreshTime so the Compose selector recomposes. Purchases either finish in a pay callback that
 * refreshes at once, or leave for another page and set refreshOnResume so onResume re-checks once
 * on return.
 */
package com.wz.platform.compass.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.pay.IPayCallback
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentCaiweiLuopanBinding
import com.wz.platform.compass.ui.component.HourJiXiongUi
import com.wz.platform.compass.ui.dialog.LuoPanCorrectDialog
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.compass.viewmodel.HourJiXiongViewModel
import com.wz.platform.pay.user.SettlementManager
import com.wz.platform.service.ServiceManager
import java.util.Calendar
import kotlin.math.abs
import oms.mmc.actresult.router.Router
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.base.ext.getStringArrayRes
import oms.mmc.fast.base.ext.singleClick

class CaiWeiLuoPanFragment : BaseFastFragment<FragmentCaiweiLuopanBinding>() {

    private var sensorManager: BaseCompassSensorManager? = null
    private val viewModel: HourJiXiongViewModel by viewModels()
    private var currentAzimuth = 0F
    /**
     * Only a recomposition trigger: the timestamp value itself is never read, but writing it makes
     * observers of this LiveData recompose and re-read isPaid.
     */
    private val refreshTime = MutableLiveData(0L)
    /**
     * Set before navigating to an external page; onResume consumes and clears it.
     */
    private var refreshOnResume = false
    /**
     * Plain field, not Compose state, so changes reach the UI only through the refreshTime bump
     * that follows each write.
     */
    private var isPaid = false
    private val calendar = Calendar.getInstance()

    //方位，顺序必须是资源文件的顺序
    private val directionNames = getStringArrayRes(R.array.alc_luopan_fangwei)

    private fun addComposeHeader() {
        val composeView = ComposeView(_mActivity)
        composeView.setContent {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                renderDirectionInfo()
                HourJiXiongUi(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                    viewModel = viewModel,
                    onClick = {
                        viewModel.loadData()
                    }
                )
            }
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the container width and
        // takes its own height.
        binding.CaiWeiFlContent.addView(composeView, ViewGroup.LayoutParams(-1, -2))
    }

    @Composable
    private fun renderDirectionInfo() {
        // 订阅刷新时间，权益状态变化后重组
        refreshTime.observeAsValue()

        // Paid users start on index 4, the last overlay, and others on the free index 0. The state
        // is remembered without keys, so a later change of isPaid does not move the selection;
        // only a click does.
        var currentIndex by remember { mutableIntStateOf(if (isPaid) 4 else 0) }

        // Indexed by currentIndex, which ranges 0 to 4, so this array needs at least five entries.
        val stringArray = stringArrayResource(com.wz.platform.common.R.array.alc_luopan_fangwei_analysis)

        val direction = stringArray[currentIndex]

        // List position is the index passed to setShowJiShen and into the analysis array, so
        // reordering changes which overlay and text go together.
        val list = listOf(
            R.drawable.caiwei_luopan_yang,
            R.drawable.caiwei_luopan_yin,
            R.drawable.caiwei_luopan_xi,
            R.drawable.caiwei_luopan_sheng,
            R.drawable.caiwei_luopan_cai
        )
        // Updates the Compose text and the native compass view together so they stay in step.
        fun setupSelectedIndex(index: Int) {
            currentIndex = index
            binding.CaiWeiCompassView.setShowJiShen(index)
        }
        fun onItemClick(isUnlock: Boolean, index: Int) {
            if (isUnlock) {
                setupSelectedIndex(index)
            } else {
                // A locked item never changes the selection; it starts a purchase instead.
                startPurchaseFlow()
            }
        }

        @Composable
        fun renderItem(modifier: Modifier, resId: Int, isUnlock: Boolean, onClick: () -> Unit) {
            Box(
                modifier = modifier
                    .size(48.dp)
                    .click(onClick),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                if (!isUnlock) {
                    Image(
                        painter = painterResource(id = R.drawable.caiwei_lock),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(20.dp)
                    )
                }

            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Item 0 is always unlocked; items 1 to 4 need isPaid. Every item but the first
                // gets a 17dp start gap.
                list.forEachIndexed { index, _ ->
                    val actFree = index == 0
                    val canClick = actFree || isPaid
                    renderItem(
                        modifier = Modifier.padding(start = if (actFree) 0.dp else 17.dp),
                        resId = list[index],
                        isUnlock = canClick,
                        onClick = {
                            onItemClick(canClick, index)
                        }
                    )
                }
            }
            Text(
                text = direction,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_373),
                fontSize = 14.sp
            )
        }
    }

    override fun createBinding() = FragmentCaiweiLuopanBinding.inflate(layoutInflater)

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Reads a timestamp from the host activity's intent and falls back to the current time
        // when the extra is absent.
        calendar.timeInMillis = _mActivity.intent.getLongExtra("ext_data", System.currentTimeMillis())
        showCorrectDialogIfNeeded()
        refreshVipState()
        viewModel.loadData()
    }

    override fun initData() {
        binding.CaiWeiTopBar.setRightIcon(R.drawable.compass_caiwei_menu) {
            showCorrectDialog()
        }
        binding.CaiWeiTvPay.singleClick {
            onPayTextClick()
        }
        binding.CaiWeiIvGuideVip.singleClick {
            onVipGuideClick()
        }
        setupCompassSensor()
        addComposeHeader()
    }

    private fun setupCompassSensor() {
        // Registered on the activity's lifecycle, not the fragment's, so sensor start and stop
        // follow the activity.
        sensorManager = BaseCompassSensorManager(_mActivity).apply {
            addOrientationListener { degree, valueX, valueY ->
                onAzimuthChanged(degree, valueX, valueY)
            }
            addPositionListener { angle, vector ->
                updateLuopanView(angle, vector)
            }
            _mActivity.lifecycle.addObserver(this)
        }
        binding.CaiWeiCompassView.setupCompass()
    }

    private fun onAzimuthChanged(degree: Float, vectorX: Float, vectorY: Float) {
        // Ignores changes under one degree, e.g. from 90 a reading of 90.6 is dropped and 91.2 is
        // accepted. The check does not wrap around 0, so 359.5 then 0.2 counts as a change.
        if (abs(currentAzimuth - degree) < 1) return
        currentAzimuth = degree
        updateDirectionText(degree)
    }

    /**
     * Splits the circle into 24 sectors of 15 degrees, shifted back by 7.5 degrees, and looks up
     * one name per sector. For example, 20 gives offset 12.5, quotient 0 and remainder 12.5,
     * so index 1. 359 gives offset 351.5, index 23 bumped to 24, which is out of range and resets
     * to 0.
     */
    private fun updateDirectionText(degree: Float) {
        val offset = (degree - 7.5).toFloat()
        var index = (offset / 15).toInt()
        // Exact multiples get no bump: 22.5 gives offset 15, remainder 0, index 1. Below 7.5 the
        // offset is negative, truncates to 0 and keeps a negative remainder, so 5 gives index 0.
        if (offset % 15 > 0) {
            index++
        }
        if (index > 23 || index < 0) {
            index = 0
        }
        binding.CaiWeiTvDirection.text = directionNames[index]
    }

    private fun updateLuopanView(angle: Float, vector: DoubleArray) {
        binding.CaiWeiCompassView.updateOrientation(angle, vector)
    }

    private fun showCorrectDialog() {
        LuoPanCorrectDialog(_mActivity).showDialog()
    }

    private fun showCorrectDialogIfNeeded() {
        // One-shot: the stored flag is cleared right after the first automatic showing, while the
        // top bar icon can still open the dialog at any time.
        CompassStorage.instance.run {
            if (isShowCorrectDialog()) {
                LuoPanCorrectDialog(_mActivity).showDialog()
                setShowCorrectDialog(false)
            }
        }
    }

    private fun refreshVipState() {
        // Also called from the pay success callback and onResume, so the selector and pay views
        // update without recreating the fragment.
        isPaid = SettlementManager.getInstance().isUnlocked("caiweiluopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")
        refreshTime.value = System.currentTimeMillis()

        with(binding) {
            if (isPaid) {
                CaiWeiIvGuideVip.visibility = View.GONE
                CaiWeiTvPay.visibility = View.GONE
            } else {
                CaiWeiTvPay.visibility = View.VISIBLE
                // The guide shows only when this feature is locked, the user is not paid or VIP
                // app-wide, and the config enables the guide.
                CaiWeiIvGuideVip.visibility = if (!AppStatusManager.getInstance().isPaidOrVip() && AppConfigHolder.getInstance().isShowVipGuide()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun onPayTextClick() {
        startPurchaseFlow()
    }

    private fun onVipGuideClick() {
        refreshOnResume = true
        showVipGuideDialog()
    }

    private fun showVipGuideDialog() {
        ServiceManager.getInstance().getVipService()?.openVipPage(_mActivity)
    }

    private fun startPurchaseFlow() {
        // Users in VIP or QuanYi mode go to a routed page instead of paying here, and the state is
        // re-checked on return via refreshOnResume.
        val isPaidUser = AppConfigHolder.getInstance().isVipMode() || AppConfigHolder.getInstance().isQuanYiMode()

        if (isPaidUser) {
            refreshOnResume = true
            Router.navigate("/compass/quanyi_gaoji")
            return
        }

        // On this direct path, only onPaySuccess is handled here, and it refreshes at once without
        // waiting for onResume.
        SettlementManager.getInstance().startPay(_mActivity, "caiweiluopan", object : IPayCallback {
            override fun onPaySuccess(model: PayOrderModel?, orderInfo: String?) {
                refreshVipState()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Cleared after use so a single return from the external page triggers one refresh.
        if (refreshOnResume) {
            refreshVipState()
            refreshOnResume = false
        }
    }

}
