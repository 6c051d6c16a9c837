/*
 * Tests ChatOrderManagerActivity and its paid-order row for community identity 0 and 1, set
 * through CommunityStorage. Two tests read labels and visibility straight from views. The last
 * logs two accounts into StandInServer and creates two consult orders, one marked paid. It then
 * visits every tab and polls the status pages until their row counts match, first for the buyer
 * and then for the teacher.
 */
package com.velviria.chatroom.code.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velviria.bountycommunity.utils.CommunityStorage;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.pay.item.OrderManagerPaidItemViewBinder;
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import oms.mmc.fast.multitype.RViewHolder;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PayRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {

    @After
    public void resetIdentity() {
        // Identity lives in shared storage, so it is reset after every test; otherwise one test's
        // teacher mode would carry into the next.
        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
    }

    private static TabLayout openTabs() {
        // The tabs exist only after setup() and an idle; the top bar is expected to be visible
        // under both identities.
        ChatOrderManagerActivity activity = Robolectric.buildActivity(ChatOrderManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vTopBarView).getVisibility());
        return activity.findViewById(R.id.vTabLayout);
    }

    private static String tabText(TabLayout tabs, int position) {
        // Each tab has a custom TextView, so its label is read from that view rather than from the
        // tab's own text.
        return ((TextView) tabs.getTabAt(position).getCustomView()).getText().toString();
    }

    /** A user sees four order tabs, a teacher three with "evaluating" labelled as finished. */
    @Test
    public void tabsFollowIdentity() {
        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
        TabLayout tabs = openTabs();
        assertEquals(4, tabs.getTabCount());
        assertEquals("待支付", tabText(tabs, 1));
        assertEquals("待评价", tabText(tabs, 3));

        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(1);
        tabs = openTabs();
        assertEquals(3, tabs.getTabCount());
        assertEquals("已完成", tabText(tabs, 1));
    }

    private static RViewHolder bindPaid(OrderInfoResult item) {
        OrderManagerPaidItemViewBinder binder = new OrderManagerPaidItemViewBinder();
        // The activity is only built, not set up, because the binder needs just a context. The
        // idle afterwards runs anything that binding posted to the main looper.
        ChatOrderManagerActivity activity = Robolectric.buildActivity(ChatOrderManagerActivity.class).get();
        RViewHolder holder = binder.onCreateViewHolder(activity, new FrameLayout(activity));
        binder.onBindViewHolder(holder, item);
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    /** A paid row shows the price; only a teacher gets the reply label and the hh:mm countdown. */
    @Test
    public void paidRowByIdentity() {
        OrderInfoResult item = new OrderInfoResult();
        item.setAmountInfo("99元宝");
        // The deadline is 2 h 30 min from now, in the same pattern the row parses. The countdown
        // therefore shows 02:30, or 02:29 if a second passes before it is drawn, which is why the
        // check below is a regex.
        item.setServiceDeadline(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 2 * 3600_000L + 30 * 60_000L)));

        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
        RViewHolder holder = bindPaid(item);
        assertEquals("99元宝", ((TextView) holder.findView(R.id.vServiceYuanBaoPrice)).getText().toString());
        assertEquals("去咨询", ((TextView) holder.findView(R.id.vOrderInfoGoConsultBtn)).getText().toString());
        assertEquals(View.GONE, holder.findView(R.id.vOrderInfoCountDownTime).getVisibility());

        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(1);
        holder = bindPaid(item);
        assertEquals("去回复", ((TextView) holder.findView(R.id.vOrderInfoGoConsultBtn)).getText().toString());
        TextView timer = holder.findView(R.id.vOrderInfoCountDownTime);
        assertEquals(View.VISIBLE, timer.getVisibility());
        String shown = timer.getText().toString();
        assertTrue(shown, shown.matches("02:(29|30)"));
    }

    /** The rows each status tab shows, once every tab was visited and its orders arrived (status -> row count). */
    private static String rowsByStatus(String expected) throws InterruptedException {
        // Each tab is selected in turn so that every status page gets created. The pages are then
        // found as children of the fragment in vOrderManagerContainer.
        ChatOrderManagerActivity activity = Robolectric.buildActivity(ChatOrderManagerActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.vTabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.vOrderManagerContainer);
        Map<String, Integer> rows = new TreeMap<>();
        // Polls up to 100 times, 50 ms apart, and rebuilds the map on every pass from each page's
        // STATUS argument and adapter count. It stops once the TreeMap's key-sorted string, such
        // as {all=2, created=1, evaluating=0, paid=1}, equals the expected one. The last string
        // seen is returned, so a timeout shows the counts that were actually reached.
        for (int wait = 0; wait < 100 && !expected.equals(rows.toString()); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : main.getChildFragmentManager().getFragments()) {
                rows.put(page.requireArguments().getString("STATUS"), ((RecyclerView) page.requireView()).getAdapter().getItemCount());
            }
        }
        return rows.toString();
    }

    /**
     * A user's tabs list their consult orders by status; the teacher they bought from sees the paid one among
     * those in service.
     */
    @Test
    public void tabsListTheConsultOrdersOfTheUserOrOfTheTeacher() throws Exception {
        StandInServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The teacher account logs in first only so its user id can be learned; the buyer then
            // logs in and is the user the orders are created for.
            LoginTestSupport.loginAs(app, "13900000041");
            String teacher = LoginMsgHandler.getInstance().getUserId2();
            LoginTestSupport.loginAs(app, "13900000042");
            // Both the product id and its teacher_id parameter are built from the teacher's user
            // id.
            String products = "[{\"id\":\"" + teacher + "-1\",\"parameters\":{\"teacher_id\":\"" + teacher + "\"}}]";
            String[] order = {"user_id", LoginMsgHandler.getInstance().getUserId2(), "module", "consult", "products", products};
            // The same order is posted twice: the first stays unpaid, and the second's orderId is
            // marked paid. This gives the buyer two orders, one created and one paid, matching the
            // expected counts below.
            LoginTestSupport.post("/pay/order/create", order);
            PayRoutes.markPaid(new JSONObject(LoginTestSupport.post("/pay/order/create", order)).getString("orderId"));

            String userTabs = "{all=2, created=1, evaluating=0, paid=1}";
            assertEquals(userTabs, rowsByStatus(userTabs));

            // After switching back to the teacher's login and identity 1, the teacher is expected
            // to see three tabs, with only the paid order listed.
            LoginTestSupport.loginAs(app, "13900000041");
            CommunityStorage.INSTANCE.setCurrentCommunityIdentity(1);
            String teacherTabs = "{evaluated=0, evaluating=0, paid=1}";
            assertEquals(teacherTabs, rowsByStatus(teacherTabs));
        } finally {
            // Login data is cleared and the server stopped in finally, so a failed assert does not
            // leave this account logged in for later tests.
            LoginMsgHandler.getInstance().clearLoginData(RuntimeEnvironment.getApplication());
            StandInServer.stop();
        }
    }
}
