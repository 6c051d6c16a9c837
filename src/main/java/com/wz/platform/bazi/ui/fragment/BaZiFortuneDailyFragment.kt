/*
 * Loads the current-time total pan for the current archive and draws today's day pillar and the
 * list of twelve hours. Both are picked out of the pan using positions in nowIndex. Tapping an
 * hour starts the hour-detail activity, passing this fragment's arguments, the archive and the
 * hour's index.
 */
package com.wz.platform.bazi.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataTotalPanBean
import com.wz.platform.bazi.repository.BaZiSuanFaRepository
import com.wz.platform.bazi.ui.activity.BaZiFortuneDailyHourDetailActivity
import com.wz.platform.bazi.ui.component.fortune.FortuneZhuCard
import com.wz.platform.bazi.ui.component.paipan.LiuShiListView
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import oms.mmc.compose.fast.components.StatusComponent
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 八字日运势页：今日流日一柱（以当前档案的日主看）与今日十二时辰，点时辰看该时辰详情。
 */
class BaZiFortuneDailyFragment : BaZiPanBaseNeedPayFragment() {

    /** 当前时间的流月、流日、流时（zhuanye/nowtime） */
    private val totalPan = MutableLiveData<PaiPanDataTotalPanBean?>()

    /**
     * Until both the pan and today's entry exist, only the status view is shown.
     */
    @Composable
    override fun renderContent() {
        val pan = totalPan.observeAsValue()
        val now = pan?.nowIndex
        // Position 3 of nowIndex selects today in liuRi. If that index is out of range, day is
        // null and the status view stays.
        val day = now?.let { pan.liuRi?.getOrNull(it[3]) }
        if (pan == null || day == null) {
            StatusComponent(showState = 0)
            return
        }
        // A missing hour list is drawn as empty rather than blocking the page.
        val hours = pan.liuShi.orEmpty()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
                .verticalScroll(rememberScrollState())
        ) {
            FortuneZhuCard(stringResource(R.string.bazi_fortune_day_title, day.date), day)
            // Position 4 of nowIndex marks the current hour. If it is out of range, getOrNull
            // gives null and no hour is marked. Taps pass the tapped item's own index.
            LiuShiListView(Modifier.padding(vertical = 6.dp), hours, hours.getOrNull(now[4])) { openHour(it.index) }
        }
    }

    override fun onLazyInit() {
        loadData()
    }

    override fun loadData() {
        // Without an archive, nothing is requested and the status view remains.
        val archive = archiveLiveData.value ?: return
        BaZiSuanFaRepository.getTotalPan(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.appRealTimeRegionId
        ) { totalPan.value = it }
    }

    /**
     * The detail screen reads "hourIndex" to pick the same hour from its own fresh request.
     */
    private fun openHour(hourIndex: Int) {
        // A detached fragment has no context, so the tap is ignored.
        val context = context ?: return
        val intent = Intent(context, BaZiFortuneDailyHourDetailActivity::class.java)
            .putExtras(arguments ?: Bundle())
            .putExtra("archive", archiveLiveData.value)
            .putExtra("hourIndex", hourIndex)
        startActivity(intent)
    }
}
