/*
 * Opens two home-tab fragments in a SupportActivity host against StandInServer and waits until
 * their Compose content shows given texts. open adds a fragment to the host's content view with
 * commitNow, so its view exists when open returns; waitForText then polls texts, which reads the
 * Compose semantics under that view, for up to ten seconds. The message test first changes
 * back-end state over plain HTTP so the fragment has a message to show.
 */
package com.wz.platform.home.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;



import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabFragmentsTest {
    /**
     * Base URL returned by StandInServer.start, used to send requests to the back end directly.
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
    public void messageTabShowsTheSystemMessagesTheBackEndHolds() throws Exception {
        // An order sync on the back end leaves one system message for this signed-out device.
        HttpURLConnection sync = (HttpURLConnection) new URL(server + "/order_app/sync/account").openConnection();
        // getResponseCode sends the request and blocks for the answer, so the sync is finished
        // before the fragment loads its messages.
        sync.setRequestMethod("POST");
        assertTrue(sync.getResponseCode() == 200);

        // The fragment is opened only after the sync, so its first load already sees the message
        // the sync left.
        assertTrue(waitForText(open(new HomePaidMessageFragment()), "订单同步"));
    }

    @Test
    public void baZiTabOffersCurrentTimePaiPanAndVipToASignedOutUser() throws Exception {
        // With no user signed in, the BaZi tab is expected to show both the current-time paipan
        // entry and the VIP offer.
        Fragment fragment = open(new HomeTabBaZiFragment());
        assertTrue(waitForText(fragment, "当前时间排盘"));
        assertTrue(waitForText(fragment, "开通会员"));
    }

    /**
     * Each call builds its own host, so the two tests never share an activity or back stack.
     */
    private static Fragment open(Fragment fragment) {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // commitNow runs the transaction at once instead of posting it, so requireView works as
        // soon as open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static boolean waitForText(Fragment fragment, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // requireView throws when the fragment has no view, which open rules out by committing
            // synchronously.
            if (texts(fragment.requireView()).contains(text)) {
                return true;
            }
            Thread.sleep(20);
        }
        // Returns false after ten seconds; callers assert on it, so a missing text fails the test
        // instead of hanging it.
        return false;
    }

    /** The texts the fragment's Compose content shows. */
    private static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        // Compose roots are read through their unmerged semantics tree and other ViewGroups child
        // by child; because of the else-if, a Compose root's child Views are never searched.
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                    for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                        result.add(s.getText());
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(texts(group.getChildAt(i)));
            }
        }
        return result;
    }
}
