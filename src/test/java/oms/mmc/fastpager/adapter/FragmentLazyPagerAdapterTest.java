/*
 * Checks that FragmentLazyPagerAdapter and FragmentLazyStatePageAdapter, each made as an anonymous
 * subclass, add the fragments they are given once set on a ViewPager and return the titles by
 * position. Both tests go through showInPager. JUnit builds a new test instance for each test, so
 * each one gets its own two fragments.
 */
package oms.mmc.fastpager.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentLazyPagerAdapterTest {

    private final List<Fragment> fragments = Arrays.asList(new Fragment(), new Fragment());
    private final List<String> titles = Arrays.asList("今日", "本月");

    @Test
    public void pagerShowsTheFragmentsHandedIn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The empty braces create an anonymous subclass of the adapter.
        showInPager(activity, new FragmentLazyPagerAdapter(fragmentManager, fragments, titles) { });
    }

    @Test
    public void statePagerShowsTheFragmentsHandedIn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        showInPager(activity, new FragmentLazyStatePageAdapter(fragmentManager, fragments, titles) { });
    }

    private void showInPager(FragmentActivity activity, PagerAdapter adapter) {
        ViewPager pager = new ViewPager(activity);
        // A fragment pager adapter adds its fragments into the container with this id, so the
        // pager needs one before the adapter is set.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        // With ViewPager's default offscreen limit of one, laying out page 0 also creates its
        // neighbour, so both fragments are added.
        pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 100, 100);
        // Fragment transactions run on the main looper, so it is drained before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragments.get(0).isAdded());
        assertTrue(fragments.get(1).isAdded());
        // Titles come back by index from the list handed in.
        assertEquals("本月", adapter.getPageTitle(1));
    }
}
