/*
 * Checks that each open method on ToolsIntentHelper starts the expected activity class from a
 * plain FragmentActivity. After every call, next takes the next recorded Intent off the activity's
 * shadow and returns its component class name, so each assert uses up exactly one start. The last
 * part builds a RecordModel with no region and checks two things about openXingGeCardResult: it
 * passes the birthday through as an extra, and it sends the region id as an empty string.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.RecordModel;
import com.wz.platform.tools.util.ToolsIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class ToolsIntentHelperTest {

    @Test
    public void eachToolOpensItsScreen() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A Kotlin object, reached from Java through its INSTANCE field.
        ToolsIntentHelper h = ToolsIntentHelper.INSTANCE;
        h.openDecibel(a);
        // Class names are compared as strings, so moving or renaming a screen's class breaks this
        // test.
        assertEquals("com.wz.platform.tools.decibel.DecibelActivity", next(a));
        h.openOldCalendar(a);
        assertEquals("com.wz.platform.tools.calendar.ui.activity.OldHuangLiActivity", next(a));
        h.openCaiShen(a);
        assertEquals("com.wz.platform.tools.caishen.ui.CaiShenActivity", next(a));
        h.openXingGeCardInput(a);
        assertEquals("com.wz.platform.tools.xingge_color.XingGeCardInputActivity", next(a));
        h.openFestival(a);
        assertEquals("com.wz.platform.tools.festival.activity.FestivalActivity", next(a));
        h.openTwelveHour(a);
        assertEquals("com.wz.platform.tools.hour.activity.TwelveHourActivity", next(a));
        h.openWoodenFish(a);
        assertEquals("com.wz.platform.tools.other.ToolWoodenFishActivity", next(a));
        h.openBead(a);
        assertEquals("com.wz.platform.tools.other.ToolBeadActivity", next(a));
        h.openShengXiaoYunShi(a);
        assertEquals("com.wz.platform.tools.shengxiaoyunshi.ui.ShengXiaoYunShiActivity", next(a));
        h.openMahJong(a);
        assertEquals("com.wz.platform.tools.caishen.ui.MahJongActivity", next(a));

        RecordModel record = new RecordModel();
        record.setName("张三");
        record.setGender("male");
        record.setBirthday("19900101083000");
        h.openXingGeCardResult(a, record);
        // Read directly rather than through next, because the Intent's extras are checked as well.
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals("com.wz.platform.tools.xingge_color.XingGeCardInputResultActivity", result.getComponent().getClassName());
        assertEquals("19900101083000", result.getStringExtra("birthday"));
        // The record was given no region, and the extra still arrives as an empty string rather
        // than missing.
        assertEquals("", result.getStringExtra("regionId"));
    }

    private static String next(FragmentActivity a) {
        // Throws a NullPointerException if the previous call started nothing.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }
}
