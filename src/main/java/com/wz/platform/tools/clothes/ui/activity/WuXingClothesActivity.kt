/*
 * Renders the 五行穿衣 screen in Compose from WuXingClothesViewModel. It shows a month header with
 * arrows that move the selection by one month, a week grid from monthDays, and one section per
 * advised element listing its color names. A date is selected once the composition is ready, and
 * each day tap selects that day, which also fetches its clothing data into clothesLiveData.
 * Subclasses can supply their own view model and replace the arrows, day cells, sections, toolbar
 * and colors.
 */
package com.wz.platform.tools.clothes.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.tools.R
import com.wz.platform.tools.clothes.viewmodel.WuXingClothesViewModel
import java.util.Calendar
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.components.TopBar
import oms.mmc.compose.fast.ext.observeAsState

/**
 * 五行穿衣：月历上选一天，看那天宜穿的五行与颜色。子类可换日历格、说明块、标题栏与配色。
 */
open class WuXingClothesActivity : BaseComposeActivity() {
    private val defaultViewModel by viewModels<WuXingClothesViewModel>()

    /**
     * An override must return the same instance every time, since each render and each click calls
     * this again.
     */
    open fun getViewModel(): WuXingClothesViewModel = defaultViewModel

    /** 0 shows a text arrow */
    open fun getLeftArrowRes(): Int = 0

    /**
     * Follows the same rule as the left arrow: 0 draws a ">" text instead.
     */
    open fun getRightArrowRes(): Int = 0

    /**
     * Starts on today.
     */
    open fun bindViewModel() {
        getViewModel().selectDay(Calendar.getInstance())
    }

    override fun onComposeReady() {
        // If an override of bindViewModel selects no day, the header shows today's month and no
        // clothing is loaded.
        bindViewModel()
    }

    @Composable
    override fun RenderContent() {
        // Falls back to now while no date is selected, so the header always has a year and month.
        val selected = getViewModel().selectedDateLiveData.observeAsState() ?: Calendar.getInstance()
        val clothes = getViewModel().clothesLiveData.observeAsState()
        Column(modifier = Modifier.fillMaxSize().background(getBackgroundColor()).verticalScroll(rememberScrollState())) {
            renderToolbar()
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                renderArrow(getLeftArrowRes(), "<") { getViewModel().moveMonth(-1) }
                // Calendar.MONTH is 0-based, hence the + 1.
                Text(
                    text = stringResource(R.string.clothes_month, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1),
                    modifier = Modifier.weight(1f), color = Color.White, fontSize = 17.sp
                )
                renderArrow(getRightArrowRes(), ">") { getViewModel().moveMonth(1) }
            }
            // monthDays pads the first week with null, so chunks of 7 line up with Sunday-first
            // columns; a month starting on Wednesday begins with 3 blanks.
            getViewModel().monthDays().chunked(7).forEach { week ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween) {
                    for (i in 0 until 7) {
                        val day = week.getOrNull(i)
                        // Blanks and the short last week get a 30dp box, so SpaceBetween keeps the
                        // columns aligned.
                        if (day == null) Box(modifier = Modifier.size(30.dp)) else renderDay(day)
                    }
                }
            }
            Column(modifier = Modifier.padding(16.dp)) {
                val colors = clothes?.color.orEmpty()
                // Each advised element shows its description and then its color names. wuXingId
                // picks the color list, so for example 3 reads color[3] and joins each dec with 、.
                // An id without a list gives an empty line.
                clothes?.data?.wuXingClothing?.dec.orEmpty().forEach { item ->
                    val names = colors.getOrNull(item.wuXingId).orEmpty().joinToString("、") { it.dec }
                    renderSection(item.title, item.desc + "\n" + names)
                    // Acts as a spacer between sections.
                    Box(modifier = Modifier.padding(top = 10.dp))
                }
            }
        }
    }

    @Composable
    private fun renderArrow(res: Int, text: String, onClick: () -> Unit) {
        // The click area is the same 30dp whether the arrow is an image or text.
        val modifier = Modifier.size(30.dp).clickable { onClick() }
        if (res != 0) {
            Image(painter = painterResource(res), contentDescription = text, modifier = modifier)
        } else {
            Box(modifier = modifier, contentAlignment = Alignment.Center) { Text(text = text, color = Color.White) }
        }
    }

    @Composable
    open fun renderDay(dayData: WuXingClothesViewModel.DayData) {
        val selected = getViewModel().selectedDateLiveData.observeAsState()
        // Stays false until a date is selected, and it compares year and day of year, not time of
        // day.
        val isSelected = selected?.let { getViewModel().isSelectedDay(it, dayData.calendar) } ?: false
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(if (isSelected) selectedBackgroundColor() else Color(0xFFF5F5F5), RoundedCornerShape(30.dp))
                .clickable { getViewModel().selectDay(dayData.calendar) },
            contentAlignment = Alignment.Center
        ) {
            // Today shows 今 in place of its number unless it is the selected day.
            Text(text = if (dayData.isToday && !isSelected) "今" else dayData.day.toString(),
                color = if (isSelected) selectedTextColor() else normalTextColor(), fontSize = 16.sp)
        }
    }

    @Composable
    open fun renderSection(title: String, desc: String) {
        Column(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(10.dp)) {
            Text(text = title, color = Color.Black, fontSize = 14.sp)
            Text(text = desc, color = Color(0xFF666666), fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        }
    }

    @Composable
    open fun renderToolbar() {
        TopBar(title = stringResource(R.string.clothes_title))
    }

    @Composable
    open fun getBackgroundColor(): Color = Color(0xFFE0914A)

    @Composable
    protected open fun selectedBackgroundColor(): Color = Color(0xFFB8312F)

    @Composable
    protected open fun selectedTextColor(): Color = Color.White

    @Composable
    protected open fun normalTextColor(): Color = Color(0xFF333333)
}
