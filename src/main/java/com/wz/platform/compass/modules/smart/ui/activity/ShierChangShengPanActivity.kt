/*
 * Shows the twelve-stage compass for a chosen position and a left or right entry state. Each of
 * the two spinners writes one field, leftSelected or selectedPosition. Every change of either
 * field calls bindData, which asks ShiErChangShengDataRepository for a model built from both
 * values and hands it to the compass view. onPostInit draws the defaults (left, index 0) so the
 * view has data before any spinner event. In a multi-window layout the page shows a toast and
 * closes, and the confirm button and the top bar's right container call saveSnapshot and
 * openIntroduce from the base class.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityShierChangshengBinding
import com.wz.platform.compass.modules.smart.repository.ShiErChangShengDataRepository
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

/**
 * 十二长生盘页面（ViewBinding 版）。
 */
@Route(path = "/compass/shierchangsheng")
class ShierChangShengPanActivity : BaseXingGuaPanActivity<ActivityShierChangshengBinding>() {

    /**
     * True when the first entry of leftSpinner is picked. It is kept as a field so the position
     * spinner's listener can rebind using the current entry state.
     */
    private var leftSelected = true
    /**
     * Index into the list from ShiErChangShengDataRepository.getSpinnerItems(), as picked in
     * positionSpinner; it starts at 0 to match the spinner's first item.
     */
    private var selectedPosition = 0

    override fun createBinding(): ActivityShierChangshengBinding {
        return ActivityShierChangshengBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        super.initContent()
        // Multi-window use is refused: the user gets a toast and finish() is called after the base
        // setup in super.initContent() has run.
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            ToastUtil.showToast(this, getStringById(R.string.fslp_split_screen_enable))
            finish()
        }
    }

    override fun initView() {
        setupSpinners()
        viewBinding.dataCompassView.setIsNeedRotateEvent(true)
        viewBinding.ChangShengTvConfirm.onClick { saveSnapshot() }
        viewBinding.topBar.getRightContainer().onClick {
            openIntroduce("shierchangsheng")
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        bindData(leftSelected, selectedPosition)
    }

    private fun setupSpinners() {
        val positions = ShiErChangShengDataRepository.getSpinnerItems()
        // The order matters, because the leftSpinner listener reads index 0 as the left state and
        // any other index as right.
        val matchStates = arrayOf(
            getStringById(R.string.compass_changsheng_shuilu_left_in),
            getStringById(R.string.compass_changsheng_shuilu_right_in)
        )

        val positionAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, positions)
        positionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.positionSpinner.adapter = positionAdapter

        val matchAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, matchStates)
        matchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.leftSpinner.adapter = matchAdapter

        viewBinding.leftSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only index 0 counts as left; for example, picking the second entry sets
                // leftSelected to false and redraws with the current selectedPosition.
                leftSelected = (position == 0)
                bindData(leftSelected, selectedPosition)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }

        viewBinding.positionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPosition = position
                bindData(leftSelected, selectedPosition)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }
    }

    /**
     * Stores nothing and only reads and shows, so calling it again with the same arguments redraws
     * the same model.
     */
    private fun bindData(leftIn: Boolean, selectedIndex: Int) {
        val model = ShiErChangShengDataRepository.getDataModel(leftIn, selectedIndex)
        viewBinding.dataCompassView.setupData(model)
    }
}
