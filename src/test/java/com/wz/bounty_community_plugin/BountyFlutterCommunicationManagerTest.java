/*
 * Checks the bounty community bridge to Flutter. Opening goods detail starts the Flutter activity
 * and sends a navigateTo call over the bridge. The user identity comes back from a Dart reply.
 * FakeDart records what is sent to Dart and answers calls from its replies map.
 */
package com.wz.bounty_community_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.wz.bounty_community_plugin.code.BountyFlutterCommunicationManager;
import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterActivity;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BountyFlutterCommunicationManagerTest {

    @Test
    public void routesOpenFlutterPagesAndIdentityComesFromDart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeDart dart = FakeDart.startBridge(activity, (call, result) -> result.notImplemented());

        BountyFlutterCommunicationManager.INSTANCE.openGoodsDetail(activity, "g1");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WzFlutterActivity.class.getName(), started.getComponent().getClassName());
        // The new-task flag is expected to be clear when the page is opened from an activity.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Map<?, ?> navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
        assertEquals("/mall/goodsDetail", navigate.get("pageName"));
        assertEquals(Collections.singletonMap("productCode", "g1"), navigate.get("arguments"));
        assertEquals(false, navigate.get("preventDuplicates"));

        // Each slot starts opposite to its expected value, so each assertion shows that its
        // callback ran and wrote it.
        boolean[] teacher = {false, true};
        dart.replies.put("getCurrentUserIdentity", true);
        BountyFlutterCommunicationManager.INSTANCE.getCurrentUserIdentity(b -> {
            teacher[0] = b;
            return Unit.INSTANCE;
        });
        // A reply that is not a boolean, here the string yes, is reported as false.
        dart.replies.put("getCurrentUserIdentity", "yes");
        BountyFlutterCommunicationManager.INSTANCE.getCurrentUserIdentity(b -> {
            teacher[1] = b;
            return Unit.INSTANCE;
        });
        // Both callbacks have run by the time these asserts run, so the replies are delivered
        // synchronously here.
        assertTrue(teacher[0]);
        assertFalse(teacher[1]);
    }
}
