/*
 * Opens HomeFortuneActivity with an archive and a requested tab, then checks the name in the
 * header, the number of tabs and the page the pager shows. StandInServer runs around each test so
 * any request the screen makes on start has a server to reach. find walks the view tree depth
 * first and returns the first view of a given type, so the tab bar and pager are found without
 * view ids.
 */
package com.wz.platform.home.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFortuneActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void fortuneOpensOnTheAskedTabForThePassedArchive() {
        ContactArchive archive = new ContactArchive("Zhang San", 631152000000L, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFortuneActivity.class);
        intent.putExtra("archive", archive);
        // Tab 3 is the last of the four tabs asserted below, so the pager has to move past its
        // first page.
        intent.putExtra("tabIndex", 3);
        HomeFortuneActivity activity = Robolectric.buildActivity(HomeFortuneActivity.class, intent).setup().get();

        assertEquals("Zhang San", ((TextView) activity.findViewById(R.id.vUserName)).getText().toString());
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        assertEquals(4, tabs.getTabCount());
        // The pager's current item must equal the tabIndex extra, 3.
        assertEquals(3, find(activity.getWindow().getDecorView(), ViewPager2.class).getCurrentItem());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The root is tested first, so a root of the asked type is returned as it is.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                // The first match in child order wins; matches in later branches are never
                // reached.
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view of the type exists, and callers then fail with a
        // NullPointerException.
        return null;
    }
}
