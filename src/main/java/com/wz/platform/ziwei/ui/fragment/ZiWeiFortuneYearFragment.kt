package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import oms.mmc.compose.fast.ext.observeAsValue
import java.util.Calendar

/**
 * 紫微流年运势页。
 * Written from its callers: shows the current archive and the period of this tab.
 */
class ZiWeiFortuneYearFragment : BaseWithNeedPayArchiveFragment() {

    @Composable
    override fun Content() {
        val archive = archiveLiveData.observeAsValue()
        val calendar = Calendar.getInstance()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = archive?.name.orEmpty())
            Text(text = "${calendar.get(Calendar.YEAR)}年")
        }
    }
}
