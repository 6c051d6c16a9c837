/*
 * Composables for the fortune screens, all sharing the card modifier so each section shows as a
 * white rounded card with an outer margin. FortuneZhuCard turns one PaiPanDataLiuYueOrDayItemBean
 * into a title, a large tianGan-plus-diZhi text and formatted detail lines. FortuneContent and
 * FortuneYearSwitcher keep no state. Unlocking and year changes go out through their callbacks,
 * and the caller recomposes them with new arguments.
 */
package com.wz.platform.bazi.ui.component.fortune

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import oms.mmc.compose.fast.ext.click

private val titleColor = Color(0xFFB03A2E)
private val textColor = Color(0xFF373737)
private val subTextColor = Color(0xFF999999)

/**
 * Order matters: the first padding sits outside the white rounded background as a margin, and the
 * second pads the content inside it.
 */
private fun Modifier.card(): Modifier = fillMaxWidth()
    .padding(horizontal = 12.dp, vertical = 6.dp)
    .background(Color.White, RoundedCornerShape(8.dp))
    .padding(12.dp)

/**
 * 运限的一柱（流年、流月、流日或流时）以日主看：干支、天干地支的十神、藏干、星运、自坐、空亡、纳音、神煞及与四柱的干支关系
 */
@Composable
fun FortuneZhuCard(title: String, zhu: PaiPanDataLiuYueOrDayItemBean) {
    Column(modifier = Modifier.card()) {
        Text(text = title, fontSize = 16.sp, color = titleColor)
        // The two values are joined with no separator; values X and Y show as XY.
        Text(text = zhu.tianGan.value + zhu.diZhi.value, fontSize = 22.sp, color = textColor)
        // Each entry fills a string resource's format arguments, and null marks become empty text.
        // An empty shenSha list shows "-" instead of a blank. So does the relation list, which
        // puts tianGanTuShi relations before diZhiTuShi and treats either list as empty when null.
        val lines = listOf(
            stringResource(R.string.bazi_fortune_gan_zhi, zhu.tianGan.value, zhu.tianGan.mark.orEmpty(), zhu.diZhi.value, zhu.diZhi.mark.orEmpty()),
            stringResource(R.string.bazi_fortune_zang_gan, zhu.zangGan.joinToString("、") { it.value + it.mark.orEmpty() }),
            stringResource(R.string.bazi_fortune_xing_yun, zhu.xingYun, zhu.ziZuo, zhu.kongWang, zhu.naYin),
            stringResource(R.string.bazi_fortune_shen_sha, zhu.shenSha.joinToString("、") { it.value }.ifEmpty { "-" }),
            stringResource(R.string.bazi_fortune_relation,
                (zhu.tianGanTuShi.orEmpty() + zhu.diZhiTuShi.orEmpty()).joinToString("、") { it.relation }.ifEmpty { "-" })
        )
        lines.forEach { Text(text = it, fontSize = 14.sp, color = textColor, modifier = Modifier.padding(top = 6.dp)) }
    }
}

/**
 * 运势断语：解锁后逐条显示，未解锁时显示提示，点提示去解锁
 */
@Composable
fun FortuneContent(lines: List<String>, unlocked: Boolean, onUnlock: () -> Unit) {
    Column(modifier = Modifier.card()) {
        Text(text = stringResource(R.string.bazi_fortune_content_title), fontSize = 16.sp, color = titleColor)
        if (!unlocked) {
            Text(
                text = stringResource(R.string.bazi_fortune_locked),
                fontSize = 13.sp,
                color = subTextColor,
                modifier = Modifier.padding(top = 8.dp).click(onUnlock)
            )
            // Returns from the Column lambda, so when locked the lines are never shown and only
            // the tappable notice follows the title.
            return@Column
        }
        lines.forEach { Text(text = it, fontSize = 14.sp, color = textColor, modifier = Modifier.padding(top = 6.dp)) }
    }
}

/**
 * 年份切换：上一年、所看年份、下一年
 */
@Composable
fun FortuneYearSwitcher(title: String, onPrev: () -> Unit, onNext: () -> Unit) {
    Row(modifier = Modifier.card(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.bazi_fortune_prev_year), fontSize = 14.sp, color = titleColor, modifier = Modifier.click(onPrev))
        // weight(1f) gives the title all the width left between the two fixed-size controls and
        // centres its text there.
        Text(text = title, fontSize = 16.sp, color = textColor, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
        Text(text = stringResource(R.string.bazi_fortune_next_year), fontSize = 14.sp, color = titleColor, modifier = Modifier.click(onNext))
    }
}
