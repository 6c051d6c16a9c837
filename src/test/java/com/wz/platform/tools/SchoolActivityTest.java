/*
 * Exercises the school section with data served by StandInServer, after MMKV is initialized for
 * each test. The first test checks SchoolActivity's two tabs. The second follows the path from the
 * school route through a teacher's page and a course's detail. The helpers work together: listOf
 * waits for a fragment's list to draw rows, and tap clicks a row, checks which activity it started
 * and builds that page from the same Intent. text reads a TextView's content. Navigation goes
 * through ARouter, so the test first points ARouter's static context at this test's application.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talvavan.pay.PayTestSupport;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;
import com.wz.platform.home.util.HomeStorage;
import com.wz.platform.tools.school.ui.activity.CourseDetailActivity;
import com.wz.platform.tools.school.ui.activity.CourseTeacherPageActivity;
import com.wz.platform.tools.school.ui.activity.SchoolActivity;
import com.wz.platform.tools.school.ui.fragment.CourseFragment;
import com.wz.platform.tools.school.ui.fragment.SchoolFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SchoolActivityTest {

    @Before
    public void startServer() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theSchoolHasItsTeachersAndCoursesTabs() {
        SchoolActivity activity = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.vTabLayout);
        assertEquals(2, tabs.getTabCount());
        // Tab titles sit in custom TextViews, so they are read from getCustomView rather than from
        // the tab's text.
        assertEquals("学堂", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("课程", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }

    /**
     * requireView throws if the fragment has no view yet.
     */
    private static RecyclerView listOf(Fragment fragment) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(R.id.vRecyclerView);
        // Blocks until at least one row view exists, so callers can read children by index.
        PayTestSupport.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** Taps a row and opens the page it routes to. */
    private static <T extends android.app.Activity> T tap(android.view.View row, Class<T> page) {
        // The click should start an activity; the shadow application records the Intent instead of
        // launching it.
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If the click started nothing, getNextStartedActivity gives null and this line fails with
        // a NullPointerException rather than an assertion.
        assertEquals(page.getName(), next.getComponent().getClassName());
        // Building from the recorded Intent carries its extras over, so the page opens with the
        // tapped row's data.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From its route the school lists its teachers and courses; a teacher's page and a course's detail open from them. */
    @Test
    public void teachersAndCoursesOpenTheirPages() throws InterruptedException {
        // Consent is stored before the application's onCreate is run again below, so that run
        // finds it already given.
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric has already created this application; onCreate is called again so its
        // startup runs with privacy agreed.
        app.onCreate();
        // ARouter keeps the application of the first start in this JVM and starts pages from it: this test's one
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The route's start is recorded on the application's shadow, and the next line reads it
        // from there.
        ARouter.getInstance().build("/tools/school").navigation(app);
        // SchoolActivity is built from the Intent the route produced rather than from a fresh one.
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first SchoolFragment among the manager's fragments; get() throws if there is
        // none.
        Fragment teachersTab = school.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SchoolFragment).findFirst().get();
        RecyclerView teachers = listOf(teachersTab);
        // The server gives the school two teachers.
        assertEquals(2, teachers.getAdapter().getItemCount());

        // Child 1 is the second teacher's row.
        CourseTeacherPageActivity teacher = tap(teachers.getChildAt(1), CourseTeacherPageActivity.class);
        PayTestSupport.waitFor(() -> !text(teacher, R.id.vCourseTeaIntro).isEmpty());
        assertEquals("专研八宅与玄空飞星，讲居家风水的布局与调理。", text(teacher, R.id.vCourseTeaIntro));
        RecyclerView courses = teacher.findViewById(R.id.vCourseTeaCourseRv);
        // Waits for more than one row so getChildAt(1) exists.
        PayTestSupport.waitFor(() -> courses.getChildCount() > 1);
        assertEquals(3, courses.getAdapter().getItemCount());
        CourseDetailActivity second = tap(courses.getChildAt(1), CourseDetailActivity.class);
        PayTestSupport.waitFor(() -> !text(second, R.id.vCourseDetailTitle).isEmpty());
        assertEquals("玄空飞星入门", text(second, R.id.vCourseDetailTitle));
        assertEquals("讲师：周明远", text(second, R.id.vCourseDetailAuthor));

        // every course of the school, each with its own teacher
        ((TabLayout) school.findViewById(R.id.vTabLayout)).getTabAt(1).select();
        // Idles so that the fragment for the newly selected tab gets added.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment coursesTab = school.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourseFragment).findFirst().get();
        RecyclerView all = listOf(coursesTab);
        // Five courses across the whole school.
        assertEquals(5, all.getAdapter().getItemCount());
        CourseDetailActivity first = tap(all.getChildAt(0), CourseDetailActivity.class);
        PayTestSupport.waitFor(() -> !text(first, R.id.vCourseDetailTitle).isEmpty());
        assertEquals("罗盘的天池与内盘", text(first, R.id.vCourseDetailTitle));
        assertEquals("讲师：林青山", text(first, R.id.vCourseDetailAuthor));
    }
}
