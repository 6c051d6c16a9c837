/*
 * Checks the selection rule of OrderPayItemVIewBinder on a list holding a WeChat channel and a
 * yuanbao way. The selected position is kept in the binder's companion, so it is shared across
 * instances. A change of selection is reported to the move callback as a from, to pair. A yuanbao
 * row whose balance is below its price is expected to show the top-up view, hide the selector and
 * leave the selection unchanged on click.
 */
package com.velviria.chatroom.code.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavan.pay.model.PayChannelModel;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.item.OrderPayItemVIewBinder;
import com.velviria.chatroom.code.ui.pay.model.PayWayResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderPayItemTest {

    /**
     * Parses the way from JSON and then sets balance and price. The row is expected to append the
     * balance to the description, so "balance " with 5f is shown as "balance 5".
     */
    private static PayWayResult yuanbao(float balance, float price) {
        PayWayResult way = new Gson().fromJson("{\"id\":\"-1\",\"name\":\"yuanbao\",\"mark\":\"yuanbao_app\",\"description\":\"balance \"}", PayWayResult.class);
        way.setBalance(balance).setPrice(price);
        return way;
    }

    /** The yuanbao row short of balance offers the top-up instead of being selectable; other rows select on click. */
    @Test
    public void yuanbaoRowShortOfBalanceCannotBeSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<int[]> moves = new ArrayList<>();
        RAdapter adapter = new RAdapter();
        // The binder gets no listeners, a background drawable, and a move callback that records
        // each from, to pair so the test can count them.
        adapter.register(PayChannelModel.class, new OrderPayItemVIewBinder(null, null, R.drawable.chat_evaluate_label_normal_bg,
                (from, to) -> { moves.add(new int[]{from, to}); return kotlin.Unit.INSTANCE; }));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        PayChannelModel wechat = new Gson().fromJson("{\"id\":\"7\",\"name\":\"WeChat\",\"mark\":\"wechat_app\",\"description\":\"fast\"}", PayChannelModel.class);
        // The shared selected position is reset to 0 before binding, so a value left over from
        // another test cannot shift the results.
        OrderPayItemVIewBinder.Companion.setSelectedPosition(0);
        adapter.swapData(Arrays.asList(wechat, yuanbao(5f, 9.9f)));
        // A fixed-size measure and layout makes the RecyclerView create both rows, so child 1 is
        // the yuanbao row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View yuanbaoRow = list.getChildAt(1);
        assertEquals(View.VISIBLE, yuanbaoRow.findViewById(R.id.vPayWaySelectorGoYuanBao).getVisibility());
        assertEquals(View.GONE, yuanbaoRow.findViewById(R.id.vPayWaySelector).getVisibility());
        assertEquals("balance 5", ((android.widget.TextView) yuanbaoRow.findViewById(R.id.vPayWayDescription)).getText().toString());
        // A balance of 5 is below the price of 9.9, so the click is expected to keep the selection
        // at 0 and record no move.
        yuanbaoRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, OrderPayItemVIewBinder.Companion.getSelectedPosition());
        assertEquals(0, moves.size());

        // With 20 now covering 9.9, the same row becomes selectable; the list is measured and laid
        // out again so that the rebound row is the one read.
        adapter.swapData(Arrays.asList(wechat, yuanbao(20f, 9.9f)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        yuanbaoRow = list.getChildAt(1);
        assertEquals(View.GONE, yuanbaoRow.findViewById(R.id.vPayWaySelectorGoYuanBao).getVisibility());
        yuanbaoRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click moves the selection from 0 to 1 and reports that as a single move.
        assertEquals(1, OrderPayItemVIewBinder.Companion.getSelectedPosition());
        assertEquals(1, moves.size());
        assertEquals(0, moves.get(0)[0]);
        assertEquals(1, moves.get(0)[1]);
    }
}
