/*
 * Robolectric test that the order list page opens with four tabs, titled first with
 * order_pager_type_tools and last with order_pager_type_qifu. Each tab's title is read from the
 * first TextView in its custom view, found by a depth-first walk.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.home.ui.activity.OrderListPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListPagerActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void ordersOpenWithTheirFourTabs() {
        OrderListPagerActivity activity = Robolectric.buildActivity(OrderListPagerActivity.class).setup().get();

        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        assertEquals(4, tabs.getTabCount());
        assertEquals(activity.getString(R.string.order_pager_type_tools), tabText(tabs.getTabAt(0)));
        assertEquals(activity.getString(R.string.order_pager_type_qifu), tabText(tabs.getTabAt(3)));
    }

    /** The tab's title as its custom tab view shows it. */
    private static String tabText(TabLayout.Tab tab) {
        return String.valueOf(find(tab.getCustomView(), TextView.class).getText());
    }

    /**
     * Returns view itself if it is a T. Otherwise it searches depth first and returns the first
     * match among the children in order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
