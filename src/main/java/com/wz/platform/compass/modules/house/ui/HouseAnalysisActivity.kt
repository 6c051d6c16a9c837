/*
 * Shows the analysis for a house-owner record over a live camera view. The view model is attached
 * when the data-binding config is built. initView then reads the record from the intent, loads the
 * web fragment, binds the analysis button, asks for camera permission and observes the compass.
 * onDestroy releases the camera.
 */
package com.wz.platform.compass.modules.house.ui

import android.Manifest
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBinding
import com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.databinding.DataBindingConfig

/**
 * 宅主解析 - 分析结果页
 */
@Route(path = "/house/analysis")
class HouseAnalysisActivity : BaseFastActivity<HouseActivityZhaizhuAnalysisBinding>() {

    private val cameraPermissionLauncher = RequestPermissionLauncher(this)
    private val viewModel: HouseAnalysisViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig? {
        // Attaching here lets the view model hold this activity before it is handed to data
        // binding.
        viewModel.attach(this)
        return DataBindingConfig(viewModel)
    }

    override fun createBinding(): HouseActivityZhaizhuAnalysisBinding {
        return HouseActivityZhaizhuAnalysisBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The record is read first, because the fragment and the button are set up after it.
        viewModel.readRecordFromIntent(intent)
        viewModel.loadWebFragment(this)
        viewModel.bindAnalysisButton(viewBinding)

        cameraPermissionLauncher.launchByTip(Manifest.permission.CAMERA,
            "具体功能：宅主分析\n权限：%s权限\n用途：拍摄当前的位置内容，展示出来，对照罗盘。") {
            // The camera preview starts only inside the permission launcher's callback.
            viewBinding.cameraView.startCamera()
        }

        viewModel.observeCompass(this)
    }

    /**
     * Public so other code can reopen the analysis description through the view model.
     */
    fun refreshAnalysis() {
        viewModel.openAnalysisDesc()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera view that the permission callback may have started.
        viewBinding.cameraView.release()
    }
}
