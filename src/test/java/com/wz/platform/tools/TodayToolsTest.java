/*
 * Checks two list screens against the lunar calendar library: TwelveHourActivity's rows for
 * today's twelve double-hours, and ShengXiaoYunShiActivity's rows for the twelve zodiac animals.
 * The list helper measures and lays out the RecyclerView by hand at 1080 by 8000 pixels so that
 * all twelve rows exist as child views. title then reads a row's title by child position.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.hour.activity.TwelveHourActivity;
import com.wz.platform.tools.shengxiaoyunshi.ui.ShengXiaoYunShiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TodayToolsTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.tools_list);
        // A tall, exact height lets every row be laid out; rows beyond the laid-out area would
        // have no child view, and getChildAt would return null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // Child position matches adapter position only because the rows are laid out from the top
        // with no scrolling.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tools_item_title)).getText().toString();
    }

    @Test
    public void theTwelveHoursOfTodayStartWithZi() {
        TwelveHourActivity activity = Robolectric.buildActivity(TwelveHourActivity.class).setup().get();
        RecyclerView list = list(activity);
        assertEquals(12, list.getAdapter().getItemCount());
        Lunar today = Solar.fromCalendar(Calendar.getInstance()).getLunar();
        // The first row must start with 子时, then the 干支 that the library gives for today's first
        // time slot.
        assertEquals(true, title(list, 0).startsWith("子时 " + today.getTimes().get(0).getGanZhi()));
        // Only the prefix of the last row is checked.
        assertEquals(true, title(list, 11).startsWith("亥时 "));
    }

    @Test
    public void theAnimalOfTodaysClashIsMarkedXiangChong() {
        ShengXiaoYunShiActivity activity = Robolectric.buildActivity(ShengXiaoYunShiActivity.class).setup().get();
        RecyclerView list = list(activity);
        assertEquals(12, list.getAdapter().getItemCount());
        String chong = Solar.fromCalendar(Calendar.getInstance()).getLunar().getDayChongShengXiao();
        for (int i = 0; i < 12; i++) {
            String row = title(list, i);
            // A row must read exactly "属X：相冲" when it starts with today's clash animal X. For
            // example, if the day clashes with 马, the row starting "属马：" must be "属马：相冲". The row
            // text is the failure message.
            assertEquals(row, row.equals("属" + chong + "：相冲"), row.startsWith("属" + chong + "："));
        }
    }
}
