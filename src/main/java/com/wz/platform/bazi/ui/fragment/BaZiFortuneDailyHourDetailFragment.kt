/*
 * Requests the whole total pan for the current archive again and keeps only the liuShi entry at
 * the hourIndex argument. That single entry is drawn as a pillar card under a top bar showing the
 * archive's name.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.wz.platform.base.ui.component.CommonTopBar
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.ui.component.fortune.FortuneZhuCard
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 八字日运的时辰详情页：今日某时辰（参数 hourIndex，子时为 0）的一柱，以当前档案的日主看。
 */
class BaZiFortuneDailyHourDetailFragment : BaZiPanBaseNeedPayFragment() {

    /**
     * This holds the one selected hour, or null while loading or when the index has no entry.
     */
    private val hour = MutableLiveData<PaiPanDataLiuYueOrDayItemBean?>()

    @Composable
    override fun renderContent() {
        val item = hour.observeAsValue()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
                .verticalScroll(rememberScrollState())
        ) {
            // The top bar comes before the null check, so the archive name and back action stay
            // visible while the page is loading.
            CommonTopBar(Modifier.fillMaxWidth(), archiveLiveData.observeAsValue()?.name.orEmpty(), true)
            if (item == null) {
                StatusComponent(showState = 0)
                // This leaves only the Column's lambda, so the top bar already drawn stays on
                // screen.
                return@Column
            }
            FortuneZhuCard(stringResource(R.string.bazi_fortune_hour_title, item.date, item.title), item)
        }
    }

    override fun onLazyInit() {
        loadData()
    }

    override fun loadData() {
        val archive = archiveLiveData.value ?: return
        // A missing argument gives hour 0, the first liuShi entry.
        val hourIndex = arguments?.getInt("hourIndex") ?: 0
        BaZiSuanFaRepository.getTotalPan(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.appRealTimeRegionId
        ) { hour.value = it?.liuShi?.getOrNull(hourIndex) }
    }
}
