/*
 * Robolectric test that builds and starts a plain Activity, shows a LunarDatePickerDialog opened
 * at 2023-5-17 with type 0, clicks its confirm button, and checks that the listener fired exactly
 * once with that date, its type and a dateType equal to DateUtil.formatSolarDate for the same
 * date.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.R;
import oms.mmc.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class LunarDatePickerDialogTest {

    @Test
    public void confirmReportsTheInitialSolarDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reported = new ArrayList<>();
        LunarDatePickerDialog dialog = new LunarDatePickerDialog(activity,
                (picker, type, year, monthOfYear, dayOfMonth, dateType) ->
                        reported.add(type + " " + year + "-" + monthOfYear + "-" + dayOfMonth + " " + dateType),
                0, 2023, 5, 17);
        dialog.show();
        // Runs the work that show() queued on the main looper, so that it is done before the
        // confirm button is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.lunar_date_confirm_btn).performClick();

        assertEquals(1, reported.size());
        assertEquals("0 2023-5-17 " + DateUtil.formatSolarDate(activity, 2023, 5, 17), reported.get(0));
    }
}
