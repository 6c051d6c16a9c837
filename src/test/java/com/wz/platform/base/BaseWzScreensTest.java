/*
 * Checks two base screens. BaseWzCommonActivity must host the fragment named by
 * getRootFragmentClass in base_container, passing the launch extras as its arguments.
 * BaseWzPagerActivity must build its tabs from addTabs before it calls onLoadData. TitlePage and
 * the two activity subclasses record what they receive so the tests can read it back.
 */
package com.wz.platform.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import oms.mmc.fastpager.FastPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseWzScreensTest {

    /** A page that shows the "title" argument it was given. */
    public static class TitlePage extends SupportFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            Bundle args = getArguments();
            // With no arguments the page shows an empty string rather than failing.
            text.setText(args == null ? "" : args.getString("title", ""));
            return text;
        }
    }

    /** Names its page the way the pay screen does, through getRootFragmentClass only. */
    public static class RootFragmentClassHostActivity extends BaseWzCommonActivity {
        @Override
        public Class<?> getRootFragmentClass() {
            return TitlePage.class;
        }
    }

    public static class TwoTabActivity extends BaseWzPagerActivity {
        /**
         * Each onLoadData call appends the pager count it saw. The list's size therefore counts
         * the calls, and each value shows how many tabs existed at that call.
         */
        final List<Integer> pagerCountWhenLoading = new ArrayList<>();

        @Override
        protected void addTabs(List<FastPager> list) {
            list.add(new FastPager(new TitlePage(), "one", 1));
            list.add(new FastPager(new TitlePage(), "two", 2));
        }

        int tabCount() {
            // Counts tabs through the view pager's adapter, which reflects what addTabs supplied.
            return getViewPager().getAdapter().getItemCount();
        }

        @Override
        protected void onLoadData() {
            List<FastPager> pagers = getPagers();
            // Null pagers are recorded as 0, so a load before the tabs exist shows up as 0 instead
            // of throwing.
            pagerCountWhenLoading.add(pagers == null ? 0 : pagers.size());
        }
    }

    @Test
    public void commonActivityHostsItsPageWithTheLaunchExtras() {
        Intent intent = new Intent().putExtra("title", "档案列表");
        RootFragmentClassHostActivity activity = Robolectric.buildActivity(RootFragmentClassHostActivity.class, intent).setup().get();
        // Idled so that the fragment transaction posted during setup has been run.
        ShadowLooper.idleMainLooper();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(oms.mmc.fast.R.id.base_container);
        assertTrue(page instanceof TitlePage);
        TextView text = (TextView) page.getView();
        assertNotNull(text);
        assertEquals("档案列表", text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void pagerActivityLoadsDataAfterItsTabsExist() {
        TwoTabActivity activity = Robolectric.buildActivity(TwoTabActivity.class).setup().get();

        assertEquals(2, activity.tabCount());
        // Exactly one load happened, and it saw both tabs, so onLoadData ran after addTabs had
        // filled the list.
        assertEquals(1, activity.pagerCountWhenLoading.size());
        assertEquals(2, (int) activity.pagerCountWhenLoading.get(0));
    }
}
