/*
 * Checks that choosing PayPal on the checkout page starts the app's WzWebBrowserActivity on a
 * PayPal pay URL. setUp starts StandInServer on a free port, clears PayRoutes, stores privacy
 * agreement and runs the application's onCreate again. The test then opens checkout through
 * PayTestSupport, clicks the paypal_app row and presses confirm.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayChannelModel;
import com.wz.platform.base.ui.activity.WzWebBrowserActivity;
import com.wz.platform.home.util.HomeStorage;

import oms.mmc.web.WebIntentParams;

import dragon.compass.android.XLCompassApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;


import standin.PayRoutes;
import standin.StandInServer;

/** PayPal and China Trust pay in the app's web page, through the pay callbacks the app's start sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class WebPayChannelTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        PayRoutes.reset();
        // Stored before the application's onCreate runs again below, so that call runs with
        // privacy already agreed.
        HomeStorage.getInstance().setAgreePrivacy(true);
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void payPalOpensThePayUrlInTheWebPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayFragment fragment = PayTestSupport.openCheckout(activity, PayTestSupport.toolsOrder(activity));

        ListView channels = fragment.getView().findViewById(R.id.pay_list_view);
        PayTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 1);
        int paypal = -1;
        // Finds the paypal_app row by position. Rows whose item is not a PayChannelModel are
        // skipped, and if none matches, paypal stays -1.
        for (int i = 0; i < channels.getAdapter().getCount(); i++) {
            Object item = channels.getAdapter().getItem(i);
            if (item instanceof PayChannelModel && "paypal_app".equals(((PayChannelModel) item).getMark())) paypal = i;
        }
        // performItemClick is passed no view, and the row's position is used as its id too.
        channels.performItemClick(null, paypal, paypal);
        fragment.getView().findViewById(R.id.pay_confirm_btn).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // Polls the shadow activity for an activity started for result, since the web page is
        // expected to open that way.
        PayTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult page = shadow.peekNextStartedActivityForResult();
        assertEquals(WzWebBrowserActivity.class.getName(), page.intent.getComponent().getClassName());
        WebIntentParams web = page.intent.getParcelableExtra(WzWebBrowserActivity.KEY_PARAMS);
        // Only the prefix is checked, because the order id after order_id= comes from the server.
        assertTrue(web.getUrl().startsWith("https://pay-web.example/paypal?order_id="));
    }
}
