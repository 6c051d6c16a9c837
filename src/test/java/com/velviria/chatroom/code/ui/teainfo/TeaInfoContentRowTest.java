/*
 * Binds one teacher info row by hand, with a blank intro from another user. It checks that the
 * default intro text is shown, that the edit icon is hidden, and that tapping the guarantee image
 * opens a GuaranteeIntroDialog.
 */
package com.velviria.chatroom.code.ui.teainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.dialog.GuaranteeIntroDialog;
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoContentViewBinder;
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult;

import kotlin.Unit;
import oms.mmc.fast.multitype.RViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TeaInfoContentRowTest {

    /** Someone else's blank intro shows the default text, no edit icon, and the guarantee opens its dialog. */
    @Test
    public void blankIntroOfAnotherUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binder takes a Kotlin no-argument callback; this one does nothing and returns Unit.
        TeaInfoContentViewBinder binder = new TeaInfoContentViewBinder(() -> Unit.INSTANCE);
        RViewHolder holder = binder.onCreateViewHolder(activity, new FrameLayout(activity));
        TeaInfoResult item = new TeaInfoResult();
        item.setUserId("teacher-1");
        item.setStatus(1);
        // The intro is only spaces, so it counts as blank and the default text is expected instead
        // of the spaces.
        item.setIntro("   ");
        binder.onBindViewHolder(holder, item);

        assertEquals("老师暂未填写简介", ((TextView) holder.findView(R.id.introText)).getText().toString());
        assertEquals(View.GONE, holder.findView(R.id.vTeaInfoEditIcon).getVisibility());
        holder.findView(R.id.vTeaInfoGuaranteeImg).performClick();
        // ShadowDialog records the last dialog shown, so the type check works without looking for
        // the dialog's views.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuaranteeIntroDialog);
    }
}
