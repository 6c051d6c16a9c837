/*
 * Saves and loads chat drafts through TIMConversationManager after the IM SDK is initialised and
 * logged in as user-1. A saved draft is delivered only for its own conversation. Saving empty text
 * makes a later load deliver nothing.
 */
package com.velviria.chatroom.tim.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TIMConversationManagerTest {

    @Test
    public void draftIsRestoredUntilClearedWithEmptyText() {
        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1, new V2TIMSDKConfig());
        V2TIMManager.getInstance().login("user-1", "sig", null);
        List<String> drafts = new ArrayList<>();

        TIMConversationManager.INSTANCE.saveDraft("c2c_teacher-7", "想问一下事业");
        TIMConversationManager.INSTANCE.loadDraft("c2c_teacher-7", d -> { drafts.add(d); return null; });
        TIMConversationManager.INSTANCE.loadDraft("c2c_teacher-8", d -> { drafts.add(d); return null; });
        // Draft callbacks run only once the main looper idles. The load for c2c_teacher-8, which
        // has no draft, adds nothing, which is why exactly one entry is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, drafts.size());
        assertEquals("想问一下事业", drafts.get(0));

        drafts.clear();
        // Saving empty text clears the draft instead of storing an empty one, so the next load
        // calls back with nothing.
        TIMConversationManager.INSTANCE.saveDraft("c2c_teacher-7", "");
        TIMConversationManager.INSTANCE.loadDraft("c2c_teacher-7", d -> { drafts.add(d); return null; });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drafts.isEmpty());
    }
}
