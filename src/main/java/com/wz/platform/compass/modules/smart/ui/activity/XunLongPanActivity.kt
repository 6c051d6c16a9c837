/*
 * Shows the xunlong compass for one item from XunLongDataRepository's spinner list. The spinner's
 * selected index goes to bindData, which fetches the matching model and hands it to the compass
 * view. onPostInit draws index 0 so the view has data before any selection event, and each later
 * pick redraws it. In multi-window mode the page shows a toast and closes. The confirm button and
 * the top bar's right container call saveSnapshot and openIntroduce from the base class.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityXunlongPanBinding
import com.wz.platform.compass.modules.smart.repository.XunLongDataRepository
import oms.mmc.fast.base.ext.getFormattedString
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

/**
 * 寻龙诀盘页面（ViewBinding 版）。
 */
@Route(path = "/compass/xunlong")
class XunLongPanActivity : BaseXingGuaPanActivity<ActivityXunlongPanBinding>() {

    override fun createBinding(): ActivityXunlongPanBinding {
        return ActivityXunlongPanBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        super.initContent()
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            // Unlike the twelve-stage page, the split-screen message here is formatted with the
            // page name as its argument.
            ToastUtil.showToast(
                this,
                getFormattedString(R.string.fslp_split_screen_enable, "寻龙诀")
            )
            finish()
        }
    }

    override fun initView() {
        setupSpinner()
        viewBinding.XunLongPanDataCompassView.setIsNeedRotateEvent(true)
        viewBinding.XunLongPanTvConfirm.onClick { saveSnapshot() }
        viewBinding.XunLongPanTopBar.getRightContainer().onClick {
            openIntroduce("xunlongjue")
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        // 0 matches the spinner's first item. The spinner may also report its first selection once
        // laid out, which calls bindData(0) again with the same value.
        bindData(0)
    }

    private fun setupSpinner() {
        val items = XunLongDataRepository.getSpinnerItems()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.XunLongPanSpinner.adapter = adapter
        viewBinding.XunLongPanSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes the same list the adapter shows, so getModel is expected to
                // accept every index that getSpinnerItems() yields.
                bindData(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }
    }

    /**
     * Keeps no state here: the compass view is refreshed from a freshly fetched repository model
     * on every call.
     */
    private fun bindData(position: Int) {
        val model = XunLongDataRepository.getModel(position)
        viewBinding.XunLongPanDataCompassView.setupData(model)
    }
}
