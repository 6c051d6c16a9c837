/*
 * Hosts PayFragment in a plain FragmentActivity through PayTestSupport.openCheckout and waits for
 * the channel list to load from the server. It checks the first channel's mark, the absence of
 * wechat marks and the product name. It then taps the confirm button and waits for a tip dialog
 * with the cancel text.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayChannelModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    /**
     * The checkout loads the product's price and the pay channels (WeChat is left out because it
     * is not installed); paying with Alipay makes an order, Alipay answers cancelled, and the
     * page shows its cancel tip.
     */
    @Test
    public void alipayCancelShowsTheCancelTip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayFragment fragment = PayTestSupport.openCheckout(activity, PayTestSupport.toolsOrder(activity));

        ListView channels = fragment.getView().findViewById(R.id.pay_list_view);
        // ListView.getAdapter returns the header-wrapping adapter when headers exist, so its count
        // and positions include the headers.
        PayTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 1);
        // The first real channel sits at position getHeaderViewsCount(), just after the headers.
        PayChannelModel first = (PayChannelModel) channels.getAdapter().getItem(channels.getHeaderViewsCount());
        assertEquals("alipay_app", first.getMark());
        // Every entry after the headers is checked, so no channel mark may start with wechat.
        for (int i = channels.getHeaderViewsCount(); i < channels.getAdapter().getCount(); i++) {
            String mark = ((PayChannelModel) channels.getAdapter().getItem(i)).getMark();
            assertTrue(!mark.startsWith("wechat"));
        }
        TextView name = fragment.getView().findViewById(R.id.pay_info_name);
        assertEquals("商品 103580020", name.getText().toString());

        fragment.getView().findViewById(R.id.pay_confirm_btn).performClick();
        // Only a showing PayTipDialog as the latest dialog ends the wait. Any other latest dialog
        // keeps the wait going until the ten-second timeout.
        PayTestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof PayTipDialog && dialog.isShowing();
        });
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.pay_tip_message);
        // The text is compared with the pay_cancel_tip resource, not a literal, so the check
        // follows that resource.
        assertEquals(activity.getString(R.string.pay_cancel_tip), tip.getText().toString());
    }
}
