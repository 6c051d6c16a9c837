/*
 * Shows a live decibel reading. initView observes the view model's text and writes each value into
 * the value label. onPostInit hands the view model this activity and the permission launcher so it
 * can check permission and start measuring.
 */
package com.wz.platform.tools.decibel

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.tools.databinding.ToolsActivityDecibelBinding
import com.wz.platform.tools.decibel.viewmodel.DecibelViewModel
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity

/**
 * 分贝仪：取得录音权限后持续显示麦克风测到的分贝值。
 */
@Route(path = "/tools/decibel")
class DecibelActivity : BaseFastActivity<ToolsActivityDecibelBinding>() {
    /**
     * Scoped to the activity, so the reading survives configuration changes.
     */
    private val viewModel by viewModels<DecibelViewModel>()

    // registered before the activity starts, as activity results require
    private val permissionLauncher = RequestPermissionLauncher(this)

    override fun createBinding() = ToolsActivityDecibelBinding.inflate(layoutInflater)

    override fun initView() {
        viewModel.getDecibelText().observe(this) {
            viewBinding.toolsDecibelValue.text = it
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel.checkAndStart(this, permissionLauncher)
    }
}
