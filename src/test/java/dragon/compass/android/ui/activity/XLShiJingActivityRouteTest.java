package dragon.compass.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wz.platform.compass.R;
import com.wz.platform.home.util.HomeStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.StandInServer;

/**
 * The route "/app_xunlong/shijing_analysis" opens the live-view compass; in the 八宅 mode (tag subtype 5) a house
 * facing north (a 离 house) shows east as its 生气 direction, with the rooms' advice from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class XLShiJingActivityRouteTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static XLShiJingActivity openByRoute() {
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        ARouter.getInstance().build("/app_xunlong/shijing_analysis")
                .withInt("extra_tag", 5).withFloat("extra_data", 0f).navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(XLShiJingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(XLShiJingActivity.class, next).setup().get();
    }

    @Test
    public void routeShowsTheBaZhaiStarOfTheDirectionLookedAt() throws InterruptedException {
        XLShiJingActivity activity = openByRoute();
        // the phone turns to the east (the sensor manager's orientation callback)
        activity.onSensorOrientationChanged(90f, 0f, 0f);
        RecyclerView yiJi = activity.findViewById(R.id.vShiJingYiJiRv);
        LinearLayout tags = activity.findViewById(R.id.fslp_shijing_typedetail);
        for (int i = 0; i < 100 && (yiJi.getAdapter().getItemCount() == 0 || tags.getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.onSensorOrientationChanged(90f, 0f, 0f);

        assertEquals("生气", ((TextView) activity.findViewById(R.id.fslp_shijing_image_text)).getText().toString());
        assertEquals("吉", ((TextView) activity.findViewById(R.id.fslp_shijing_image_type)).getText().toString());
        assertEquals(activity.getString(R.string.mobile_shijing_youxiu),
                ((TextView) activity.findViewById(R.id.fslp_shijing_degree_tv)).getText().toString());
        // the balcony palace's meaning, one tag each
        assertEquals(3, tags.getChildCount());
        assertEquals("财运", ((TextView) tags.getChildAt(0)).getText().toString());
        // eight rooms: the gate belongs on a lucky star, the washroom does not
        assertEquals(8, yiJi.getAdapter().getItemCount());
        yiJi.measure(0, 0);
        yiJi.layout(0, 0, 1080, 2000);
        assertEquals("大门设在生气吉方",
                ((TextView) yiJi.getChildAt(0).findViewById(R.id.vYiJiBujuDesc)).getText().toString());
        assertEquals("厕所占生气吉方",
                ((TextView) yiJi.getChildAt(2).findViewById(R.id.vYiJiBujuDesc)).getText().toString());
    }

    /** The app's screen only shows its unlock view from the compass analysis button. */
    @Test
    public void compassAnalysisShowsTheUnlockView() {
        XLShiJingActivity activity = openByRoute();
        assertEquals(View.GONE, activity.findViewById(R.id.vShiJingUnlockView).getVisibility());
        activity.findViewById(R.id.vCompassAnalysisNow).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vShiJingUnlockView).getVisibility());
    }
}
