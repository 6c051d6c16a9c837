/*
 * Compose pieces for a chart screen: PaiPanLinesView draws PaiPanSingleLineData rows as
 * equal-width cells. DaYunView and the three list views built on liuItemRow show selectable rows
 * of zhuItem cards. HourJudgeWidget, QiYunInfoView and GanZhiRelationView add the hour choice,
 * start info and relation text. None keeps state: each draws from its arguments, reports taps
 * through callbacks, and shows selection only from the selected or current items the caller passes
 * back in.
 */
package com.wz.platform.bazi.ui.component.paipan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.util.PaiPanBaseUtil
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataPanBean
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanDataZhuBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.util.PanDataUtil
import oms.mmc.compose.fast.ext.withClick
import java.util.Calendar

private val textColor = Color(0xFF373737)
private val subTextColor = Color(0xFF919191)
private val selectedColor = Color(0xFFB8862E)

/** 行标题（盘面左侧） */
@Composable
private fun lineTitle(typeEnum: PaiPanLineInfoEnum): String = when (typeEnum) {
    // Only ten row types get a title. LINE_TITLE, LINE_SIZHU_BAZI, LINE_QIYUN_JIAOYUN, both tips
    // types and LINE_GUJI fall through to else and give an empty string.
    PaiPanLineInfoEnum.LINE_ZHU_XING -> stringResource(R.string.pan_line_zhu_xing)
    PaiPanLineInfoEnum.LINE_TIAN_GAN -> stringResource(R.string.pan_line_tian_gan)
    PaiPanLineInfoEnum.LINE_DI_ZHI -> stringResource(R.string.pan_line_di_zhi)
    PaiPanLineInfoEnum.LINE_ZANG_GAN -> stringResource(R.string.pan_line_zang_gan)
    PaiPanLineInfoEnum.LINE_FU_XING -> stringResource(R.string.pan_line_fu_xing)
    PaiPanLineInfoEnum.LINE_XING_YUN -> stringResource(R.string.pan_line_xing_yun)
    PaiPanLineInfoEnum.LINE_ZI_ZUO -> stringResource(R.string.pan_line_zi_zuo)
    PaiPanLineInfoEnum.LINE_KONG_WANG -> stringResource(R.string.pan_line_kong_wang)
    PaiPanLineInfoEnum.LINE_NA_YIN -> stringResource(R.string.pan_line_na_yin)
    PaiPanLineInfoEnum.LINE_SHEN_SHA -> stringResource(R.string.pan_line_shen_sha)
    else -> ""
}

/**
 * 盘面：每行一个标题加若干列，列依次为四柱和选中的运限；点击一列交给该行的 clickItemCallback
 */
@Composable
fun PaiPanLinesView(modifier: Modifier = Modifier, dataList: List<PaiPanSingleLineData>) {
    Column(modifier = modifier.padding(horizontal = 6.dp)) {
        dataList.forEach { line ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = line.topBottomPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title column is a fixed 36dp, so rows with and without needLeftTitle spread
                // their cells over different widths.
                if (line.needLeftTitle) {
                    Text(
                        text = lineTitle(line.typeEnum),
                        modifier = Modifier.width(36.dp),
                        fontSize = 11.sp,
                        color = subTextColor
                    )
                }
                // Column count depends on the line's subtype. A subtype not listed gives 0, so
                // that row shows only its title, if any.
                val count = when (line) {
                    is PaiPanSingleLineCommonData -> line.list.size
                    is PaiPanSingleLineGanZhiLineData -> line.ganZhiList.size
                    is PaiPanSingleLineZangGanShenShaData -> line.list.size
                    else -> 0
                }
                for (index in 0 until count) {
                    Column(
                        modifier = Modifier.weight(1f).withClick {
                            line.clickItemCallback?.invoke(index, line.typeEnum.flag)
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // In a PaiPanSingleLineZangGanShenShaData row each value of the cell
                        // stacks as its own text. LINE_SHEN_SHA rows show the value alone, and
                        // other rows append the mark: value X with mark Y gives XY, and a null
                        // mark gives just X.
                        when (line) {
                            is PaiPanSingleLineCommonData -> cellText(line.list[index], line)
                            is PaiPanSingleLineGanZhiLineData -> {
                                ganZhiText(line.ganZhiList[index], line)
                                // zhiShenList is optional and may be shorter than ganZhiList. Only
                                // the mark of the first entry for this column is shown, and
                                // nothing at all when it is null or empty.
                                val mark = line.zhiShenList?.getOrNull(index)?.firstOrNull()?.mark
                                if (!mark.isNullOrEmpty()) {
                                    Text(text = mark, fontSize = 10.sp, color = subTextColor)
                                }
                            }
                            is PaiPanSingleLineZangGanShenShaData -> line.list[index].forEach { v ->
                                val text = if (line.typeEnum == PaiPanLineInfoEnum.LINE_SHEN_SHA) v.value else "${v.value}${v.mark ?: ""}"
                                cellText(text, line)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun cellText(text: String, line: PaiPanSingleLineData) {
    // A resource id of 0 means no colour was set, so the file's default textColor is used. Any
    // other value must be a valid colour resource.
    val color = if (line.valueTextColorResource != 0) colorResource(line.valueTextColorResource) else textColor
    Text(text = text, fontSize = line.valueTextSize, color = color, textAlign = TextAlign.Center)
}

@Composable
private fun ganZhiText(value: String, line: PaiPanSingleLineData) {
    // Colour comes from PaiPanBaseUtil only when showSiZhuColor is on and the value is non-empty,
    // so an empty cell is never looked up. Italic is decided by PanDataUtil.shouldShowItalic.
    val color = if (line.showSiZhuColor && value.isNotEmpty()) colorResource(PaiPanBaseUtil.getGanZhiColorRes(value)) else textColor
    Text(
        text = value,
        fontSize = line.valueTextSize,
        color = color,
        fontStyle = if (PanDataUtil.shouldShowItalic(line.showYinGanItalic, value)) FontStyle.Italic else FontStyle.Normal
    )
}

/** 盘面下方的说明 */
@Composable
fun XiPanTipsView(modifier: Modifier = Modifier, activity: FragmentActivity?) {
    Text(
        text = stringResource(R.string.pan_xipan_tips),
        modifier = modifier.padding(horizontal = 10.dp),
        fontSize = 11.sp,
        color = subTextColor
    )
}

/**
 * 时辰校正：列出十二时辰，选中后以原生日当天该时辰的起点回调
 */
@Composable
fun HourJudgeWidget(
    modifier: Modifier = Modifier,
    isExample: Boolean,
    originalTimeStamp: Long,
    onTimeHourSelected: (Long) -> Unit
) {
    val original = Calendar.getInstance().apply { timeInMillis = originalTimeStamp }
    // Maps the hour to a two-hour slot index from 0 to 11. Hour 23 gives (24/2)%12 = 0 and hour 0
    // gives 0. Hours 1 and 2 give 1, and hour 22 gives 11.
    val currentZhi = ((original.get(Calendar.HOUR_OF_DAY) + 1) / 2) % 12
    // Each character of this string becomes one chip, and its position is the index compared with
    // currentZhi.
    val zhi = stringResource(R.string.pan_hour_judge_zhi)
    Column(modifier = modifier.background(Color.White).padding(horizontal = 10.dp, vertical = 6.dp)) {
        Text(text = stringResource(R.string.pan_hour_judge_title), fontSize = 12.sp, color = subTextColor)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // In an example the chips are still shown but take no taps, because enabled drops
            // their click modifier.
            itemsIndexed(zhi.toList()) { index, name ->
                chip(text = "$name", selected = index == currentZhi, enabled = !isExample) {
                    // Keeps the date of originalTimeStamp and sets the hour to index*2 with
                    // minutes, seconds and milliseconds cleared, so index 3 gives 06:00. Index 0
                    // keeps hour 23 when the original hour is 23, instead of going to 00:00 of
                    // that date.
                    val time = Calendar.getInstance().apply {
                        timeInMillis = originalTimeStamp
                        set(Calendar.HOUR_OF_DAY, if (index == 0 && original.get(Calendar.HOUR_OF_DAY) == 23) 23 else index * 2)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    onTimeHourSelected(time.timeInMillis)
                }
            }
        }
    }
}

@Composable
private fun chip(text: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    // The border is applied before the padding, so it encloses the padded text. A disabled chip
    // keeps its look but gets no click handler.
    Text(
        text = text,
        modifier = Modifier
            .border(1.dp, if (selected) selectedColor else Color(0xFFDDDDDD), RoundedCornerShape(4.dp))
            .then(if (enabled) Modifier.withClick(onClick) else Modifier)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        fontSize = 12.sp,
        color = if (selected) selectedColor else textColor
    )
}

/** 起运、交运和当前年龄；确认按钮回到当前时间 */
@Composable
fun QiYunInfoView(
    modifier: Modifier = Modifier,
    xiPanData: PaiPanDataXiPanBean,
    age: String,
    onConfirm: () -> Unit
) {
    Row(modifier = modifier.padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = xiPanData.pan.qiYun, fontSize = 12.sp, color = textColor)
            Text(text = xiPanData.pan.jiaoYun, fontSize = 12.sp, color = textColor)
            // The age line is left out when age is empty, while qiYun and jiaoYun always show.
            if (age.isNotEmpty()) {
                Text(text = stringResource(R.string.pan_qiyun_age, age), fontSize = 12.sp, color = subTextColor)
            }
        }
        // This chip is always drawn as selected and only calls onConfirm.
        chip(text = stringResource(R.string.pan_qiyun_now), selected = true, onClick = onConfirm)
    }
}

@Composable
private fun zhuItem(title: String, zhu: PaiPanDataZhuBean, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .border(1.dp, if (selected) selectedColor else Color(0xFFEEEEEE), RoundedCornerShape(4.dp))
            .withClick(onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, fontSize = 10.sp, color = subTextColor)
        Text(text = zhu.tianGan.value, fontSize = 14.sp, color = if (selected) selectedColor else textColor)
        Text(text = zhu.diZhi.value, fontSize = 14.sp, color = if (selected) selectedColor else textColor)
    }
}

/**
 * 大运行（小运在前）和所选大运的流年行：点大运 onEdit，点小运 onXiaoYunClick，点流年 onDaYunClick
 */
@Composable
fun DaYunView(
    modifier: Modifier = Modifier,
    list: PaiPanDataPanBean,
    selectedDaYun: PaiPanDataDaYunXiaoYunBean?,
    selectedXiaoYun: PaiPanDataDaYunXiaoYunBean?,
    onEdit: (PaiPanDataDaYunXiaoYunBean) -> Unit,
    onDaYunClick: (PaiPanDataDaYunXiaoYunBean) -> Unit,
    onXiaoYunClick: (PaiPanDataDaYunXiaoYunBean) -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 10.dp)) {
        Text(text = stringResource(R.string.pan_dayun_liunian_dayun_title), fontSize = 12.sp, color = subTextColor)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // xiaoYun items come first in the same row as daYun. A xiaoYun item counts as selected
            // only when selectedDaYun is that very instance.
            itemsIndexed(list.xiaoYun) { _, item ->
                zhuItem("${item.year}", item, selectedDaYun === item) { onXiaoYunClick(item) }
            }
            // A daYun item counts as selected when year and index both equal selectedDaYun's, so
            // an equal copy still highlights it.
            itemsIndexed(list.daYun) { _, item ->
                zhuItem("${item.year}", item, selectedDaYun?.year == item.year && selectedDaYun.index == item.index) { onEdit(item) }
            }
        }
        // The liuNian row follows selectedDaYun and is hidden when nothing is selected or its list
        // is null or empty. Its items match selectedXiaoYun by year alone.
        val liuNian = selectedDaYun?.liuNian
        if (!liuNian.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.pan_dayun_liunian_liunian_title),
                modifier = Modifier.padding(top = 6.dp),
                fontSize = 12.sp,
                color = subTextColor
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                itemsIndexed(liuNian) { _, item ->
                    zhuItem("${item.year}", item, selectedXiaoYun?.year == item.year) { onDaYunClick(item) }
                }
            }
        }
    }
}

@Composable
private fun liuItemRow(
    modifier: Modifier,
    title: String,
    items: List<PaiPanDataLiuYueOrDayItemBean>,
    current: PaiPanDataLiuYueOrDayItemBean?,
    onClick: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    Column(modifier = modifier.padding(horizontal = 10.dp)) {
        Text(text = title, fontSize = 12.sp, color = subTextColor)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Items match current by index, not by identity, so a reloaded list keeps its
            // highlight when the caller's current item has the same index.
            itemsIndexed(items) { _, item ->
                zhuItem(item.title, item, current?.index == item.index) { onClick(item) }
            }
        }
    }
}

@Composable
fun LiuYueListView(
    modifier: Modifier = Modifier,
    items: List<PaiPanDataLiuYueOrDayItemBean>,
    currentLinYue: PaiPanDataLiuYueOrDayItemBean?,
    onClick: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    // The three list views differ only in their title resource; all row logic is in liuItemRow.
    liuItemRow(modifier, stringResource(R.string.pan_dayun_liunian_liuyue_title), items, currentLinYue, onClick)
}

@Composable
fun LiuRiListView(
    modifier: Modifier = Modifier,
    items: List<PaiPanDataLiuYueOrDayItemBean>,
    currentLiuRi: PaiPanDataLiuYueOrDayItemBean?,
    onClick: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    liuItemRow(modifier, stringResource(R.string.pan_dayun_liunian_liuri_title), items, currentLiuRi, onClick)
}

@Composable
fun LiuShiListView(
    modifier: Modifier = Modifier,
    items: List<PaiPanDataLiuYueOrDayItemBean>,
    currentLiuShi: PaiPanDataLiuYueOrDayItemBean?,
    onClick: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    liuItemRow(modifier, stringResource(R.string.pan_dayun_liunian_liushi_title), items, currentLiuShi, onClick)
}

/**
 * 干支关系：原局和各选中运限与四柱的天干、地支关系
 */
@Composable
fun GanZhiRelationView(
    modifier: Modifier = Modifier,
    showTianGanRelation: Boolean,
    showDiZhiRelation: Boolean,
    pan: PaiPanDataPanBean,
    liuNienItem: PaiPanDataDaYunXiaoYunBean?,
    xiaoYunItem: PaiPanDataDaYunXiaoYunBean?,
    currentDaYunItem: PaiPanDataLiuYueOrDayItemBean?,
    currentLiuNianItem: PaiPanDataLiuYueOrDayItemBean?,
    currentXiaoYunItem: PaiPanDataLiuYueOrDayItemBean?,
    onClick: () -> Unit
) {
    // Copies into new lists so the additions below never change pan's own relation lists.
    val tianGan = ArrayList<PaiPanDataTuShiInfoBean>(pan.tianGanTuShi)
    val diZhi = ArrayList<PaiPanDataTuShiInfoBean>(pan.diZhiTuShi)
    // Text order is the base chart's relations, then liuNienItem and xiaoYunItem, then
    // currentDaYunItem, currentLiuNianItem and currentXiaoYunItem. Null items and null lists add
    // nothing. So 2 base tianGan relations plus 1 from liuNienItem give three entries in that
    // order.
    listOf(liuNienItem, xiaoYunItem).forEach { item ->
        item?.tianGanTuShi?.let { tianGan.addAll(it) }
        item?.diZhiTuShi?.let { diZhi.addAll(it) }
    }
    listOf(currentDaYunItem, currentLiuNianItem, currentXiaoYunItem).forEach { item ->
        item?.tianGanTuShi?.let { tianGan.addAll(it) }
        item?.diZhiTuShi?.let { diZhi.addAll(it) }
    }
    Column(modifier = modifier) {
        // Only the title responds to taps; the relation lines below are plain text.
        Text(
            text = stringResource(R.string.pan_ganzhi_relation_title),
            modifier = Modifier.withClick(onClick),
            fontSize = 13.sp,
            color = textColor
        )
        // Each section is hidden by its own flag. A shown section with no relations prints only
        // its label and the full-width colon.
        if (showTianGanRelation) {
            Text(
                text = stringResource(R.string.pan_line_tian_gan) + "：" + tianGan.joinToString("  ") { it.relation },
                fontSize = 12.sp,
                color = subTextColor
            )
        }
        if (showDiZhiRelation) {
            Text(
                text = stringResource(R.string.pan_line_di_zhi) + "：" + diZhi.joinToString("  ") { it.relation },
                fontSize = 12.sp,
                color = subTextColor
            )
        }
    }
}
