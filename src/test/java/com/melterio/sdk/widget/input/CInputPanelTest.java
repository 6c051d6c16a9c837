/*
 * Drives the chat input panel inside a BottomView hosted by a set-up activity. A send action on an
 * empty field must record nothing and raise the prompt toast. Typed text sent with the send button
 * must reach the callback exactly once, clear the field and hide the button again.
 */
package com.melterio.sdk.widget.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.melterio.sdk.R;
import com.melterio.sdk.extention.ContextProvider;
import com.melterio.sdk.widget.BottomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CInputPanelTest {

    @Test
    public void emptyMessageIsRefusedAndTypedTextIsSent() {
        // the SDK's context, set by MelteRioSdk.init at the app's pre-init
        ContextProvider.Companion.getInstance().init(ApplicationProvider.getApplicationContext());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomView bottom = new BottomView(activity);
        activity.setContentView(bottom);
        CInputPanel panel = bottom.findViewById(R.id.chat_input_panel);
        List<String> sent = new ArrayList<>();
        // The callback records each sent string, and it returns Unit.INSTANCE because the setter
        // takes a Kotlin function that returns Unit.
        panel.setSendCallBack(text -> { sent.add(text); return Unit.INSTANCE; });
        CEditText edit = panel.findViewById(R.id.et_content);
        TextView send = panel.findViewById(R.id.tv_send);

        // The editor action is fired with the field still empty, so this is the refusal path and
        // the list of sent strings stays empty.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(sent.isEmpty());
        assertEquals("还没输入内容哦", ShadowToast.getTextOfLatestToast());

        edit.setText("你好老师");
        // Typing alone makes the send button visible, and after the click the button goes back to
        // GONE.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertEquals(1, sent.size());
        assertEquals("你好老师", sent.get(0));
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, send.getVisibility());
    }
}
