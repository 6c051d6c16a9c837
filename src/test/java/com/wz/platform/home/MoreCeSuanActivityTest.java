/*
 * Robolectric test that MoreCeSuanActivity.start puts the page id into the "pageId" extra. It also
 * checks that the activity built from that intent shows the home_more_cesuan string as its title.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.wz.platform.home.ui.activity.MoreCeSuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreCeSuanActivityTest {

    @Test
    public void ceSuanListOpensForItsPage() {
        // A plain Activity serves only as the context start launches from, so shadowOf can read
        // the intent it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MoreCeSuanActivity.Companion.start(from, "1088");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals("1088", started.getStringExtra("pageId"));

        MoreCeSuanActivity activity = Robolectric.buildActivity(MoreCeSuanActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.vTopBarTitle);
        assertEquals(activity.getString(R.string.home_more_cesuan), title.getText().toString());
    }
}
