package com.wz.platform.huangli;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.ui.activity.ZeRiBuyActivity;
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZeRiBuyActivityTest {

    @Test
    public void withoutAPurchaseTheZeRiPagesStayClosed() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ZeRiBuyActivity activity = Robolectric.buildActivity(ZeRiBuyActivity.class).setup().get();
        // not bought: the buy page stays open and the 择日 main page is not started
        assertFalse(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertFalse(next != null && ZeRiMainActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
