/*
 * Opens PayActivity with a one-product tools order in the com_velviria_pay_intent_params extra and
 * waits for the product name from the server. It then presses back and confirms the tip dialog.
 * Finally it checks that the activity is finishing and what result it set.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server and the online settings are set up before each test, and the server is
        // stopped after each one, so tests never share a running server.
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /**
     * The pay page opens with the product's price and channels; leaving it asks first, and a
     * confirmed leave returns RESULT_OK with pay_status 4 (not paid).
     */
    @Test
    public void leavingThePayPageReturnsStatusFour() {
        PayParams params = PayParams.genPayParams(ApplicationProvider.getApplicationContext(), "10001", "tools", "user",
                new RecordModel(), Collections.singletonList(new PayParams.Products("103580020")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayActivity.class)
                .putExtra("com_velviria_pay_intent_params", params);
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.pay_info_name);
        // The name is filled in later, so it is polled until non-empty before its text is
        // compared.
        PayTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("商品 103580020", name.getText().toString());

        activity.onBackPressed();
        // The latest dialog is cast to PayTipDialog, so any other dialog there fails the test with
        // a ClassCastException.
        PayTipDialog tip = (PayTipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.pay_tip_positive).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // getIntExtra defaults to 0, so a missing pay_status fails the comparison with 4.
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("pay_status", 0));
    }
}
