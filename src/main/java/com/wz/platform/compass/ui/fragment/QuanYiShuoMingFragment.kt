/*
 * Shows a fixed agreement: a top bar and a scrolling column with one Text per entry of the string
 * array resource, in array order; no data is loaded.
 */
package com.wz.platform.compass.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.ui.component.CommonTopBar
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.compass.R

/**
 * 罗盘权益的会员服务协议。
 */
class QuanYiShuoMingFragment : BaseLoadingComposeFragment() {

    @Composable
    override fun Content() {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            CommonTopBar(Modifier.fillMaxWidth(), stringResource(R.string.compass_quanyi_agreement_title), true)
            // verticalScroll comes before padding, so the 16dp padding scrolls with the text
            // rather than staying as a fixed border.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Each clause gets 10dp of space below it, the last one included.
                stringArrayResource(R.array.compass_quanyi_agreement).forEach { clause ->
                    Text(text = clause, color = Color(0xFF333333), fontSize = 14.sp, modifier = Modifier.padding(bottom = 10.dp))
                }
            }
        }
    }
}
