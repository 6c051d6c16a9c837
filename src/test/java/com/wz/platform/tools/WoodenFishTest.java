/*
 * Checks ToolWoodenFishActivity's knock counter. Two clicks on the fish view must add two both to
 * the today count on screen and to the number kept by ToolsStorage. The starting value is read
 * from storage first, so the test doesn't assume the count begins at zero.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.other.ToolWoodenFishActivity;
import com.wz.platform.tools.util.ToolsStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WoodenFishTest {

    @Test
    public void eachKnockCountsAndTheCountIsKeptWhenTheScreenCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<ToolWoodenFishActivity> controller = Robolectric.buildActivity(ToolWoodenFishActivity.class).setup();
        ToolWoodenFishActivity activity = controller.get();
        // Read after setup(), so any count the activity found at start is the baseline.
        long before = ToolsStorage.Companion.getInstance().getWoodenFishLocalNum();

        activity.findViewById(R.id.wooden_fish_view).performClick();
        activity.findViewById(R.id.wooden_fish_view).performClick();
        // The label is 今天, a line break, then the running total.
        assertEquals("今天\n" + (before + 2), ((TextView) activity.findViewById(R.id.today_num_view)).getText().toString());

        // The stored count is read right after finish(), with no further lifecycle steps driven.
        activity.finish();
        assertEquals(before + 2, ToolsStorage.Companion.getInstance().getWoodenFishLocalNum());
    }
}
