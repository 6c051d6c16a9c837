/*
 * Checks that HomeIntentHelper starts HomeArchiveDetailActivity and HomeFortuneActivity with the
 * archive and its other arguments as intent extras. Robolectric's activity shadow records started
 * intents in order instead of launching them, and getNextStartedActivity takes them off one at a
 * time, so the two calls are checked in the order they were made.
 */
package com.wz.platform.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.home.ui.activity.HomeArchiveDetailActivity;
import com.wz.platform.home.ui.activity.HomeFortuneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeIntentHelperTest {

    @Test
    public void archiveAndFortuneOpenTheirScreensWithTheArchive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContactArchive archive = new ContactArchive("Li Si", 631152000000L, 0);

        // The true argument becomes the isFromOrderClick extra; the default of false in
        // getBooleanExtra makes a missing extra fail.
        HomeIntentHelper.INSTANCE.openArchiveDetail(activity, archive, true);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeArchiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The archive travels as a Serializable extra, and only its name is compared.
        assertEquals("Li Si", ((ContactArchive) detail.getSerializableExtra("archive")).getName());
        assertTrue(detail.getBooleanExtra("isFromOrderClick", false));

        HomeIntentHelper.INSTANCE.openFortune(activity, archive, 2);
        Intent fortune = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeFortuneActivity.class.getName(), fortune.getComponent().getClassName());
        // The default of 0 differs from the passed 2, so a missing tabIndex extra fails.
        assertEquals(2, fortune.getIntExtra("tabIndex", 0));
        assertEquals("Li Si", ((ContactArchive) fortune.getSerializableExtra("archive")).getName());
    }
}
