/*
 * Observes the view model's hours and lays them out in rows of six under a fixed title, inside one
 * clickable column.
 */
package com.wz.platform.compass.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.compass.viewmodel.HourJiXiongViewModel
import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 今日时辰吉凶：两行各六个时辰，当前时辰加底色，吉红凶灰。点击整块调用 onClick（重新计算）。
 */
@Composable
fun HourJiXiongUi(modifier: Modifier, viewModel: HourJiXiongViewModel, onClick: () -> Unit) {
    // Before the first value arrives the list is empty, so only the title shows.
    val hours = viewModel.hours.observeAsValue().orEmpty()
    Column(modifier = modifier.click(onClick)) {
        Text(text = "今日时辰吉凶", color = Color(0xFF333333), fontSize = 15.sp)
        // A count that is not a multiple of six leaves a shorter last row, for example 14 hours
        // give rows of 6, 6 and 2, and SpaceBetween spreads the last two across the width.
        hours.chunked(6).forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Background comes before padding, so the highlight also covers the 4dp padding
                // around the current hour.
                row.forEach { hour ->
                    Column(
                        modifier = Modifier
                            .background(if (hour.isCurrent) Color(0xFFFFF1E6) else Color.Transparent)
                            .padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = hour.name, color = Color(0xFF333333), fontSize = 13.sp)
                        // Only the exact text "吉" is red; any other value, including an empty one,
                        // is grey.
                        Text(
                            text = hour.luck,
                            color = if (hour.luck == "吉") Color(0xFFD0021B) else Color(0xFF999999),
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}
