/*
 * Drives BaseOrderServerDialog through a subclass priced at 9.9, after PayTestSupport has started
 * a server and the app. ServiceOrderDialog answers requestPayParams first with a callback that
 * stores the outcome in paid, then with PayParams built for its price. The test shows the dialog,
 * waits for its pay-way list, checks which channel comes first and which way comes last, confirms,
 * and expects an unpaid result.
 */
package com.velviria.chatroom.code.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayParams;
import com.velviria.chatroom.code.ui.pay.model.PayWayResult;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oms.mmc.fast.multitype.RAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BaseOrderServerDialogTest {

    /** An order dialog for one service, as a service's pay button would make it. */
    static class ServiceOrderDialog extends BaseOrderServerDialog {
        /**
         * Null until the pay flow reports back, then true or false; the test polls until it is
         * non-null.
         */
        Boolean paid;

        ServiceOrderDialog(Context context) {
            super(context, 9.9f);
        }

        @Override
        public void requestPayParams(Function1<? super Function1<? super Boolean, Unit>, Unit> payResult,
                                     Function1<? super PayParams, Unit> payParams) {
            // The result callback is handed over before the params, so it is already registered
            // whenever the flow reports.
            payResult.invoke((Function1<Boolean, Unit>) ok -> {
                paid = ok;
                return Unit.INSTANCE;
            });
            // buildPayParams receives the price given to the constructor, 9.9, along with a
            // product callback that ignores its argument.
            payParams.invoke(buildPayParams(getPrice(), product -> Unit.INSTANCE));
        }
    }

    @Before
    public void setUp() throws Exception {
        PayTestSupport.startServer();
        PayTestSupport.startApp();
    }

    @After
    public void tearDown() {
        PayTestSupport.stopServer();
    }

    private static void waitFor(BooleanSupplier condition) {
        PayTestSupport.waitFor(condition);
    }

    /** The dialog lists the pay channels with the yuanbao way last; paying by Alipay goes through the pay flow and is not paid. */
    @Test
    public void payByChannelIsNotPaid() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceOrderDialog dialog = new ServiceOrderDialog(activity);
        dialog.showSelf();
        // The binding exists only after the dialog is shown, and the list fills asynchronously.
        // More than one item is needed so that both the first and the last entries can be checked.
        waitFor(() -> dialog.getViewBinding() != null
                && ((RAdapter) dialog.getViewBinding().vOrderServerRecyclerView.getAdapter()).getItemCount() > 1);
        // The double cast through List<?> lets the raw items be read as plain objects, since the
        // list mixes PayChannelModel and PayWayResult entries.
        List<Object> items = (List<Object>) (List<?>) ((RAdapter) dialog.getViewBinding().vOrderServerRecyclerView.getAdapter()).getItems();
        Object last = items.get(items.size() - 1);
        assertTrue(last instanceof PayWayResult);
        assertEquals("yuanbao_app", ((PayWayResult) last).getMark());
        assertEquals("alipay_app", ((PayChannelModel) items.get(0)).getMark());

        dialog.getViewBinding().vOrderServerConfirmBtn.performClick();
        // The Alipay channel is first and is selected by the confirm click, and the flow is
        // expected to report false rather than true.
        waitFor(() -> dialog.paid != null);
        assertEquals(Boolean.FALSE, dialog.paid);
    }
}
