package oms.mmc.fu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.test.core.app.ApplicationProvider;

import com.wz.platform.home.util.HomeStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import oms.mmc.fu.R;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LfDetailActivityTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** A charm picked from the charm list opens its detail: title, count of requests, request button. */
    @Test
    public void opensTheCharmOfTheListWithNothingRequestedYet() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LfDetailActivity.class)
                .putExtra("extra_amulet_id", "1");
        ActivityController<LfDetailActivity> controller = Robolectric.buildActivity(LfDetailActivity.class, intent).setup();
        LfDetailActivity activity = controller.get();

        TextView title = null;
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            title = activity.findViewById(R.id.fy_top_title_text);
            if (title != null && title.getText().length() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull(title);
        assertEquals("平安符", title.getText().toString());
        TextView buyNumber = activity.findViewById(R.id.fy_fu_qing_number);
        assertEquals(View.VISIBLE, buyNumber.getVisibility());
        assertEquals("已有0人请符", buyNumber.getText().toString());
        // No copy of the charm yet: the operation button requests one and there is no huafu button.
        assertEquals(View.GONE, activity.findViewById(R.id.huafu).getVisibility());
        // Let the entry animations end before the page goes, as the next test's animations share the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().stop().destroy();
    }

    /** Requesting the charm goes to the checkout first; while unpaid nothing is recorded. */
    @Test
    public void requestButtonGoesToTheCheckout() throws Exception {
        HomeStorage.getInstance().agreePrivacyTo(true);
        // The next process start: the app's init registers the charm module's pay handler.
        RuntimeEnvironment.getApplication().onCreate();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LfDetailActivity.class)
                .putExtra("extra_amulet_id", "1");
        LfDetailActivity activity = Robolectric.buildActivity(LfDetailActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 8000;
        while (activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image) == null
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The box slides in and opens before the buttons take a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertNotNull(checkout);
        assertNotNull(checkout.getSerializableExtra("com_velviria_pay_intent_params"));
    }
}
