/*
 * Checks FestivalActivity's lists against counts worked out directly with the lunar calendar
 * library. For the first tab it counts the Buddhist festivals over the 60 days from today that
 * don't recur every month, plus all Taoist festivals, and expects the adapter to hold that many
 * rows. After selecting the fourth tab it expects one row per solar-term day in the next 200 days.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nlf.calendar.FotoFestival;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.TaoFestival;
import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.festival.activity.FestivalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FestivalActivityTest {

    @Test
    public void theFirstTabListsTheBuddhistAndTaoistFeastsOfTheNext60Days() {
        // Initialized before the activity is built, so MMKV is ready when the activity is created.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FestivalActivity activity = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tools_festival_tabs);
        // Five tabs in all; the 60-day feast list is the one shown at start.
        assertEquals(5, tabs.getTabCount());
        int expected = 0;
        Solar today = Solar.fromCalendar(Calendar.getInstance());
        for (int i = 0; i < 60; i++) {
            Lunar lunar = today.next(i).getLunar();
            // Buddhist festivals that recur monthly are left out of the count, while every Taoist
            // festival is counted.
            for (FotoFestival f : lunar.getFoto().getFestivals()) if (!f.isEveryMonth()) expected++;
            expected += lunar.getTao().getFestivals().size();
        }
        RecyclerView list = activity.findViewById(R.id.tools_festival_list);
        assertEquals(expected, list.getAdapter().getItemCount());

        // 节气: every solar term of the next 200 days, one row each
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        int terms = 0;
        for (int i = 0; i < 200; i++) if (!today.next(i).getLunar().getJieQi().isEmpty()) terms++;
        assertEquals(terms, list.getAdapter().getItemCount());
        // Guards against both counts being zero or tiny, which would let the equality above pass
        // without proving anything.
        assertTrue(terms >= 13);
    }
}
