package com.wz.platform.ziwei.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.wz.platform.ziwei.ui.composeLayout.ZiWeiFortuneScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiFortuneYearViewModel
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 紫微流年运势页：所看年份的流年命宫与流年四化，可切换年份，首节外解锁后可看。
 */
class ZiWeiFortuneYearFragment : BaseWithNeedPayArchiveFragment() {

    private val viewModel: ZiWeiFortuneYearViewModel by viewModels()

    @Composable
    override fun Content() {
        val archive = archiveLiveData.observeAsValue()
        val year = viewModel.getYear().observeAsValue()
        ZiWeiFortuneScreen(
            title = "${year}年",
            data = viewModel.getFortuneData().observeAsValue(),
            paid = viewModel.getPaid().observeAsValue() == true,
            onUnlock = { viewModel.payForYear(requireActivity(), archive) },
            onPrev = { if (viewModel.decreaseYear(archive)) loadData() },
            onNext = { if (viewModel.increaseYear()) loadData() }
        )
    }

    override fun loadData() {
        super.loadData()
        val archive = archiveLiveData.value ?: return
        viewModel.loadFortune(archive, "")
        viewModel.queryPayStatus(archive)
    }

    override fun reloadPayState() {
        archiveLiveData.value?.let { viewModel.queryPayStatus(it) }
    }
}
