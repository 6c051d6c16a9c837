/*
 * Tests DatePicker inside a Robolectric activity. The first test sets single mode and a listener
 * that collects picked days, then calls setDate(2024, 2, 1). It measures the picker 700 pixels
 * wide with free height, lays it out and sends a down-up touch to its first child, expecting
 * exactly one pick with solarYear 2024 and monthRelation 0. The second test expects a
 * RuntimeException when a listener is set before any mode.
 */
package com.wz.platform.tools.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wz.platform.common.bean.MonthDayInfo;
import com.wz.platform.tools.calendar.ui.view.monthview.DatePicker;
import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /** In single mode a tap on a day of the shown month picks that day. */
    @Test
    public void tapPicksTheDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatePicker picker = new DatePicker(activity);
        List<MonthDayInfo> picked = new ArrayList<>();
        // The mode is set before the listener; the second test shows that the reverse order
        // throws.
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener((bean, lunar, finished) -> picked.add(bean));
        picker.setDate(2024, 2, 1);
        picker.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 700, picker.getMeasuredHeight());

        // Touches go to the first child, in that child's own coordinates.
        View month = picker.getChildAt(0);
        // the middle of row 2, column 3
        float x = 350f, y = 250f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The same point for down and up, 50 ms apart, so the gesture is a tap rather than a drag.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(1, picked.size());
        assertEquals(2024, picked.get(0).solarYear);
        assertEquals(0, picked.get(0).monthRelation);
    }

    /** A pick listener needs single mode first. */
    @Test
    public void pickListenerNeedsSingleMode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatePicker picker = new DatePicker(activity);
        assertThrows(RuntimeException.class, () -> picker.setOnDatePickedListener((bean, lunar, finished) -> { }));
    }
}
