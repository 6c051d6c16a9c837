/*
 * Reuses the smart compass screen to show one saved record instead of live sensor data. The saved
 * heading and image path come from the fragment arguments. initData swaps the top bar for a single
 * back button and hides the calibration, west, level and lock controls. setupLuopan then draws the
 * saved image and angle with touch disabled. Sensor callbacks are ignored, so the displayed values
 * stay fixed. The analysis button forwards the same two values to the tip route, or shows the
 * rights dialog when no permission matches.
 */
package dragon.compass.android.ui.fragment

import android.os.Bundle
import android.view.View
import com.wz.platform.compass.manager.CompassImgManager
import dragon.compass.android.R
import dragon.compass.android.ui.activity.XLCompassRecordDetailActivity
import dragon.compass.android.ui.dialog.XLQuanYiDescDialog
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.util.TopBarParams
import oms.mmc.fastevent.core.EventHandle

class XLCompassRecordDetailFragment : XLSmartCompassFragment() {
    /**
     * Gives 0f when the arguments or the "ext_degree" key are absent.
     */
    private fun getDegree(): Float {
        return arguments?.getFloat("ext_degree", 0f) ?: 0f
    }

    /**
     * Gives "" when absent, and setupLuopan then skips image loading and keeps whatever the
     * compass view already shows.
     */
    private fun getImgPath(): String {
        return arguments?.getString("ext_img", "") ?: ""
    }

    override fun initData() {
        super.initData()
        binding.topBarView.setNeedStatusBarHeight(false)
        binding.topBarView.leftContainer.removeAllViews()
        // The only left button closes the host activity, replacing the parent's navigation.
        binding.topBarView.setLeftContainerButtons(
            listOf(
                listOf(
                    TopBarParams.NAV_CONTAINER_TYPE_STR,
                    View.OnClickListener {
                        _mActivity.finish()
                    }
                )
            )
        )
        binding.topBarView.setTitle("罗盘记录")

        binding.topBarView.rightContainer.removeAllViews()

        binding.calibrateImage.visibility = View.GONE
        binding.westImage.visibility = View.GONE
        binding.levelImage.visibility = View.GONE
        binding.lockImage.visibility = View.GONE

        viewModel.secondFlagLiveData.value = true
        setupLuopan()
    }

    /**
     * Uses the launcher held by XLCompassRecordDetailActivity when that is the host, and otherwise
     * falls back to the parent's launcher.
     */
    override fun getPermissionLauncher(): RequestPermissionLauncher? {
        return if (_mActivity is XLCompassRecordDetailActivity) {
            (_mActivity as XLCompassRecordDetailActivity).permissionLauncher
        } else {
            super.getPermissionLauncher()
        }
    }

    override fun onResume() {
        super.onResume()
        // setupLuopan runs again on each resume, so on first display it is posted twice, once from
        // initData and once here.
        setupLuopan()
    }

    private fun setupLuopan() {
        // Posting defers the work to the view's message queue, after the current layout pass, so
        // the compass view is attached when the image and angle are applied.
        binding.compassView.post {
            binding.compassView.setIsNeedHandleTouchEvent(false)
            val imgPath = getImgPath()
            if (imgPath.isNotEmpty()) {
                CompassImgManager.instance.loadImageWithGlide(
                    _mActivity,
                    imgPath
                ) {
                    // The loaded bitmap is passed to the compass together with a drawable
                    // resource.
                    binding.compassView.setCompassWithBitmap(it, R.drawable.fslp_high_luopan_four)
                }
            }
            binding.compassView.setTiltAngle(getDegree())
            // 确保infoView可以显示数据（虽然记录页不会调用onSensorPosChange更新，但保留数据显示）
            binding.infoView.lock = true
            binding.infoView.declinationEnableClick = false
            // 立即更新infoView显示保存的数据
            val degrees = getDegree()
            binding.infoView.setDegree(degrees)
        }
    }

    /**
     * Left empty so live readings never overwrite the saved heading.
     */
    override fun onSensorPosChange(degree: Float, positions: DoubleArray?) {
        // 记录页不需要传感器监听，保存的degree是固定的
    }

    override fun onAnalysisClick() {
        EventHandle.onEvent("V103_shouye_fenxi|首页_立即分析")
        // Any one of the three permission keys is enough. For example, a record saved at 45.5
        // forwards ext_degree 45.5 and its image path to the tip route.
        if (viewModel.hasAnyPermission("wanzong_luopan", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")) {
            Router.navigation(
                "/app_xunlong/compass_smart_tip",
                Bundle().apply {
                    putFloat("ext_degree", getDegree())
                    putString("ext_img", getImgPath())
                }
            )
        } else {
            XLQuanYiDescDialog(_mActivity).show()
        }
    }

    companion object
}
