/*
 * First step of the house flow; the fragment only wires views to HouseConfirmPositionViewModel.
 * The view model publishes the compass bitmap, the heading in degrees and a direction label
 * through LiveData, and the fragment draws each. The confirm button hands off to openAddRecord.
 * bindCompass and loadCompassImage start the data flowing.
 */
package com.wz.platform.compass.modules.house.ui.fragment

import androidx.fragment.app.viewModels
import com.wz.platform.compass.databinding.HouseFragmentConfirmPositionBinding
import com.wz.platform.compass.modules.house.viewmodel.HouseConfirmPositionViewModel
import oms.mmc.fast.base.BaseFastFragment

/**
 * 宅主分析第一步：罗盘随手机转动读出房屋的坐向，确认后去填写宅主信息。
 */
class HouseConfirmPositionFragment : BaseFastFragment<HouseFragmentConfirmPositionBinding>() {

    private val viewModel: HouseConfirmPositionViewModel by viewModels()

    override fun createBinding(): HouseFragmentConfirmPositionBinding {
        return HouseFragmentConfirmPositionBinding.inflate(layoutInflater)
    }

    override fun isLazyLoad(): Boolean = false

    override fun initData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. It also
        // keeps observers from stacking up when the view is recreated.
        viewModel.bitmapData.observe(viewLifecycleOwner) {
            binding.vConfirmPositionCompass.setCompassWithBitmap(it, 0)
        }
        viewModel.degreeData.observe(viewLifecycleOwner) {
            binding.vConfirmPositionCompass.updateOrientation(it, null)
        }
        viewModel.directionData.observe(viewLifecycleOwner) {
            binding.vConfirmPositionDirection.text = it
        }
        binding.vConfirmPositionConfirm.setOnClickListener { viewModel.openAddRecord() }
        viewModel.bindCompass(activity)
        viewModel.loadCompassImage(requireActivity())
    }
}
