/*
 * Checks XingGeCardInputState's validation. createRecord returns null for a blank name, a
 * nine-character name and a name with a punctuation mark. It also returns null for a valid name
 * with no birth time, and that case shows the archive module's birth hint as a toast. The test
 * then opens the date picker, chooses the lunar option, confirms, and expects the record's
 * calendar type to be lunar.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.R;
import com.wz.platform.tools.xingge_color.XingGeCardInputState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class XingGeCardInputStateTest {

    @Test
    public void theCardNeedsAValidNameAndABirthTime() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XingGeCardInputState state = new XingGeCardInputState();

        state.setName("  ");
        assertNull(state.createRecord(activity));
        state.setName("一二三四五六七八九");
        assertNull(state.createRecord(activity));
        state.setName("张三!");
        assertNull(state.createRecord(activity));
        state.setName("张三");
        // A valid name alone isn't enough: with no birth picked the record is still null, and the
        // toast says what is missing.
        assertNull(state.createRecord(activity));
        assertEquals(activity.getString(com.wz.platform.archive.R.string.archive_input_hint_birth),
                ShadowToast.getTextOfLatestToast());

        // a birth picked on the lunar calendar is sent as lunar
        state.showDatePicker(activity);
        // The picker is shown as a PopupWindow, which the shadow application hands back as the
        // latest one.
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.lunar_date_lunar_radiobtn).performClick();
        // No date is changed before confirming; only the calendar choice is switched to lunar.
        picker.getContentView().findViewById(R.id.lunar_date_confirm_btn).performClick();
        assertEquals("lunar", state.createRecord(activity).getCalendarType());
    }
}
