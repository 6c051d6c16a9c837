/*
 * Robolectric tests of the chat room and chat history, run against StandInServer and the TIM
 * wrappers. setUp resets the shared context provider, then initialises online data, MMKV, SPUtils
 * and the IM SDK, and logs in. openChat has CommunityIntentHelper start the chat from a host
 * activity, builds ChatActivity from the recorded intent and waits for the teacher info. The tests
 * then send text, close the chat, open history or toggle input panels.
 */
package com.velviria.chatroom.code.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.record.ChatRecordActivity;
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel;
import com.velviria.chatroom.tim.code.TIMMsgController;
import com.velviria.chatroom.tim.code.TIMMsgManager;
import com.velviria.chatroom.tim.code.TIMSdkController;
import com.velviria.chatroom.tim.code.TIMSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import com.tencent.mmkv.MMKV;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import oms.mmc.fast.base.util.ContextProvider;

import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    private Application app;
    /**
     * Set by openChat so a test can drive the opened chat's lifecycle through to destroy.
     */
    private ActivityController<ChatActivity> chatController;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        app = ApplicationProvider.getApplicationContext();
        // The context provider keeps the first application it saw; each test has its own.
        ReflectionHelpers.setStaticField(ContextProvider.class, "sInstance", null);
        // the app sets its online-parameter id at start
        OnlineData.getInstance().init("10317");
        // Storage is initialised before the IM init and login. The login callback ignores its
        // outcome, and idle() then runs whatever these calls posted to the main looper.
        MMKV.initialize(app);
        SPUtils.getInstance();
        TIMSdkManager.INSTANCE.init(app);
        TIMSdkController.INSTANCE.login2(app, "user-1", "sig", false, ok -> null);
        idle();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper on each pass, so it waits about 5
     * seconds at most. It returns without failing if the condition never holds, leaving the
     * following assert to report that.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    // The IM stand-in keeps its messages for the whole run, so each test talks to its own teacher.

    /** Opens the chat the way the question page does and returns it once the teacher's info is shown. */
    private Activity openChat(String teacherId) throws InterruptedException {
        // Any started activity can host the call; the started intent is read from the
        // application's shadow, not the host's.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityIntentHelper.INSTANCE.openChatRoom(host, teacherId, "ask_append", "q1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume with the recorded intent, so the chat receives the
        // teacher id and extras exactly as the helper set them.
        chatController = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        Activity chat = chatController.get();
        TextView helpCount = chat.findViewById(R.id.vChatRoomHelpCount);
        // The help count stays empty until the teacher info has loaded.
        waitFor(() -> helpCount.getText().length() > 0);
        return chat;
    }

    /**
     * Counts adapter items rather than child views, so it works without a layout pass.
     */
    private static int itemCount(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void sentTextShowsInTheList() throws Exception {
        Activity chat = openChat("teacher-send");
        EditText input = chat.findViewById(R.id.et_content);
        assertTrue(input.isEnabled());

        input.setText("老师好");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor(() -> itemCount(chat) == 1);
        assertEquals(1, itemCount(chat));
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // Measuring with spec 0, which is unspecified, and then laying out makes the first
        // message's row exist so its text can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView content = list.getChildAt(0).findViewById(R.id.vMsgContent);
        assertEquals("老师好", content.getText().toString());
        assertEquals("", input.getText().toString());
    }

    /** Once the chat is closed, its message list no longer takes in the conversation's new messages. */
    @Test
    public void aClosedChatStopsTakingInMessages() throws Exception {
        Activity chat = openChat("teacher-leave");
        // The message manager is fetched from the view model before the chat closes, so its live
        // data can still be checked afterwards.
        TIMMsgManager manager = new ViewModelProvider((ComponentActivity) chat).get(ChatRoomViewModel.class).getMsgManager();
        chat.onBackPressed();
        // Robolectric does not run the remaining lifecycle on its own after a back press, so the
        // controller drives pause, stop and destroy explicitly.
        chatController.pause().stop().destroy();

        // Sent after destroy to the same conversation, with a null callback.
        TIMMsgController.INSTANCE.sendTextMessage("还在吗", "teacher-leave", null);
        idle();
        // This teacher had no earlier messages, so an empty list means the new one was not taken
        // in.
        assertEquals(0, manager.getMessageLiveData().getValue().size());
    }

    @Test
    public void chatHistoryShowsTheConversation() throws Exception {
        // Both messages are sent before the history opens, giving the record screen two items to
        // load. openMsgHistory receives the teacher id with a c2c_ prefix.
        TIMMsgController.INSTANCE.sendTextMessage("老师好", "teacher-history", null);
        TIMMsgController.INSTANCE.sendTextMessage("在吗", "teacher-history", null);
        idle();
        // No host activity is passed; the start is still recorded on the application's shadow.
        CommunityIntentHelper.INSTANCE.openMsgHistory("c2c_teacher-history");
        Intent history = shadowOf(app).getNextStartedActivity();
        assertNotNull(history);
        Activity record = Robolectric.buildActivity(ChatRecordActivity.class, history).setup().get();
        waitFor(() -> itemCount(record) == 2);
        assertEquals(2, itemCount(record));
    }

    @Test
    public void blankMessageIsRefused() throws Exception {
        Activity chat = openChat("teacher-blank");
        EditText input = chat.findViewById(R.id.et_content);
        input.setText("   ");
        chat.findViewById(R.id.tv_send).performClick();
        idle();
        // Three spaces count as blank: the send is expected to show this toast and add no message
        // item.
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, itemCount(chat));
    }

    @Test
    public void morePanelFromVoiceModeBringsBackTheVoiceButton() throws Exception {
        Activity chat = openChat("teacher-panel");
        View voice = chat.findViewById(R.id.btn_voice);
        View keyboard = chat.findViewById(R.id.btn_keyboard);
        // Voice mode swaps the voice button for the keyboard button, and opening the more panel
        // from there is expected to swap them back.
        voice.performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        chat.findViewById(R.id.btn_more).performClick();
        idle();
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertEquals(View.GONE, keyboard.getVisibility());
    }
}
