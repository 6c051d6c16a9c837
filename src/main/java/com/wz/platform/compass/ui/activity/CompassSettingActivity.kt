/*
 * Compass settings screen. Its rows open the sensor-type dialog, correction and the two tip
 * settings, and a switch stores the sky-ten flag. A list lets the user pick at most one tip type.
 * The view model loads settings, tips and records in onPostInit and holds selectedPosition, the
 * chosen row or -1. The adapter is built when the data-binding config is requested and kept in a
 * field, so the rights observer and row listeners can refresh it. Rows other than the first need
 * advanced rights; without them the rights page opens instead.
 */
package com.wz.platform.compass.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityCompassSettingBinding
import com.wz.platform.compass.modules.smart.entity.CompassSettingBean
import com.wz.platform.compass.modules.smart.util.SmartCompassTipParser
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.compass.viewmodel.CompassSettingViewModel
import com.wz.platform.pay.user.SettlementManager
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.onSafeClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

@Route(path = "/compass/smart_setting")
open class CompassSettingActivity : BaseFastActivity<ActivityCompassSettingBinding>() {

    /**
     * Calling createAdapter here is what fills the adapter field that later refreshes rely on.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(viewModel, this.createAdapter(), getItemDecoration())
    }

    override fun createBinding(): ActivityCompassSettingBinding {
        return ActivityCompassSettingBinding.inflate(layoutInflater)
    }

    /**
     * Lazily created view model scoped to this activity; its selectedPosition is shared by every
     * row binder.
     */
    private val viewModel by viewModels<CompassSettingViewModel>()

    override fun initView() {
        StatusBarUtil.setStatusBarTransparent(this)

        onSafeClick(viewBinding.vCompassSettingSensorTypeL) {
            BaseCompassSensorManager.showSensorTypeDialog(this@CompassSettingActivity)
        }

        onSafeClick(viewBinding.vCompassSettingCorrectionL) {
            CompassIntentHelper.openCorrection(this@CompassSettingActivity)
        }

        onSafeClick(viewBinding.vCompassSettingChangeL) {
            // Both tip rows go through openTipSettings, passing 0 here and 1 for the background
            // row.
            openTipSettings(0)
        }

        onSafeClick(viewBinding.vCompassSettingChangeBgL) {
            openTipSettings(1)
        }

        // Each change is written to CompassStorage at once, with no confirmation step.
        viewBinding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            CompassStorage.instance.setSkyTenOpen(isChecked)
        }

        // A limit of 0 for view type 0 stops the pool from keeping holders of that type for reuse.
        viewBinding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        // Observes the same four right types that hasAdvancedRights checks. When the pair's second
        // value is true, all rows are rebound so their VIP gating reflects the new rights.
        SettlementManager.getInstance().observeTypes(
            arrayOf("intelligent_disk_reading", "wanzong_luopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong"),
            this,
            {
                if (it.second == true) {
                    adapter?.notifyDataSetChanged()
                }
            },
        )
    }

    /**
     * Open so a subclass can send the two tip rows somewhere else.
     */
    protected open fun openTipSettings(position: Int) {
        CompassIntentHelper.openTipSettings(this, position)
    }

    override fun onPostInit() {
        super.onPostInit()

        viewModel.loadSettings()
        viewModel.loadTipList()
        viewModel.loadRecords()
    }

    /**
     * Null until createAdapter runs; the rights callback uses ?. so it does nothing while the
     * field is null.
     */
    private var adapter: RAdapter? = null
    private fun createAdapter(): RAdapter {
        adapter = RAdapter().apply {
            register(CompassSettingBean::class.java, SmartTipTypeViewBinder())
        }
        return adapter!!
    }

    /**
     * Divider config for a vertical linear list, 1 dp thick.
     */
    private fun getItemDecoration() = ItemDecoration(
        0, 0, 0, 0,
        "linear_vertical_type",
        dpToPxInt(1),
    )

    /**
     * Binds each CompassSettingBean to a row with a name, a VIP tag and a switch. The switches act
     * as a single-choice group through viewModel.selectedPosition.
     */
    inner class SmartTipTypeViewBinder : RItemViewBinder<CompassSettingBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_smart_compass_tip
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
            // 创建前先做屏幕适配
            AutoScreenAdaptUtil.adaptActivity(this@CompassSettingActivity.getActivity())
            return super.onCreateViewHolder(context, parent)
        }

        override fun onBindViewHolder(
            holder: RViewHolder,
            item: CompassSettingBean
        ) {
            // Captured at bind time. The listener below also rereads holder.layoutPosition, which
            // can differ if rows move after binding.
            val position = holder.layoutPosition
            val smartTipsTypeName = holder.getView(R.id.vSmartTipsTypeName) as TextView
            val smartTipsTypeVipTag = holder.getView(R.id.vSmartTipsTypeVipTag) as View
            val smartTipsTypeSwitch = holder.getView(R.id.vSmartTipsTypeSwitch) as SwitchCompat

            var isNeedVip = false
            smartTipsTypeName.text = item.name
            // Only the first row is free; every other row shows the VIP tag and is gated. With
            // three tips, rows 1 and 2 need rights.
            if (position == 0) {
                smartTipsTypeVipTag.visibility = View.GONE
            } else {
                isNeedVip = true
                smartTipsTypeVipTag.visibility = View.VISIBLE
            }
            // A row is checked only when it matches selectedPosition, so -1 leaves every switch
            // off.
            smartTipsTypeSwitch.isChecked = viewModel.selectedPosition == position
            smartTipsTypeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                val hasRights = hasAdvancedRights()
                // A gated row without rights cannot be turned on: the switch is flipped back off
                // and the rights page opens. Turning such a row off stores nothing.
                if (isNeedVip && !hasRights) {
                    if (isChecked) {
                        buttonView.isChecked = false
                        openAdvancedRightsPage()
                    }
                    return@setOnCheckedChangeListener
                }

                // Selecting a different row stores the new tip type, rebinds the old row so its
                // switch shows off, then requests a new tip. With row 1 selected, turning on row 2
                // sets selectedPosition to 2 and row 1 rebinds unchecked.
                if (viewModel.selectedPosition != holder.layoutPosition && isChecked) {
                    val oldPosition = viewModel.selectedPosition

                    viewModel.selectedPosition = position
                    CompassStorage.instance.setTipType(item.tipType)
                    if (oldPosition != -1) {
                        getAdapter().notifyItemChanged(oldPosition)
                    }

                    SmartCompassTipParser.getInstance().requestTip()
                } else if (isChecked) {
                    viewModel.selectedPosition = holder.layoutPosition
                    CompassStorage.instance.setTipType(item.tipType)
                } else {
                    viewModel.selectedPosition = -1
                    CompassStorage.instance.setTipType("")
                }
            }
        }
    }

    /**
     * True when the user holds any one of the four rights; open so a subclass can change the gate.
     */
    protected open fun hasAdvancedRights(): Boolean {
        return SettlementManager.getInstance().hasAnyRight(
            "intelligent_disk_reading", "wanzong_luopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong"
        )
    }

    /**
     * This route is the one LuoPanQuanYiGaoJiActivity registers.
     */
    private fun openAdvancedRightsPage() {
        Router.navigation("/compass/quanyi_gaoji")
    }
}
