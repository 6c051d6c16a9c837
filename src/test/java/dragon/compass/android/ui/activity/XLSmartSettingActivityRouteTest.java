package dragon.compass.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The smart settings' change-compass row opens its page by the ARouter path "/app_xunlong/choose_compasses". */
@RunWith(RobolectricTestRunner.class)
public class XLSmartSettingActivityRouteTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
        // The start's init runs once per process; an earlier test's start may have run it for its own application.
        java.lang.reflect.Field done = PreInitApplicationManager.class.getDeclaredField("mainInitDone");
        done.setAccessible(true);
        done.setBoolean(null, false);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void changeCompassRowOpensTheChooseCompassRoute() {
        HomeStorage.getInstance().agreePrivacyTo(true);
        // The next process start: the application finds the stored consent and runs the app's init (ARouter's among it).
        RuntimeEnvironment.getApplication().onCreate();

        XLSmartSettingActivity activity = Robolectric.buildActivity(XLSmartSettingActivity.class).setup().get();
        activity.findViewById(R.id.vCompassSettingChangeL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(XLChooseCompassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("index"));
    }
}
