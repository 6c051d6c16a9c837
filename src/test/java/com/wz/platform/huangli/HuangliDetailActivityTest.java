/*
 * Opens HuangliDetailActivity for 5 March 2024 and checks the first tab's title, the first card's
 * title, that the card's grid shows the day's yi entries exactly in the library's order, and that
 * the list holds at least ten items. MMKV, the preferences store and the online data are set up
 * before the activity starts. RecyclerViews create their item views only during layout, so the
 * test measures and lays out both lists by hand at fixed sizes before reading their children.
 */
package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.ui.activity.HuangliDetailActivity;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HuangliDetailActivityTest {

    @Test
    public void detailCardsShowTheDaysYiAndItsGods() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // as the app's start does: the preferences store, and the online parameters of the app id
        SPUtils.getInstance();
        OnlineData.getInstance().init("10332");
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.MARCH, 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuangliDetailActivity.class);
        intent.putExtra("ext_data", day.getTimeInMillis());
        HuangliDetailActivity activity = Robolectric.buildActivity(HuangliDetailActivity.class, intent).setup().visible().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("宜忌", tabs.getTabAt(0).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A tall exact height gives the list room to create its first cards; child 0 is then the
        // first card, checked below to be the 宜 card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View yiCard = list.getChildAt(0);
        assertEquals("宜", ((TextView) yiCard.findViewById(R.id.alc_hldetail_title)).getText().toString());
        RecyclerView grid = yiCard.findViewById(R.id.alc_hldetail_top_rv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Laying out the inner grid creates its item views; each child then adds its title to
        // shown, in child order.
        grid.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.alc_hl_detail_top_title)).getText().toString());
        }
        Lunar lunar = Solar.fromYmd(2024, 3, 5).getLunar();
        // List equality compares order and content, so the grid must show exactly the library's yi
        // entries, in the same order, with nothing extra.
        assertEquals(lunar.getDayYi(), shown);
        // The adapter's count covers all items, not only those laid out, and only a lower bound of
        // ten is checked.
        assertTrue(list.getAdapter().getItemCount() >= 10);
    }
}
