/*
 * Entry screen for the live-view feng shui feature. It keeps the latest azimuth from the base
 * fragment's orientation callback, shows a guide image whose URL comes from online parameters, and
 * starts the compass screen from two buttons. onCreate reads the arguments and the image URL
 * before onViewCreated calls setupViews, which depends on both.
 */
package com.wz.platform.compass.modules.shijing.fragment

import android.os.Bundle
import android.view.View
import com.wz.platform.base.status.AppStatusManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.common.fragment.AbsOeientationPositionFragmentWithoutPayable
import com.wz.platform.compass.databinding.FragmentShijingFirstBinding
import com.wz.platform.compass.util.CompassIntentHelper
import mmc.image.MMCImageLoader
import oms.mmc.tools.OnlineData

/** 看风水入口 */
class ShiJingFirstFragment : AbsOeientationPositionFragmentWithoutPayable<FragmentShijingFirstBinding>(),
    View.OnClickListener {
    private var imageUrl: String? = null

    // 是否在首页标签中，决定是否显示返回按钮
    private var inHomeTab = true

    override fun createBinding(): FragmentShijingFirstBinding {
        return FragmentShijingFirstBinding.inflate(layoutInflater)
    }

    /**
     * Last azimuth from onOrientationChanged. It stays 0 until the first orientation event arrives
     * and is then passed to the compass screen.
     */
    private var orientation = 0f

    override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
        orientation = azimuth
    }

    // 不需要位置信息
    override fun onPositionChanged(declination: Float, position: DoubleArray?) {

    }

    override fun isPayableRequired(): Boolean {
        return false
    }

    override fun trimIntroText() {
        // When the compass may be shown, hides the teacher button and keeps only the intro text
        // before its first line break.
        if (AppStatusManager.getInstance().canShowCompass()) {
            binding.teacherAnalysisBtn.visibility = View.GONE
            val text = binding.followContentTv.text.toString()
            binding.followContentTv.text = text.substring(0, text.indexOf("\n"))
        }
    }

    private fun setupViews() {
        if (inHomeTab) {
            binding.topBarView.setBackIconVisibility(View.GONE)
        } else {
            binding.topBarView.setBackIconVisibility(View.VISIBLE)
        }
        binding.fengShuiAnalysisBtn.setOnClickListener(this)
        binding.teacherAnalysisBtn.setOnClickListener(this)
        MMCImageLoader.getInstance().display(activity, imageUrl, binding.guideImg, 0)

        // Hands the smart compass info view the base fragment's sensor manager and hides its go
        // button.
        binding.smartCompassInfo.setup(_mActivity, sensorManager)
        binding.smartCompassInfo.findViewById<View>(R.id.vCompassInfoGoBtn).visibility =
            View.GONE
    }

    override fun onClick(v: View?) {
        if (v == binding.fengShuiAnalysisBtn) {
            // 使用看风水
            var csm = CompassSensorManager(requireActivity())
            // A fresh manager is built only to run initSensors. The compass starts, with request
            // code 10 and the stored azimuth, only when that call returns true.
            if (csm.initSensors()) {
                CompassIntentHelper.startCompassForResult(
                    _mActivity,
                    10,
                    orientation,
                    null,
                    false,
                    "看风水"
                )
            }
        } else if (v == binding.teacherAnalysisBtn) {
            // 测量罗盘
            CompassIntentHelper.startCompass(_mActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Missing arguments or a missing isInHomeTab key keep the fragment in home-tab mode, which
        // hides the back icon.
        this.inHomeTab = args?.getBoolean("isInHomeTab") ?: true
        // The guide image URL is looked up by key in the online parameters, with the given URL
        // passed as the default argument.
        imageUrl = OnlineData.getInstance().getLegacyParam(
            activity, "shijing_guide_img",
            "https://img.example/image/2fa6b1bf-9d7f-493e-ab73-841984ec08d4.png"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
