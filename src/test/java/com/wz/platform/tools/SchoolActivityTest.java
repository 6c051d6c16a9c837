package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.school.ui.activity.SchoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals("学堂", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("课程", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }
}
