/*
 * Shows a compass pan that is chosen through a spinner filled from changsheng_zuo_xiang. It closes
 * with a toast when started in multi-window mode. After setup it shows model 0 from
 * FuXingFanGuaDataRepository, and each later selection loads the model at that spinner position.
 * The confirm button saves a snapshot and the top bar's right container opens the introduction
 * with type "fuxingfangua".
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.view.View
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityFuxingFanguaBinding
import com.wz.platform.compass.modules.smart.repository.FuXingFanGuaDataRepository
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

@Route(path = "/compass/fuxingfangua")
class FuXingFanGuaPanActivity : BaseXingGuaPanActivity<ActivityFuxingFanguaBinding>() {

    override fun createBinding(): ActivityFuxingFanguaBinding =
        ActivityFuxingFanguaBinding.inflate(layoutInflater)

    override fun initContent() {
        super.initContent()
        // In multi-window mode the screen shows a toast and then finish() is called. Code after
        // finish() in this callback still runs before the activity closes.
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            ToastUtil.showToast(this, getStringById(R.string.fslp_split_screen_enable))
            finish()
        }
    }

    override fun initView() {
        setupSpinner()
        // Enables rotation events on the compass view ahead of its first setupData call.
        viewBinding.dataCompassView.setIsNeedRotateEvent(true)
        viewBinding.FuXingFanGuaTvConfirm.onClick { saveSnapshot() }
        viewBinding.topBar.getRightContainer().onClick { openIntroduce("fuxingfangua") }
    }

    override fun onPostInit() {
        super.onPostInit()
        // Shows the pan for index 0 at once, so the view is filled even if the spinner never
        // reports a selection.
        loadPan(0)
    }

    /**
     * The position passed to loadPan is the spinner's own index. For example, the second entry
     * loads getCompassModel(1) from the repository.
     */
    private fun setupSpinner() {
        val zuoXiang = getStringArrayById(R.array.changsheng_zuo_xiang)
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
        val model = FuXingFanGuaDataRepository.getCompassModel(index)
        viewBinding.dataCompassView.setupData(model)
    }
}
