package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.home.viewmodel.HomeDailyFortuneViewModel
import oms.mmc.compose.fast.ext.observeAsValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日运势页（今日 / 明日）。
 * Written from its caller (HomeFortuneActivity): the current archive's fortune of this tab's day, as the
 * back end computes it; the host hands it a newly chosen archive as it does the month and year tabs.
 */
class HomeDailyFortuneFragment : BaZiPanBaseNeedPayFragment() {

    private val viewModel: HomeDailyFortuneViewModel by viewModels()

    private val isToday: Boolean get() = arguments?.getBoolean("isToday", true) ?: true

    private fun day(): Calendar {
        val day = Calendar.getInstance()
        if (!isToday) {
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return day
    }

    @Composable
    override fun renderContent() {
        val archive = archiveLiveData.observeAsValue()
        val fortune = viewModel.dayFortune.observeAsValue()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = archive?.name.orEmpty())
            Text(text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day().time))
            // The first line names the day's 干支 and its score.
            fortune?.content.orEmpty().forEach { Text(text = it) }
        }
    }

    override fun onLazyInit() {
        loadData()
    }

    override fun loadData() {
        archiveLiveData.value?.let { viewModel.loadDayFortune(it, day()) }
    }

    companion object {
        fun newInstance(extras: Bundle?, isToday: Boolean = true): HomeDailyFortuneFragment {
            val args = Bundle(extras ?: Bundle())
            args.putBoolean("isToday", isToday)
            val fragment = HomeDailyFortuneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
