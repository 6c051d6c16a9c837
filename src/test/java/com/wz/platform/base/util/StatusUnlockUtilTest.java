/*
 * Checks that StatusUnlockUtil.checkUnlockStatus reports paid only when the signed-in user has a
 * paid order. Each check signs a phone number in, creates a bazi order for that user on
 * StandInServer, marks it paid only if asked, then waits for the asynchronous callback. Two
 * different numbers keep the unpaid user's result from seeing the first user's order.
 */
package com.wz.platform.base.util;

import static org.junit.Assert.assertEquals;

import com.talvavan.pay.PayTestSupport;
import android.app.Application;

import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import standin.PayRoutes;
import standin.StandInServer;

/** The paid status the unlock check reads: the signed-in user's own orders decide it. */
@RunWith(RobolectricTestRunner.class)
public class StatusUnlockUtilTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        // Login data is cleared before the server stops, so the next test does not start signed in
        // as this user.
        LoginMsgHandler.getInstance().clearLoginData(RuntimeEnvironment.getApplication());
        StandInServer.stop();
    }

    /**
     * An order is created in both cases, so a false result shows that an unpaid order alone does
     * not unlock.
     */
    private static boolean paidStatusOf(String phone, boolean payAnOrder) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginTestSupport.loginAs(app, phone);
        String order = LoginTestSupport.post("/pay/order/create", "user_id", LoginMsgHandler.getInstance().getUserId2(),
                "module", "bazi", "products", "[{\"id\":\"100\"}]");
        if (payAnOrder) {
            PayRoutes.markPaid(new JSONObject(order).getString("orderId"));
        }
        // Null means the callback has not run yet; waitFor polls until it holds a value.
        AtomicReference<Boolean> paid = new AtomicReference<>();
        StatusUnlockUtil.checkUnlockStatus(isPaid -> {
            paid.set(isPaid);
            // A Kotlin function type called from Java must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        PayTestSupport.waitFor(() -> paid.get() != null);
        return paid.get();
    }

    @Test
    public void paidOnlyWithAPaidOrderOfTheUser() throws Exception {
        assertEquals(true, paidStatusOf("13900000061", true));
        assertEquals(false, paidStatusOf("13900000062", false));
    }
}
