/*
 * End-to-end test of the goods screens against StandInServer. GoodsTypeHelper fetches goods types
 * and a goods list into CbgDbManager, and the test polls the database until three goods are
 * present. It then shows them in a ShengPinLayout carousel through GoodsAdapter, opens its lid and
 * requests an action. It shows the same goods again as one ShengPinBuyRVAdapter row, clicks the
 * first-worship text and starts checkout, expecting no pay record for the chosen goods.
 */
package com.velviria.cangbaoge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.PayActivity;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.ShengPinBuyRVAdapter;
import com.velviria.cangbaoge.impl.DefaultCangBaoGeClickImpl;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.repository.CbgDbManager;
import com.velviria.cangbaoge.view.anim.SimpleAnimatorListener;
import com.velviria.cangbaoge.util.GoodsTypeHelper;
import com.talvavan.pay.model.PayParams;

import mmc.image.GlideImageLoader;
import mmc.image.MMCImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShengPinLayoutTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly started server; tearDown stops it again, and JUnit runs that
        // even when the test fails.
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void standInGoodsAreListedAndTheirWorshipReachesTheCheckoutUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the app's start does
        MMCImageLoader.getInstance().setImageLoader(new GlideImageLoader());
        // A no-op listener is set before the updates because the test reads results from the
        // database rather than reacting to callbacks.
        GoodsTypeHelper.getInstance().setListener(() -> { });
        GoodsTypeHelper.getInstance().updateGoodsTypes(activity);
        GoodsTypeHelper.getInstance().updateGoodsList(activity, 0);
        CbgDbManager db = CbgDbManager.getInstance(activity);
        List<ShengPinBaseInfo> goods = new ArrayList<>();
        // Fetching is asynchronous, so this loop runs for at most 10 seconds. On each pass it
        // idles the main looper, sleeps 20 ms and rereads every type's goods from scratch.
        // Clearing the list first keeps goods from being counted twice across passes.
        long end = System.currentTimeMillis() + 10000;
        while (goods.size() < 3 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            goods.clear();
            for (ShengPinType type : db.getAllGoodsTypes()) {
                goods.addAll(db.getBaseInfosByType(type.getGoodsType()));
            }
        }
        // Fails here if fewer than three goods arrived before the deadline; the index 1 lookups
        // further down depend on this.
        assertEquals(3, goods.size());

        // the carousel shows one box per goods of the catalog
        ShengPinLayout layout = new ShengPinLayout(activity);
        // The adapter is set before init, which is expected to build one child in
        // cbg_sp_container_ll per item, three here, in list order.
        layout.setAdapter(new GoodsAdapter(activity, goods));
        boolean[] actionRequested = new boolean[1];
        boolean[] opened = new boolean[1];
        // Only the two callbacks under test are overridden; NoOpListener supplies empty bodies for
        // the rest of the interface.
        layout.setOnShengPinListener(new NoOpListener() {
            @Override
            public void onActionRequested() {
                actionRequested[0] = true;
            }

            @Override
            public void onOpenStateChanged(boolean isOpen) {
                opened[0] = isOpen;
            }
        });
        // The layout is attached as content before init so its views are in the activity's window
        // when they are built and looked up.
        activity.setContentView(layout);
        layout.init();
        FrameLayout items = layout.findViewById(R.id.cbg_sp_container_ll);
        assertEquals(3, items.getChildCount());
        assertEquals(goods.get(1).getGoods_name(), ((TextView) items.getChildAt(1)).getText().toString());
        // Runs whatever init posted to the main looper before the lid is opened.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the lid opens onto the goods, then the box takes requests
        layout.openLid(new SimpleAnimatorListener());
        // Advancing the looper clock by 20 seconds lets the lid animation run to its end, which is
        // when onOpenStateChanged(true) is expected to have fired.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(opened[0]);
        layout.requestAction();
        assertTrue(actionRequested[0]);

        // the home row of the same goods: nothing bought yet, so each offers a first worship
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ShengPinBuyRVAdapter rowAdapter = new ShengPinBuyRVAdapter(activity);
        ShengPinBaseInfo[] chosen = new ShengPinBaseInfo[1];
        rowAdapter.setOnItemClickListener(new ShengPinBuyRVAdapter.OnItemClickListener() {
            @Override public void onItemClicked(ShengPinBaseInfo info) { }
            @Override public void onQingClicked(ShengPinBaseInfo info) { chosen[0] = info; }
            @Override public void onBoxClicked(ShengPinBaseInfo info) { }
        });
        // A single row holding all three goods.
        rowAdapter.setGoodsRows(Collections.singletonList(goods));
        list.setAdapter(rowAdapter);
        activity.setContentView(list);
        // A RecyclerView creates child views only once it has been measured and laid out; the
        // fixed 1080 by 1920 size forces that without a real window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView qing = list.getChildAt(0).findViewById(R.id.cbg_item_qing_centre_text);
        assertEquals(activity.getString(R.string.cbg_main_gongqing), qing.getText().toString());
        qing.performClick();
        // The clicked centre text is expected to hand goods index 1, not index 0, to
        // onQingClicked, so the row's centre slot holds the second of the three goods.
        assertEquals(goods.get(1).getGoods_id(), chosen[0].getGoods_id());

        new DefaultCangBaoGeClickImpl().pay(activity, PayParams.genPayParams(activity, "0714001"));
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), started.intent.getComponent().getClassName());
        // Checkout is started but no pay result is delivered, so the database is expected to hold
        // no pay info for the chosen goods.
        assertFalse(db.hasPayInfoForGoods(chosen[0].getGoods_id()));
    }

    /**
     * Minimal carousel adapter. Each item is a TextView carrying the goods name, so the test can
     * read names back from the container. Every other part is an empty View or LinearLayout, and
     * binding does nothing.
     */
    private static class GoodsAdapter extends ShengPinLayout.ShengPinAdapter<ShengPinBaseInfo> {
        private final Context context;
        private final List<ShengPinBaseInfo> goods;

        GoodsAdapter(Context context, List<ShengPinBaseInfo> goods) {
            this.context = context;
            this.goods = goods;
        }

        @Override public int getItemCount() { return goods.size(); }
        @Override public View createHeaderView(ViewGroup parent) { return new View(context); }
        @Override public View createBottomView(ViewGroup parent) { return new View(context); }
        @Override public View createTailView() { return new View(context); }

        @Override
        public View createItemView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(context);
            view.setText(goods.get(position).getGoods_name());
            return view;
        }

        @Override
        public void bindItem(int position, View itemView, View bottomView, ImageView qiyuanImage, int status, boolean playSound) {
        }

        @Override public ViewGroup createFooterGroup() { return new LinearLayout(context); }
        @Override public ViewGroup createActionBar() { return new LinearLayout(context); }
    }

    /**
     * Gives every ShengPinListener method an empty body, so a test can override only the callbacks
     * it watches.
     */
    private static class NoOpListener implements ShengPinLayout.ShengPinListener {
        @Override public void onEmptyClick() { }
        @Override public void onScrollEnd() { }
        @Override public void onWorshipStarted() { }
        @Override public void onReachTail() { }
        @Override public void onActionRequested() { }
        @Override public void onPositionChanged(int pos) { }
        @Override public void onItemRefreshed(int pos) { }
        @Override public void onOpenStateChanged(boolean isOpen) { }
        @Override public void onScrolledToPosition() { }
        @Override public void onItemClick() { }
    }
}
