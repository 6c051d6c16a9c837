/*
 * Runs the 财神 and 麻将财位 tool pages through the app's start path, with StandInServer, signed-in
 * users and PayTestSupport checkouts. The tests check that each user's first 引财神 of the day is
 * free and sets that user's own value. They check that an unpaid 引财神 checkout leaves the value
 * unchanged and a paid one raises it. They also check that 麻将财位 unlocks once its order is paid and
 * the user's records have reloaded. MMKV and the server are set up before each test; each test
 * ends its paid user in finally, and the later two also clear the login cache.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.PayTestSupport;
import com.tencent.mmkv.MMKV;
import com.velviria.talvavan.login.LoginTestSupport;
import com.wz.platform.pay.user.SettlementManager;
import com.wz.platform.tools.caishen.ui.MahJongActivity;
import com.wz.platform.tools.caishen.ui.CaiShenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import dragon.compass.android.AppStartSupport;
import dragon.compass.android.ui.activity.XLHomeActivity;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CaiShenActivityTest {

    @Before
    public void startServer() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Polls done for up to 5 s, running all due main-looper tasks and then sleeping 20 ms each
     * round; it returns without error on timeout, so the assertion after it reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * 工具 → 财神 for two signed-in users in turn: each one's first 引财神 of the day is free (no checkout) and brings
     * their own value from 0% to the first one's 40% or 60%, whatever the other user took.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void eachUserHasTheirOwnValueAndFreeFirstYingCaiShen() throws Exception {
        // Two users in turn: the second must also get a free first 引财神, so one user's record must
        // not count against the other.
        for (String phone : new String[]{"13800000401", "13800000402"}) {
            LoginTestSupport.loginAs(RuntimeEnvironment.getApplication(), phone);
            XLHomeActivity home = AppStartSupport.startHome();
            try {
                CaiShenActivity page = Robolectric.buildActivity(CaiShenActivity.class,
                        AppStartSupport.openTool(home, "财神")).setup().get();
                TextView score = page.findViewById(R.id.caishen_score_text);
                // The shadow clock is moved 600 ms forward before each tap on an add or buy button
                // in these tests.
                ShadowSystemClock.advanceBy(Duration.ofMillis(600));
                page.findViewById(R.id.caishen_add_btn).performClick();
                // Waits for the score to leave 0%, its value before the first 引财神.
                waitFor(() -> !"0%".equals(score.getText().toString()));
                // 60% on a 黄道 day, 40% otherwise
                assertTrue(phone + " " + score.getText(), score.getText().toString().matches("[46]0%"));
                // No started activity means no checkout was opened, so the first 引财神 was free; the
                // phone number serves as the failure message.
                assertEquals(phone, null, shadowOf(page).getNextStartedActivity());
            } finally {
                AppStartSupport.endPaidUser();
            }
        }
    }

    /**
     * 工具 → 麻将财位 for a signed-in user: locked, its checkout paid (the test's own markPaid), then the app reloads the
     * user's records: the page opened again is unlocked.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void mahjongStaysUnlockedOnceItsOrderIsPaidAndTheRecordsAreReloaded() throws Exception {
        XLHomeActivity home = AppStartSupport.startHome();
        try {
            LoginTestSupport.loginAs(home, "13800000341");
            MahJongActivity locked = open(home);
            assertEquals(View.VISIBLE, locked.findViewById(R.id.Mahjong_buyLayout).getVisibility());

            boolean[] reloaded = new boolean[1];
            // The listener sets reloaded once SettlementManager finishes loading the user's
            // records after the payment.
            SettlementManager.getInstance().addLoadFinishListener(records -> reloaded[0] = true);
            locked.findViewById(R.id.mahjongBuyBtn).performClick();
            PayTestSupport.payCheckout(locked, shadowOf(locked).getNextStartedActivity(), true);
            // The page is reopened only after the reload, since the unlock is read from the
            // reloaded records.
            PayTestSupport.waitFor(() -> reloaded[0]);

            // A new page instance is opened, so its lock state is read again instead of kept from
            // the locked page.
            MahJongActivity paid = open(home);
            assertEquals(View.GONE, paid.findViewById(R.id.Mahjong_buyLayout).getVisibility());
            assertEquals(View.VISIBLE, paid.findViewById(R.id.Mahjong_contentLayout).getVisibility());
        } finally {
            AppStartSupport.endPaidUser();
            SettlementManager.getInstance().exitLoginClearCache(home);
        }
    }

    /**
     * 工具 → 财神 once the day's free 引财神 is taken: the next one goes through its checkout; left unpaid the value
     * stays, paid (the test's own markPaid) the 引财神 is added and the value rises.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void aPaidYingCaiShenCheckoutAddsTheYingCaiShen() throws Exception {
        XLHomeActivity home = AppStartSupport.startHome();
        try {
            // the day's free one, as a tap on 引财神 takes it (the stand-in counts the day's 引财神)
            LoginTestSupport.post("/caishen/record");
            Intent started = AppStartSupport.openTool(home, "财神");
            assertEquals(CaiShenActivity.class.getName(), started.getComponent().getClassName());
            CaiShenActivity page = Robolectric.buildActivity(CaiShenActivity.class, started).setup().get();
            TextView score = page.findViewById(R.id.caishen_score_text);
            // Waits until the score is a nonzero percentage with no leading zero, e.g. 40%; 0%
            // does not match.
            waitFor(() -> score.getText().toString().matches("[1-9][0-9]*%"));
            String before = score.getText().toString();
            assertTrue(before, before.matches("[1-9][0-9]*%"));

            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            page.findViewById(R.id.caishen_add_btn).performClick();
            // false leaves the checkout unpaid; the score must then read exactly as before.
            PayTestSupport.payCheckout(page, shadowOf(page).getNextStartedActivity(), false);
            assertEquals(before, score.getText().toString());

            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            page.findViewById(R.id.caishen_add_btn).performClick();
            PayTestSupport.payCheckout(page, shadowOf(page).getNextStartedActivity(), true);
            // Compared as integers after stripping %, e.g. a move from 40% to 60% passes because
            // 60 > 40.
            waitFor(() -> !before.equals(score.getText().toString()));
            assertTrue(Integer.parseInt(score.getText().toString().replace("%", "")) > Integer.parseInt(before.replace("%", "")));
        } finally {
            AppStartSupport.endPaidUser();
            SettlementManager.getInstance().exitLoginClearCache(home);
        }
    }

    /**
     * Opens 麻将财位 from the home screen, checks it leads to MahJongActivity, builds that page from
     * the intent and runs the main looper so work posted during setup has run before the caller
     * reads the page.
     */
    private static MahJongActivity open(XLHomeActivity home) throws Exception {
        Intent started = AppStartSupport.openTool(home, "麻将财位");
        assertEquals(MahJongActivity.class.getName(), started.getComponent().getClassName());
        MahJongActivity page = Robolectric.buildActivity(MahJongActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
