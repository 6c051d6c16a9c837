/*
 * Draws a year switcher above the year's pillar card and its reading. The view model holds the
 * selected year, the fortune, and the unlock state. Each year change that the view model accepts
 * triggers a fresh load of both the fortune and the payment state.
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
import com.wz.platform.bazi.ui.component.fortune.FortuneYearSwitcher
import com.wz.platform.bazi.ui.component.fortune.FortuneZhuCard
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiFortuneYearViewModel
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 八字流年运势页：所看年份的流年一柱（以日主看）与其断语，可切换年份，断语解锁后可看。
 */
class BaZiFortuneYearFragment : BaZiPanBaseNeedPayFragment() {

    private val viewModel: BaZiFortuneYearViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val archive = archiveLiveData.observeAsValue()
        val year = viewModel.year.observeAsValue()
        val fortune = viewModel.yearFortune.observeAsValue()
        // A null payment state counts as locked.
        val unlocked = viewModel.unlocked.observeAsValue() == true
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
                .verticalScroll(rememberScrollState())
        ) {
            FortuneYearSwitcher("${year}", {
                // decreaseYear takes the archive and returns whether the year actually changed. A
                // reload happens only in that case.
                if (viewModel.decreaseYear(archive)) loadData()
            }, {
                // Like the previous button, this reloads only when increaseYear reports a change.
                if (viewModel.increaseYear()) loadData()
            })
            // A fortune left over from the previous year is hidden until data for the selected
            // year arrives. This keeps old content from showing under the new year label.
            if (fortune == null || fortune.year != year) {
                StatusComponent(showState = 0)
                return@Column
            }
            FortuneZhuCard(stringResource(R.string.bazi_fortune_year_title, fortune.year, fortune.age), fortune)
            FortuneContent(fortune.content, unlocked) {
                viewModel.payYearFortune(requireActivity(), archive)
            }
        }
    }

    override fun onLazyInit() {
        loadData()
    }

    /**
     * Both the fortune and its payment state are requested for the selected year. With no archive,
     * neither is requested.
     */
    override fun loadData() {
        val archive = archiveLiveData.value ?: return
        viewModel.loadYearFortune(archive)
        viewModel.checkPayment(archive)
    }

    override fun updatePayState() {
        // Re-checks payment only, without reloading the fortune.
        archiveLiveData.value?.let { viewModel.checkPayment(it) }
    }
}
