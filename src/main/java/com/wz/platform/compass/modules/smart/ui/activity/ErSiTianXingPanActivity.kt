/*
 * Shows a compass pan that the user drives by choosing an entry in a spinner. If the activity
 * starts in multi-window mode, it shows a toast and finishes. Otherwise onPostInit loads model 0
 * from ErSiTianXingDataRepository, and each spinner selection swaps in the model at the chosen
 * position. The confirm button saves a snapshot and the top bar's right container opens the
 * introduction with type "kaiyuntianxing".
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.view.View
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityErsiTianxingBinding
import com.wz.platform.compass.modules.smart.repository.ErSiTianXingDataRepository
import oms.mmc.fast.base.ext.getStringArrayById
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

@Route(path = "/compass/ersitianxing")
class ErSiTianXingPanActivity : BaseXingGuaPanActivity<ActivityErsiTianxingBinding>() {

    override fun createBinding(): ActivityErsiTianxingBinding =
        ActivityErsiTianxingBinding.inflate(layoutInflater)

    override fun initContent() {
        super.initContent()
        // finish() does not return early from this method. It only asks for the screen to close
        // once the current work is done.
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            ToastUtil.showToast(this, getStringById(R.string.fslp_split_screen_enable))
            finish()
        }
    }

    override fun initView() {
        setupSpinner()
        // Rotation events are turned on before the first model is assigned to the compass view.
        viewBinding.dataCompassView.setIsNeedRotateEvent(true)
        viewBinding.ErSiTianXingTvConfirm.onClick { saveSnapshot() }
        viewBinding.topBar.getRightContainer().onClick { openIntroduce("kaiyuntianxing") }
    }

    override fun onPostInit() {
        super.onPostInit()
        // Index 0 fills the compass view with data as soon as setup is done, without waiting for
        // the spinner.
        loadPan(0)
    }

    /**
     * Items come from ersi_tianxing_yun_items, and the selected position goes unchanged to
     * loadPan. For example, the fifth item calls getCompassModel(4).
     */
    private fun setupSpinner() {
        val yunItems = getStringArrayById(R.array.ersi_tianxing_yun_items)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, yunItems)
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
        val model = ErSiTianXingDataRepository.getCompassModel(index)
        viewBinding.dataCompassView.setupData(model)
    }
}
