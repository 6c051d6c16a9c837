/*
 * Binds one service step with ServiceStepViewBinder and reads the generated
 * ChatRoomActivitySerIntroItemBinding back from the holder. It checks the title and content texts,
 * and that the binding holds the same FragmentActivity that was passed to onCreateViewHolder.
 */
package com.velviria.chatroom.code.ui.teainfo.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult;
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroItemBinding;

import oms.mmc.fast.multitype.RViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceStepViewBinderTest {

    /** A service step row shows the step's title and content and knows its host activity. */
    @Test
    public void stepRowShowsTheStep() {
        // A FragmentActivity serves as host because the binding's activity is compared with it by
        // identity at the end.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceStepViewBinder binder = new ServiceStepViewBinder();
        RViewHolder holder = binder.onCreateViewHolder(activity, new FrameLayout(activity));
        ServiceStepResult step = new ServiceStepResult();
        step.setTitle("提交资料");
        step.setContent("填写出生时间");
        binder.onBindViewHolder(holder, step);
        // The holder keeps the binding made for the row, and casting it gives the typed text
        // views.
        ChatRoomActivitySerIntroItemBinding binding = (ChatRoomActivitySerIntroItemBinding) holder.getBinding();
        assertEquals("提交资料", binding.titleText.getText().toString());
        assertEquals("填写出生时间", binding.contentText.getText().toString());
        assertSame(activity, binding.getActivity());
    }
}
