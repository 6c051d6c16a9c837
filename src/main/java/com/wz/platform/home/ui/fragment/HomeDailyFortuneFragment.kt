package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import oms.mmc.compose.fast.ext.observeAsValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日运势页（今日 / 明日）。
 * Written from its caller (HomeFortuneActivity): shows the current archive and the day of this tab.
 */
class HomeDailyFortuneFragment : CommonNeedArchiveFragment() {

    private val isToday: Boolean get() = arguments?.getBoolean("isToday", true) ?: true

    @Composable
    override fun Content() {
        val archive = archiveLiveData.observeAsValue()
        val day = Calendar.getInstance()
        if (!isToday) {
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = archive?.name.orEmpty())
            Text(text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time))
        }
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
