/*
 * Robolectric test that opens YuanBaoPayFragment in a bare FragmentActivity and follows a top-up
 * to the payment result tip. PayTestSupport starts its server and app before the test and stops
 * the server afterwards. The fragment gets a serialized PayParams as its argument. Once its
 * channel ListView has more than one entry, the test checks that no channel mark starts with
 * wechat, clicks confirm, and waits for a PayTipDialog that is showing. That dialog's message must
 * be the pay library's cancel tip string.
 */
package com.velviria.bountycommunity.yuanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.PayTipDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoPayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class YuanBaoPayFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before the app, and only the server is stopped in tearDown.
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /**
     * The yuanbao top-up page loads the price point and the channels (no WeChat: it is not
     * installed); paying with Alipay makes an order that stays unpaid (Alipay answers cancelled),
     * and the page shows its cancel tip.
     */
    @Test
    public void topUpReachesCheckoutUnpaid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The product list holds a single product id, so the order covers that one item.
        PayParams params = PayParams.genPayParams(activity, "10001", "fslp_ingots", "user", new RecordModel(),
                Collections.singletonList(new PayParams.Products("103580011")));
        Bundle args = new Bundle();
        args.putSerializable("com_velviria_pay_intent_params", params);
        YuanBaoPayFragment fragment = new YuanBaoPayFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView channels = fragment.getView().findViewById(com.velviria.bountycommunity.R.id.pay_list_view);
        // The wait ends once the adapter has more than one entry, not merely when it exists, so
        // the loop below checks a loaded list.
        PayTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 1);
        for (int i = 0; i < channels.getAdapter().getCount(); i++) {
            String mark = ((PayChannelModel) channels.getAdapter().getItem(i)).getMark();
            assertFalse(mark.startsWith("wechat"));
        }
        fragment.getView().findViewById(com.velviria.bountycommunity.R.id.pay_confirm_btn).performClick();
        // getLatestDialog returns the most recently shown dialog, so the wait ends only once that
        // dialog is a PayTipDialog and is still showing.
        PayTestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof PayTipDialog && dialog.isShowing();
        });
        // The unqualified R here is the pay library's resource class; the views above use the
        // app's R by its full name.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.pay_tip_message);
        assertEquals(activity.getString(R.string.pay_cancel_tip), tip.getText().toString());
    }
}
