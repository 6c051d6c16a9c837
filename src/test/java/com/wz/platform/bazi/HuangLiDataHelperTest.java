/*
 * Compares HuangLiDataHelper.getZhiRiXingShen, which takes a month-branch index and a day-branch
 * index, with the lunar library's day spirit name joined to its type. The comparison runs over 40
 * consecutive days from 2026-12-16. The test also checks that indexes 12 higher give the same
 * answer.
 */
package com.wz.platform.bazi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.wz.platform.bazi.util.HuangLiDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuangLiDataHelperTest {

    @Test
    public void theZhiRiXingShenOfADayFollowsItsMonthAndDayBranches() {
        Context context = RuntimeEnvironment.getApplication();
        Solar day = Solar.fromYmd(2026, 12, 16);
        for (int i = 0; i < 40; i++, day = day.next(1)) {
            Lunar lunar = day.getLunar();
            // The date is the assertion message, so a failure names the day that differs.
            assertEquals(day.toYmd(), lunar.getDayTianShen() + lunar.getDayTianShenType(),
                    HuangLiDataHelper.getZhiRiXingShen(context, lunar.getMonthZhiIndex(), lunar.getDayZhiIndex()));
        }
        // both indexes are taken modulo 12
        assertEquals(HuangLiDataHelper.getZhiRiXingShen(context, 2, 5), HuangLiDataHelper.getZhiRiXingShen(context, 14, 17));
    }
}
