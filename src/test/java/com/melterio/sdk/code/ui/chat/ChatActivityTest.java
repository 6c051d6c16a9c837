package com.melterio.sdk.code.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.melterio.sdk.R;
import com.melterio.sdk.code.model.msg.TextMsgMsgModel;
import com.melterio.sdk.extention.ContextProvider;
import com.melterio.sdk.widget.input.CEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        ContextProvider.Companion.getInstance().init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ActivityController<ChatActivity> open(String roomId, String userId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatActivity.class)
                .putExtra("roomId", roomId).putExtra("userId", userId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    @Test
    public void sentTextShowsInTheListAndEmptyTextIsRefused() throws Exception {
        ActivityController<ChatActivity> controller = open("room1", "u1");
        ChatActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.title);
        // the room's teacher arrives over the socket
        waitFor(() -> "老师t_room1".contentEquals(title.getText()));

        CEditText edit = activity.findViewById(R.id.et_content);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("还没输入内容哦", ShadowToast.getTextOfLatestToast());

        edit.setText("你好老师");
        activity.findViewById(R.id.tv_send).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        waitFor(() -> adapter.getItems().stream().anyMatch(it ->
                it instanceof TextMsgMsgModel && "你好老师".equals(((TextMsgMsgModel) it).getText())));
        TextMsgMsgModel sent = (TextMsgMsgModel) adapter.getItems().get(0);
        assertTrue(sent.isMe());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView bubble = list.findViewById(R.id.tv_msg_text);
        assertEquals("你好老师", bubble.getText().toString());
        controller.pause().stop().destroy();
    }
}
