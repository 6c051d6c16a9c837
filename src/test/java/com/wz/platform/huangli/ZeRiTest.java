package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.database.ZeriCollectDataManager;
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

        int expected = 0;
        Solar day = Solar.fromCalendar(Calendar.getInstance());
        for (int i = 0; i < ZeRiMainActivity.SEARCH_DAYS; i++) {
            if (day.next(i).getLunar().getDayYi().contains("嫁娶")) expected++;
        }
        RecyclerView results = activity.findViewById(R.id.zeri_main_results);
        assertEquals(expected, results.getAdapter().getItemCount());
        assertTrue(expected > 0);

        layout(results);
        results.getChildAt(0).findViewById(R.id.almanac_zeri_item_commit).performClick();
        List<ResultData.Item> collects = ZeriCollectDataManager.getInstance(activity).getAllCollects();
        assertEquals(1, collects.size());
        assertEquals("嫁娶", collects.get(0).zeriType.name);
        assertTrue(Solar.fromDate(new java.util.Date(collects.get(0).time)).getLunar().getDayYi().contains("嫁娶"));
    }
}
