package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 档案详情页。
 * Written from its caller (HomeIntentHelper.openArchiveDetail, extras "archive" and
 * "isFromOrderClick"): shows the archive's name and birthday.
 */
class HomeArchiveDetailFragment : CommonNeedArchiveFragment() {

    @Composable
    override fun Content() {
        val archive = archiveLiveData.observeAsValue()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = archive?.name.orEmpty())
            Text(text = archive?.apiRequestBirthdayStr.orEmpty())
        }
    }
}
