/*
 * Shows one fixed compass pan, with no spinner to choose between models. It closes with a toast if
 * started in multi-window mode. After setup it loads the single model that
 * LaiGongWuXingDataRepository provides. The confirm button saves a snapshot, and the top bar's
 * right container opens the introduction with type "laigongwuxingpan".
 */
package com.wz.platform.compass.modules.smart.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.ToastUtil
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityLaigongWuxingBinding
import com.wz.platform.compass.modules.smart.repository.LaiGongWuXingDataRepository
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.AutoScreenAdaptUtil

@Route(path = "/compass/laigongwuxing")
class LaiGongWuXingPanActivity : BaseXingGuaPanActivity<ActivityLaigongWuxingBinding>() {

    override fun createBinding(): ActivityLaigongWuxingBinding =
        ActivityLaigongWuxingBinding.inflate(layoutInflater)

    override fun initContent() {
        super.initContent()
        // finish() only asks for the activity to close, so this callback goes on to its end first.
        if (AutoScreenAdaptUtil.isInMultiWindow(this)) {
            ToastUtil.showToast(this, getStringById(R.string.fslp_split_screen_enable))
            finish()
        }
    }

    override fun initView() {
        viewBinding.dataCompassView.setIsNeedRotateEvent(true)
        viewBinding.LaiGongWuXingTvConfirm.onClick { saveSnapshot() }
        viewBinding.topBar.getRightContainer().onClick { openIntroduce("laigongwuxingpan") }
    }

    override fun onPostInit() {
        super.onPostInit()
        // getCompassModel takes no index here, so this is the only point where the compass view
        // gets its data.
        viewBinding.dataCompassView.setupData(LaiGongWuXingDataRepository.getCompassModel())
    }
}
