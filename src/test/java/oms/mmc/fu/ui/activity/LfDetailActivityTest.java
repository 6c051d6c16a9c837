package oms.mmc.fu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.http.AmuletRepository;
import standin.PayRoutes;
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

    /** Once the charm has opened, the title's back icon closes the charm and leaves the page. */
    @Test
    public void backIconLeavesThePage() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LfDetailActivity.class)
                .putExtra("extra_amulet_id", "1");
        ActivityController<LfDetailActivity> controller = Robolectric.buildActivity(LfDetailActivity.class, intent).setup();
        LfDetailActivity activity = controller.get();
        long deadline = System.currentTimeMillis() + 8000;
        while (activity.findViewById(R.id.fy_top_back_image) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        activity.findViewById(R.id.fy_top_back_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * 请符 follows a paid checkout: refused while the charm's order is unpaid, recorded once it is
     * paid, and the paid order buys one operation only.
     */
    @Test
    public void aCharmIsRequestedOnlyAfterAPaidCheckout() throws Exception {
        PayTestSupport.startServer();
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        PayParams params = PayParams.genPayParams(activity, "10317");
        PayOrderModel[] order = new PayOrderModel[1];
        PayRequest.addOrder(activity, "test", params, data -> order[0] = data);
        PayTestSupport.waitFor(() -> order[0] != null);

        assertNull(operate("qingfu", null));
        PayRoutes.markPaid(order[0].getOrderId());
        AmuletDetailUserInfoBean charm = operate("qingfu", null);
        assertEquals("1", charm.getAmuletId());
        assertNull(operate("qingfu", null));
        // 化符 needs no checkout: the charm goes, as the other tests expect none
        assertNotNull(operate("huafu", charm.getListId()));
    }

    private static AmuletDetailUserInfoBean operate(String operation, String listId) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        AmuletRepository.INSTANCE.operateAmulet(operation, "1", listId, updated -> {
            result[0] = updated;
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        PayTestSupport.waitFor(() -> done[0]);
        return (AmuletDetailUserInfoBean) result[0];
    }

    /** Once the box has opened, the 请符 button shows; 请符 goes to the checkout first, and while unpaid nothing is recorded. */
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

        View qingFu = activity.findViewById(R.id.fy_fu_item_end_btn);
        assertNotNull(qingFu);
        qingFu.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertNotNull(checkout);
        assertNotNull(checkout.getSerializableExtra("com_velviria_pay_intent_params"));
    }
}
