/*
 * Builds the more-settings activity with MMKV initialised first. It checks, in one pass, three
 * things: the developer panel is hidden, the personal-recommendation switch starts on and one
 * click turns it off in CompassStorage, and the privacy row starts PrivacyWebActivity with the int
 * extra "index" set to 2.
 */
package dragon.compass.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tencent.mmkv.MMKV;
import com.wz.platform.compass.util.CompassStorage;
import com.wz.platform.home.ui.activity.PrivacyWebActivity;

import dragon.compass.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XLMoreSettingActivityTest {

    @Test
    public void recommendSwitchIsStoredAndPrivacyRowOpensThePolicy() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        XLMoreSettingActivity activity = Robolectric.buildActivity(XLMoreSettingActivity.class).setup().get();

        // the developer panel shows only in the test channel
        assertEquals(View.GONE, activity.findViewById(R.id.xllp_setting_developer).getVisibility());
        SwitchCompat recommend = activity.findViewById(R.id.vNotifyRecommendSwitch);
        // The switch starts checked, so the single click below must turn it off.
        assertTrue(recommend.isChecked());
        recommend.performClick();
        // Reads the value back from CompassStorage rather than the switch, so the check proves the
        // click was persisted.
        assertFalse(CompassStorage.Companion.getInstance().isPersonRecommendOpen());

        activity.findViewById(R.id.vMorePrivacy).performClick();
        // Robolectric records started intents instead of launching them. This takes the next
        // recorded one, which is null if none was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 means a missing extra fails, so only an explicit 2 passes.
        assertEquals(2, next.getIntExtra("index", 0));
    }
}
