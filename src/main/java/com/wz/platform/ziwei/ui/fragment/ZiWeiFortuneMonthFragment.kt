package com.wz.platform.ziwei.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.wz.platform.ziwei.ui.composeLayout.ZiWeiFortuneScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiFortuneMonthViewModel
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 紫微流月运势页：当前农历月的流月命宫与流月四化，首节外解锁后可看。
 */
class ZiWeiFortuneMonthFragment : BaseWithNeedPayArchiveFragment() {

    private val viewModel: ZiWeiFortuneMonthViewModel by viewModels()

    @Composable
    override fun Content() {
        val archive = archiveLiveData.observeAsValue()
        val year = viewModel.getYear().observeAsValue()
        val month = (viewModel.getMonthIndex().observeAsValue() ?: 0) + 1
        ZiWeiFortuneScreen(
            title = "${year}年${month}月",
            data = viewModel.getFortuneData().observeAsValue(),
            paid = viewModel.getPaid().observeAsValue() == true,
            onUnlock = { viewModel.payForMonth(requireActivity(), archive) }
        )
    }

    override fun loadData() {
        super.loadData()
        archiveLiveData.value?.let { viewModel.loadMonthFortune(it, "") }
    }

    override fun reloadPayState() {
        archiveLiveData.value?.let { viewModel.queryPayStatus(it) }
    }
}
