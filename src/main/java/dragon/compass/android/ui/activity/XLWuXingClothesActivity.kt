/*
 * Extends the base five-elements clothing calendar screen, reachable by the ARouter path below,
 * and replaces its view model, arrow drawables, toolbar, background, section card and day cell.
 * Each day cell reads the selected date and the luopan rights flag as Compose state. A day can be
 * selected if it falls on or before today or if the rights flag is true. Tapping any other day
 * logs an event and routes to a VIP page instead.
 */
package dragon.compass.android.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.util.CommonView
import com.wz.platform.tools.clothes.ui.activity.WuXingClothesActivity
import com.wz.platform.tools.clothes.viewmodel.WuXingClothesViewModel

import dragon.compass.android.R
import dragon.compass.android.viewmodel.XLWuXingClothesViewModel

import java.util.Calendar

import oms.mmc.actresult.router.Router
import oms.mmc.compose.fast.ext.observeAsState
import oms.mmc.fastevent.core.EventHandle

@Route(path = "/app_xunlong/clothes_guide")
class XLWuXingClothesActivity : WuXingClothesActivity() {

    /**
     * Created lazily by viewModels, and getViewModel returns this same instance, so the base class
     * and these overrides share one selected date and one rights flag.
     */
    private val clothesViewModel by viewModels<XLWuXingClothesViewModel>()

    override fun getViewModel() = clothesViewModel

    override fun getLeftArrowRes(): Int = R.drawable.xl_clothes_date_left

    override fun getRightArrowRes(): Int = R.drawable.xl_clothes_date_right

    /**
     * Runs the base binding first, then calls observeLuopanRights with this activity.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        clothesViewModel.observeLuopanRights(this)
    }

    /**
     * Override rendering of calendar day to support lock UI.
     */
    @Composable
    override fun renderDay(dayData: WuXingClothesViewModel.DayData) {
        val selectedDay = getViewModel().selectedDateLiveData.observeAsState()
        // A null selected date counts as not selected, so the cell uses the grey background and
        // normal text colour.
        val isSelectedDay = selectedDay?.let {
            getViewModel().isSelectedDay(it, dayData.calendar)
        } ?: false

        val rightsState = clothesViewModel.luopanRightsLiveData.observeAsState()
        // Until luopanRightsLiveData holds a value, rights count as absent, so future days stay
        // locked.
        val hasLuopanRights = rightsState ?: false

        val circleBackground = if (isSelectedDay) selectedBackgroundColor() else Color(0xFFF5F5F5)
        val textColor = if (isSelectedDay) selectedTextColor() else normalTextColor()
        // Today shows "今" only while it is not the selected day; once selected it shows its day
        // number like any other date.
        val dayText = if (dayData.isToday && !isSelectedDay) "今" else dayData.day.toString()

        val notAfterToday = isDateNotAfterToday(dayData)
        // Example: yesterday or today is always unlocked; tomorrow is unlocked only when
        // hasLuopanRights is true.
        val isUnlocked = notAfterToday || hasLuopanRights
        
        val iconRes = getLockIconRes()
        
        Box(
            modifier = Modifier.size(30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner circle carries the click. An unlocked day updates the view model's
            // selection, and a locked day opens the VIP page without changing the selection.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(30.dp)
                    .background(circleBackground, RoundedCornerShape(30.dp))
                    .clickable { 
                        if (isUnlocked) {
                            clothesViewModel.selectDay(dayData.calendar)
                        } else {
                            openVipPage()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = dayText,
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The badge is drawn only on locked days and is shifted 4dp right and 4dp up, so it
            // overhangs the top-right corner of the 30dp cell. A resource id of 0 skips it.
            if (!isUnlocked && iconRes != 0) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 4.dp, y = (-4).dp)
                        .size(22.dp)
                )
            }
        }
    }

    /**
     * Draws a card with a title, a thin divider and a description on a light rounded background.
     */
    @Composable
    override fun renderSection(title: String, desc: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.base_color_f5), RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title, color = colorResource(R.color.black), fontSize = 14.sp
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .height(0.5.dp),
                color = colorResource(R.color.color_DDDDDD)
            )
            Text(
                text = desc,
                modifier = Modifier.fillMaxSize(),
                color = colorResource(R.color.base_color_666),
                fontSize = 14.sp
            )
        }
    }

    @Composable
    override fun renderToolbar() {
        CommonView.TitleBar("五行穿衣")
    }

    @Composable
    override fun getBackgroundColor(): Color {
        return Color(0xFFE0914A)
    }

    private fun getLockIconRes(): Int {
        return R.drawable.xl_clothes_equity_tag
    }

    /**
     * Logs the analytics event before navigating to the advanced rights route.
     */
    private fun openVipPage() {
        EventHandle.onEvent("V124_chuanyi_vip_click|穿衣指南页点击未解锁日子")
        Router.navigation("/compass/quanyi_gaoji")
    }

    /**
     * Compares at day granularity by setting both the current time and the cell's date to
     * midnight. The cell's calendar is cloned, so the DayData instance is not changed.
     */
    private fun isDateNotAfterToday(dayData: WuXingClothesViewModel.DayData): Boolean {
        val start = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)

        val day = dayData.calendar.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)

        // Equal dates are not "after", so today returns true. Example: a cell stamped 23:59 today
        // becomes today's midnight, which equals start, so the result is true.
        return !day.after(start)
    }
}
