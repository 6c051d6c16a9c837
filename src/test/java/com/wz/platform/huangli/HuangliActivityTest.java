/*
 * Opens HuangliActivity for a chosen day or for today and compares its lunar date, ganzhi, yi, ji
 * and festival texts with values from the com.nlf.calendar lunar library. open passes the day as
 * epoch milliseconds in the ext_data extra, or leaves the extra out for today, and text reads a
 * TextView by id. The second test also taps the next-day button and checks that the page
 * recomputes its texts for the following day.
 */
package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.ui.activity.HuangliActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HuangliActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private HuangliActivity open(Calendar day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuangliActivity.class);
        // With a null day no extra is added, and the page shows the current date, as the second
        // test expects.
        if (day != null) {
            intent.putExtra("ext_data", day.getTimeInMillis());
        }
        return Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
    }

    private static String text(HuangliActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lunarNewYearShowsItsLunarDateGanZhiAndYi() {
        // clear() zeroes every field first, so only the date and 09:00 set below count; the date
        // is the 2024 Spring Festival, asserted below as 正月初一 and 春节.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 10, 9, 0);
        HuangliActivity activity = open(day);

        Lunar lunar = Solar.fromYmd(2024, 2, 10).getLunar();
        assertEquals("正月初一", text(activity, R.id.huangli_lunar_text));
        assertEquals("甲辰年 丙寅月 甲辰日", text(activity, R.id.huangli_ganzhi_text));
        // Yi and ji are shown as the library's lists joined by single spaces, so the expected text
        // is built from the library rather than written out.
        assertEquals(String.join(" ", lunar.getDayYi()), text(activity, R.id.huangli_yi_text));
        assertEquals(String.join(" ", lunar.getDayJi()), text(activity, R.id.huangli_ji_text));
        // Only the first space-separated word is compared, so other festival names may follow it.
        assertEquals("春节", text(activity, R.id.huangli_festival_text).split(" ")[0]);
    }

    @Test
    public void todayAndTheNextDayAreComputedForThemselves() {
        HuangliActivity activity = open(null);
        Lunar today = Solar.fromCalendar(Calendar.getInstance()).getLunar();
        // The expected lunar text joins the library's month name, the character 月 and the day
        // name, the same form as 正月初一 in the first test.
        assertEquals(today.getMonthInChinese() + "月" + today.getDayInChinese(), text(activity, R.id.huangli_lunar_text));
        assertEquals(String.join(" ", today.getDayYi()), text(activity, R.id.huangli_yi_text));

        activity.findViewById(R.id.huangli_next_day).performClick();
        // next(1) moves the lunar date one day forward; only the day's ganzhi at the end of the
        // ganzhi line is checked, since the year and month parts need not change.
        Lunar next = today.next(1);
        assertEquals(next.getMonthInChinese() + "月" + next.getDayInChinese(), text(activity, R.id.huangli_lunar_text));
        assertEquals(true, text(activity, R.id.huangli_ganzhi_text).endsWith(next.getDayInGanZhi() + "日"));
    }
}
