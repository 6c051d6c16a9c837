/*
 * Checks the platform VIP purchase against the pay server started by PayTestSupport. An order
 * built for point 103580014 with a custom amount of 0.01 comes back unpaid at 49.9. The VIP check
 * stays off until PayRoutes marks that order paid, and then a fresh fetch turns it on.
 * fetchPlatformVip refreshes UserVipManager and waits for its callback before reading the flag.
 */
package com.wz.platform.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.base.pay.vip.UserVipManager;
import com.wz.platform.vip.code.VipPayHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import standin.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class VipBoughtTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        // the login and the VIP state live in process-wide managers: leave them logged out and plain
        LoginMsgHandler.getInstance().clearLoginData(RuntimeEnvironment.getApplication());
        UserVipManager.getInstance().reset();
        PayTestSupport.stopServer();
    }

    /**
     * The platform VIP's checkout makes its order at the point's own price, whatever amount the app
     * sends; unpaid, the app's VIP check stays off; once the order is paid it is on.
     */
    @Test
    public void theVipStaysLockedUntilItsOrderIsPaid() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The order and the VIP lookups below all run as this logged-in account.
        LoginTestSupport.loginAs(activity, "13800000021");
        PayParams params = VipPayHelper.INSTANCE.buildPayParams(activity, "103580014", "");
        params.setCustomAmount(0.01f);
        // A one-element array, so the lambda can store the order for the test to read.
        PayOrderModel[] order = new PayOrderModel[1];
        PayRequest.addOrder(activity, "test", params, data -> order[0] = data);
        PayTestSupport.waitFor(() -> order[0] != null);
        assertFalse(order[0].isPay());
        // The server prices the order at 49.9 no matter that 0.01 was sent.
        assertEquals(49.9f, order[0].getAmount(), 0.001f);

        // Fetched before the payment is marked, so the later true comes from the payment and not
        // from the login.
        assertFalse(fetchPlatformVip());
        PayRoutes.markPaid(order[0].getOrderId());
        assertTrue(fetchPlatformVip());
    }

    /**
     * The lambda returns Unit.INSTANCE because, seen from Java, it implements a Kotlin function
     * type.
     */
    private static boolean fetchPlatformVip() {
        boolean[] done = new boolean[1];
        UserVipManager.getInstance().fetchVipInfo(() -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // Without this wait, isPlatformVip could read the state from before the refresh.
        PayTestSupport.waitFor(() -> done[0]);
        return UserVipManager.getInstance().isPlatformVip();
    }
}
