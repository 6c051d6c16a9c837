/*
 * Checks the purchase gate on ZeRiBuyActivity. Without a purchase the page stays open and starts
 * no ZeRiMainActivity. Through the app's own start path, an unpaid checkout keeps the page open,
 * while a paid one finishes it and starts the main page. The second test runs under
 * XLCompassApplication with a tall screen qualifier and starts StandInServer itself. In finally it
 * ends the paid user, clears the login cache and stops the server, so none of that state carries
 * into later tests.
 */
package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.ui.activity.ZeRiBuyActivity;
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import com.talvavan.pay.PayTestSupport;
import com.wz.platform.pay.user.SettlementManager;

import dragon.compass.android.AppStartSupport;
import dragon.compass.android.XLCompassApplication;
import dragon.compass.android.ui.activity.XLHomeActivity;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ZeRiBuyActivityTest {

    @Test
    public void withoutAPurchaseTheZeRiPagesStayClosed() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ZeRiBuyActivity activity = Robolectric.buildActivity(ZeRiBuyActivity.class).setup().get();
        // not bought: the buy page stays open and the 择日 main page is not started
        assertFalse(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Passes when nothing was started, or when the started activity is something other than
        // ZeRiMainActivity.
        assertFalse(next != null && ZeRiMainActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /**
     * 工具 → 择日 for a user without it: a checkout left unpaid keeps the unlock page; a paid checkout's result reaches
     * the page, which opens the 择日 main page and closes.
     */
    @Test
    @Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void aPaidCheckoutOpensTheZeRiPages() throws Exception {
        StandInServer.start(0);
        ZeRiBuyActivity buy = null;
        try {
            // The home screen comes from the app's start helper, and the tool entry 择日 must lead
            // to the buy page; that same intent then builds the page.
            XLHomeActivity home = AppStartSupport.startHome();
            Intent started = AppStartSupport.openTool(home, "择日");
            assertEquals(ZeRiBuyActivity.class.getName(), started.getComponent().getClassName());
            buy = Robolectric.buildActivity(ZeRiBuyActivity.class, started).setup().get();

            buy.findViewById(R.id.huangli_zeri_buy).performClick();
            // payCheckout is given the intent the tap started; false leaves the checkout unpaid.
            PayTestSupport.payCheckout(buy, shadowOf(buy).getNextStartedActivity(), false);
            assertFalse(buy.isFinishing());
            // getNextStartedActivity removes the intent it returns, so null here means nothing was
            // started after the checkout intent consumed above.
            assertEquals(null, shadowOf(buy).getNextStartedActivity());

            // The shadow clock is moved 600 ms forward before the second tap on the buy button.
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            buy.findViewById(R.id.huangli_zeri_buy).performClick();
            PayTestSupport.payCheckout(buy, shadowOf(buy).getNextStartedActivity(), true);
            assertTrue(buy.isFinishing());
            assertEquals(ZeRiMainActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Runs even when an assertion fails; the cache is cleared only if the buy page was
            // built, since the call takes it as its argument.
            AppStartSupport.endPaidUser();
            if (buy != null) SettlementManager.getInstance().exitLoginClearCache(buy);
            StandInServer.stop();
        }
    }
}
