/*
 * Exercises the ZeRi screens. A 嫁娶 search on ZeRiMainActivity must list exactly the days within
 * SEARCH_DAYS whose lunar yi contains 嫁娶, and collecting the first result must store it through
 * ZeriCollectDataManager. Two more tests bind and draw a ZeriItemDateView directly. layout gives a
 * view an exact 1080 by 4000 px size, so a RecyclerView creates its item views before the test
 * reads its children.
 */
package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.customview.ZeriItemDateView;
import com.wz.platform.huangli.database.ZeriCollectDataManager;
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZeRiTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aWeddingSearchListsTheDaysWhoseYiHasItAndOneCanBeCollected() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ZeRiMainActivity activity = Robolectric.buildActivity(ZeRiMainActivity.class).setup().visible().get();

        // the first category (常用) starts with 嫁娶
        RecyclerView items = activity.findViewById(R.id.zeri_main_items);
        layout(items);
        View marry = items.getChildAt(0);
        assertEquals("嫁娶", ((TextView) marry).getText().toString());
        marry.performClick();

        // Counts the expected matches with the library: offsets 0 to SEARCH_DAYS - 1 from today,
        // so the range starts with today itself, each day kept when its yi list contains 嫁娶.
        int expected = 0;
        Solar day = Solar.fromCalendar(Calendar.getInstance());
        for (int i = 0; i < ZeRiMainActivity.SEARCH_DAYS; i++) {
            if (day.next(i).getLunar().getDayYi().contains("嫁娶")) expected++;
        }
        RecyclerView results = activity.findViewById(R.id.zeri_main_results);
        assertEquals(expected, results.getAdapter().getItemCount());
        // A positive count also makes sure the collect tap below has a row to act on.
        assertTrue(expected > 0);

        layout(results);
        // Tapping the first row's collect control must leave exactly one stored item, so the
        // collection store has to start empty in this run.
        results.getChildAt(0).findViewById(R.id.almanac_zeri_item_commit).performClick();
        List<ResultData.Item> collects = ZeriCollectDataManager.getInstance(activity).getAllCollects();
        assertEquals(1, collects.size());
        assertEquals("嫁娶", collects.get(0).zeriType.name);
        // The stored time is epoch milliseconds; turning it back into a date and checking its yi
        // shows the collected day matches the search.
        assertTrue(Solar.fromDate(new java.util.Date(collects.get(0).time)).getLunar().getDayYi().contains("嫁娶"));
    }

    @Test
    public void aDateCardReusedForALunarOnlyDayDrawsItsDayAtFullSize() {
        ZeriItemDateView view = new ZeriItemDateView(RuntimeEnvironment.getApplication());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        List<Float> daySizes = new ArrayList<>();
        // This Canvas records the text size of every drawText call for the string 24, the day
        // number, and still draws it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if ("24".equals(text)) daySizes.add(paint.getTextSize());
                super.drawText(text, x, y, paint);
            }
        };
        // a list row first shows a day with its 宜 line, then is bound to a lunar-only day
        view.setData("24", "7", "明天", "九月初五", "星期二", "冲虎", "丁酉年 庚戌月 甲申日", "星神：金匮",
                "十二神：开日", 0, false, "二十八宿：虚", true, "结婚");
        // Across both draws exactly one drawText of 24 must happen, at 45 dp; the second binding
        // differs only in its second argument (九月 rather than 7) and its eleventh (true rather
        // than false).
        view.draw(canvas);
        view.setData("24", "九月", "明天", "九月初五", "星期二", "冲虎", "丁酉年 庚戌月 甲申日", "星神：金匮",
                "十二神：开日", 0, true, "二十八宿：虚", true, "结婚");
        view.draw(canvas);
        assertEquals(1, daySizes.size());
        // 45 dp is converted to px by the display density, e.g. 45 × 1.0 = 45 px at density 1.0,
        // and compared within 0.01.
        assertEquals(45 * density, daySizes.get(0), 0.01f);
    }

    @Test
    public void aDateCardWithNoAuspiciousTextDrawsItsOtherLines() {
        ZeriItemDateView view = new ZeriItemDateView(RuntimeEnvironment.getApplication());
        view.setData("24", "7", "明天", "九月初五", "星期二", "冲虎", "丁酉年 庚戌月 甲申日", "星神：金匮",
                "十二神：开日", 0, false, "二十八宿：虚", true, null);
        // No assertion: with null as the last argument, draw must still complete without throwing.
        view.draw(new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)));
    }
}
