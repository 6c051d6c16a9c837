/*
 * Checks the date picker that AlcBaseDateFragment shows: its hour wheel is hidden, its day wheel
 * is visible, and it opens on the calendar date it is given. DateFragment is a minimal concrete
 * subclass, with a bare FrameLayout binding and an empty initData, hosted in a SupportActivity.
 * showDatePicker adds the fragment at once, asks it to show the picker, and fetches the picker
 * view from the latest popup window Robolectric recorded.
 */
package com.wz.platform.huangli.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportActivity;
import oms.mmc.R;
import oms.mmc.widget.DatePickerView;

@RunWith(RobolectricTestRunner.class)
public class AlcBaseDateFragmentTest {

    public static class DateFragment extends AlcBaseDateFragment<ViewBinding> {
        @Override
        protected ViewBinding createBinding() {
            FrameLayout root = new FrameLayout(requireContext());
            // ViewBinding's only method is getRoot, so a lambda returning the FrameLayout serves
            // as the binding.
            return () -> root;
        }

        @Override
        protected void initData() {
        }
    }

    private static DatePickerView showDatePicker(Calendar calendar) {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        DateFragment fragment = new DateFragment();
        // commitNow attaches the fragment before it returns, so it has a host and context when
        // showDatePicker is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.showDatePicker(calendar, 0);
        return shadowOf(host.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lunar_datepicker_view);
    }

    @Test
    public void theDatePickerShowsNoHourWheel() {
        DatePickerView picker = showDatePicker(Calendar.getInstance());
        assertEquals(View.GONE, picker.getHourView().getVisibility());
        assertEquals(View.VISIBLE, picker.getDayWheelView().getVisibility());
    }

    @Test
    public void theDatePickerOpensAtTheGivenDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2000, Calendar.MAY, 10);
        DatePickerView picker = showDatePicker(calendar);
        assertEquals(2000, picker.getYear());
        // The month is 1-based here: Calendar.MAY is 4, and the picker reports 5.
        assertEquals(5, picker.getMonthOfYear());
        assertEquals(10, picker.getDayOfMonth());
    }
}
