/*
 * Builds a two-way chat through the IM SDK: teacher-7 logs in and sends user-1 a text, then user-1
 * logs in and replies. TIMMsgManager then loads user-1's conversation with teacher-7. The load
 * reports success and no more pages and holds both messages, oldest first, and markRead turns the
 * teacher's message read. A second test checks that a load after logout reports failure.
 */
package com.velviria.chatroom.tim.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.velviria.chatroom.tim.code.convert.TIMChatModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TIMMsgManagerTest {

    /**
     * SDK results arrive through the main looper, so each step idles it before the results are
     * read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void teacherMessageShowsInTheUsersChatAndCanBeRead() {
        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1, new V2TIMSDKConfig());
        V2TIMManager.getInstance().login("teacher-7", "sig", null);
        TIMMsgController.INSTANCE.sendTextMessage("你好，请讲", "user-1", null);
        idle();

        V2TIMManager.getInstance().login("user-1", "sig", null);
        TIMMsgController.INSTANCE.sendTextMessage("老师好", "teacher-7", null);
        idle();

        TIMMsgManager manager = new TIMMsgManager("teacher-7");
        List<Boolean> result = new ArrayList<>();
        // The callback gets success and then noMore, and both are stored in that order so the
        // assertions can read them by index.
        manager.loadMessages(true, (success, noMore) -> {
            result.add(success);
            result.add(noMore);
            return null;
        });
        idle();

        assertEquals(true, result.get(0));
        assertEquals(true, result.get(1));
        List<TIMChatModel> list = manager.getMessageLiveData().getValue();
        assertEquals(2, list.size());
        // oldest first: the teacher's message, unread, then the user's own
        assertFalse(list.get(0).getMessage().isRead());
        assertTrue(list.get(1).getMessage().isRead());

        manager.markRead(list.get(0).getMessage());
        idle();
        assertTrue(list.get(0).getMessage().isRead());
    }

    @Test
    public void loadFailsWhenNotLoggedIn() {
        // The test logs out first so the load runs with no user, whatever an earlier test left
        // logged in.
        V2TIMManager.getInstance().logout(null);
        idle();
        List<Boolean> result = new ArrayList<>();
        new TIMMsgManager("teacher-7").loadMessages(true, (success, noMore) -> {
            result.add(success);
            return null;
        });
        idle();
        assertEquals(false, result.get(0));
    }
}
