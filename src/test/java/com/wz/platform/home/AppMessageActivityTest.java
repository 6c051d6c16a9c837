/*
 * Robolectric test that the system-message page lists what the back end holds. It posts an order
 * sync to the server StandInServer started, opens the page with type "system" and polls the list's
 * adapter until it has items. find walks the decor view to reach the RecyclerView without using
 * its id.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.wz.platform.home.bean.SystemMessageBean;
import com.wz.platform.home.ui.activity.AppMessageActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppMessageActivityTest {
    /**
     * Holds the base URL returned by StandInServer.start, used to build the sync request.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void systemMessagesListWhatTheBackEndHolds() throws Exception {
        // An order sync on the back end leaves one system message for this (signed-out) device.
        HttpURLConnection sync = (HttpURLConnection) new URL(server + "/order_app/sync/account").openConnection();
        // No body is written. getResponseCode sends the request and waits for the status, so the
        // sync is complete before the page opens.
        sync.setRequestMethod("POST");
        assertEquals(200, sync.getResponseCode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppMessageActivity.class);
        intent.putExtra("type", "system");
        // Not made visible: the list is read from its adapter, with no item views drawn.
        AppMessageActivity activity = Robolectric.buildActivity(AppMessageActivity.class, intent).create().start().resume().get();

        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        long end = System.currentTimeMillis() + 10000;
        // This polls for up to 10 s of wall time, each round moving the looper clock 100 ms and
        // sleeping 20 ms, until an adapter with at least one item is set.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The stand-in keeps its messages while the test JVM runs; the newest comes first.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        SystemMessageBean message = (SystemMessageBean) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0);
        assertEquals("订单同步", message.getTitle());
    }

    /**
     * Depth-first search from view. It returns view itself if it is a T, otherwise the first match
     * among its children in order, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
