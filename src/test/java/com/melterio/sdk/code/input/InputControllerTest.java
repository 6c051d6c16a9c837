/*
 * Checks how InputController locks and labels the chat input of a CInputPanel, based on send
 * limits and room info. Every test builds a fresh activity, panel and controller, so no state
 * carries between them. Each then reads the et_content field and the limitClick view to see the
 * result. The cases cover free messages left, none left, a later grant of more, a teacher status
 * of 2 and a closed room.
 */
package com.melterio.sdk.code.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melterio.sdk.R;
import com.melterio.sdk.code.model.msg.RoomUserModel;
import com.melterio.sdk.code.model.wss.SendMsgLimitModel;
import com.melterio.sdk.socket.model.RoomInfoModel;
import com.melterio.sdk.widget.input.CEditText;
import com.melterio.sdk.widget.input.CInputPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InputControllerTest {

    /**
     * The panel is set as the activity's content so its views exist and findViewById can reach
     * them.
     */
    private CInputPanel openPanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CInputPanel panel = new CInputPanel(activity);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void freeMessagesLeftGoIntoTheHintAndNoneLeftLocksInput() {
        CInputPanel panel = openPanel();
        InputController controller = new InputController(panel);
        CEditText edit = panel.findViewById(R.id.et_content);

        SendMsgLimitModel left = new SendMsgLimitModel();
        left.setLeftMsgCount(3);
        // A positive count keeps input enabled and writes the count into the hint: 3 gives
        // 还可免费发送3条消息.
        controller.applySendLimit(left);
        assertEquals("还可免费发送3条消息", edit.getHint().toString());
        assertTrue(edit.isEnabled());

        SendMsgLimitModel none = new SendMsgLimitModel();
        none.setLeftMsgCount(0);
        // Reusing the same controller shows that a later limit overrides the earlier one.
        controller.applySendLimit(none);
        assertFalse(edit.isEnabled());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.limitClick).getVisibility());
    }

    @Test
    public void aBannedTeacherFreezesInputForGood() {
        CInputPanel panel = openPanel();
        InputController controller = new InputController(panel);
        RoomUserModel teacher = new RoomUserModel();
        teacher.setTeacherStatus(2);
        RoomInfoModel room = new RoomInfoModel();
        room.setToUsers(Collections.singletonList(teacher));
        // A teacher with status 2 is the only user in the room, and no fromUser is set.
        controller.handleRoomInfo(room);

        CEditText edit = panel.findViewById(R.id.et_content);
        assertFalse(edit.isEnabled());
        assertEquals("老师暂时无法接受咨询", edit.getHint().toString());
        // frozen: a later unlock is ignored
        controller.updateInputState(3, 0, 0, "");
        assertFalse(edit.isEnabled());
    }

    @Test
    public void aClosedRoomStaysLockedThoughItsTeacherTakesConsultations() {
        CInputPanel panel = openPanel();
        InputController controller = new InputController(panel);
        RoomUserModel user = new RoomUserModel();
        user.setNormal(true);
        RoomUserModel teacher = new RoomUserModel();
        teacher.setTeacherEnable(true);
        teacher.setTeacherStatus(1);
        RoomInfoModel room = new RoomInfoModel();
        room.setClose(true);
        room.setFromUser(user);
        room.setToUsers(Collections.singletonList(teacher));
        // The user is normal and the teacher is enabled with status 1, so only the closed flag
        // locks input, and its hint wins.
        controller.handleRoomInfo(room);

        CEditText edit = panel.findViewById(R.id.et_content);
        assertFalse(edit.isEnabled());
        assertEquals("老师关闭了咨询室", edit.getHint().toString());
    }

    @Test
    public void freeMessagesGivenAfterTheLimitUnlockInput() {
        CInputPanel panel = openPanel();
        InputController controller = new InputController(panel);
        CEditText edit = panel.findViewById(R.id.et_content);

        SendMsgLimitModel none = new SendMsgLimitModel();
        none.setLeftMsgCount(0);
        // Locking with 0 first makes the next call an unlock rather than a fresh start.
        controller.applySendLimit(none);
        assertFalse(edit.isEnabled());

        SendMsgLimitModel more = new SendMsgLimitModel();
        more.setLeftMsgCount(2);
        controller.applySendLimit(more);
        assertTrue(edit.isEnabled());
        assertEquals("还可免费发送2条消息", edit.getHint().toString());
        // Unlocking hides limitClick again with GONE, not INVISIBLE.
        assertEquals(View.GONE, panel.findViewById(R.id.limitClick).getVisibility());
    }
}
