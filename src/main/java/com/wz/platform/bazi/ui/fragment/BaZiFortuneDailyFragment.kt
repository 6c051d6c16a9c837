package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import oms.mmc.compose.fast.ext.observeAsValue
import java.util.Calendar

/**
 * 八字日运势页。
 * Written from its callers: shows the current archive and the day of this tab.
 */
class BaZiFortuneDailyFragment : BaZiPanBaseNeedPayFragment() {

    @Composable
    override fun renderContent() {
        val archive = archiveLiveData.observeAsValue()
        val calendar = Calendar.getInstance()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = archive?.name.orEmpty())
            Text(text = "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日")
        }
    }
}
