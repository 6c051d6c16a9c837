/*
 * Draws each string of a string-array resource as its own paragraph in a scrolling column, in
 * array order.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import oms.mmc.compose.fast.base.BaseComposeFragment

/**
 * 干支关系说明
 */
class GanZhiRelationHelpFragment : BaseComposeFragment() {

    @Composable
    override fun RenderContent() {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
            stringArrayResource(R.array.pan_ganzhi_relation_help_items).forEach {
                Text(text = it, modifier = Modifier.padding(bottom = 10.dp), fontSize = 14.sp, color = Color(0xFF373737))
            }
        }
    }
}
