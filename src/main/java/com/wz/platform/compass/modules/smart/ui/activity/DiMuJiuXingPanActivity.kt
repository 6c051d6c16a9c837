/*
 * Shows a compass pan whose data depends on a choice made in a spinner. It refuses to run in
 * multi-window mode. After setup it loads model 0 from DiMuJiuXingDataRepository into
 * dataCompassView, and each spinner selection reloads the model at that position. The confirm
 * button saves a snapshot and the top bar's right container opens the introduction with type
 * "dimujiuxingfangua".
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.view.View
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityDimuJiuxingBinding
import com.wz.platform.compass.modules.smart.repository.DiMuJiuXingDataRepository
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

@Route(path = "/compass/dimujiuxing")
class DiMuJiuXingPanActivity : BaseXingGuaPanActivity<ActivityDimuJiuxingBinding>() {

    override fun createBinding(): ActivityDimuJiuxingBinding =
        ActivityDimuJiuxingBinding.inflate(layoutInflater)

    override fun initContent() {
        super.initContent()
        // When the activity is in multi-window mode it shows a toast and calls finish(). finish()
        // only asks the system to close the activity, so the rest of this callback still runs.
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            ToastUtil.showToast(this, getStringById(R.string.fslp_split_screen_enable))
            finish()
        }
    }

    override fun initView() {
        setupSpinner()
        // Turns on rotation events for the compass view before any data is loaded into it.
        viewBinding.dataCompassView.setIsNeedRotateEvent(true)
        viewBinding.tvConfirm.onClick { saveSnapshot() }
        viewBinding.topBar.getRightContainer().onClick { openIntroduce("dimujiuxingfangua") }
    }

    override fun onPostInit() {
        super.onPostInit()
        // Loads the first model straight away, so the pan has data even before the spinner reports
        // a selection.
        loadPan(0)
    }

    /**
     * Spinner positions match repository indices one to one. For example, choosing the third entry
     * of dimu_zuo_xiang gives position 2 and calls getCompassModel(2).
     */
    private fun setupSpinner() {
        val zuoXiang = getStringArrayById(R.array.dimu_zuo_xiang)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, zuoXiang)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.spinner.adapter = adapter
        viewBinding.spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: android.widget.AdapterView<*>?, v: View?, position: Int, id: Long) {
                loadPan(position)
            }

            override fun onNothingSelected(p: android.widget.AdapterView<*>?) {}
        }
    }

    private fun loadPan(index: Int) {
        val model = DiMuJiuXingDataRepository.getCompassModel(index)
        viewBinding.dataCompassView.setupData(model)
    }
}
