/*
 * Draws the current month's pillar card and its reading. All data comes from the view model: the
 * month fortune, the year, and whether the reading is unlocked. Loading and payment checks are
 * both keyed by the current archive. Tapping the locked reading asks the view model to start
 * payment.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.wz.platform.bazi.R
import com.wz.platform.bazi.ui.component.fortune.FortuneContent
import com.wz.platform.bazi.ui.component.fortune.FortuneZhuCard
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiFortuneMonthViewModel
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 八字流月运势页：本年当前流月的一柱（以日主看）与其断语，断语解锁后可看。
 */
class BaZiFortuneMonthFragment : BaZiPanBaseNeedPayFragment() {

    private val viewModel: BaZiFortuneMonthViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val archive = archiveLiveData.observeAsValue()
        val fortune = viewModel.monthFortune.observeAsValue()
        // A null payment state counts as locked; only an explicit true unlocks the reading.
        val unlocked = viewModel.unlocked.observeAsValue() == true
        // Until the month fortune arrives, only the status view shows.
        if (fortune == null) {
            StatusComponent(showState = 0)
            return
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
                .verticalScroll(rememberScrollState())
        ) {
            // If the year has not been set, the title shows 0.
            FortuneZhuCard(stringResource(R.string.bazi_fortune_month_title, viewModel.year.value ?: 0, fortune.title), fortune)
            FortuneContent(fortune.content, unlocked) {
                // The archive read here may be null while it is still loading; it is passed on as
                // is.
                viewModel.payMonthFortune(requireActivity(), archive)
            }
        }
    }

    override fun onLazyInit() {
        loadData()
    }

    override fun loadData() {
        // Without an archive, nothing is loaded and the status view stays.
        archiveLiveData.value?.let { viewModel.loadMonthFortune(it) }
    }

    override fun updatePayState() {
        // Re-checks payment only; the fortune itself is not reloaded.
        archiveLiveData.value?.let { viewModel.checkPayment(it) }
    }
}
