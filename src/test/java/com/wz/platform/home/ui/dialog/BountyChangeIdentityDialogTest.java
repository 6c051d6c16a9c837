/*
 * Shows BountyChangeIdentityDialog through XPopup and checks that choosing the user identity
 * highlights the user option at once but calls back only after one second. The callback counts its
 * calls in a one-element array because a lambda cannot reassign a captured local, and the looper
 * shadow advances time to release the delayed call.
 */
package com.wz.platform.home.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.velviria.bountycommunity.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BountyChangeIdentityDialogTest {

    @Test
    public void choosingUserHighlightsItAndAnswersOneSecondLater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] calls = {0};
        BountyChangeIdentityDialog dialog = new BountyChangeIdentityDialog(activity, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        // XPopup shows the dialog asynchronously; idling the main looper lets it inflate so
        // findViewById finds the two layouts.
        shadowOf(Looper.getMainLooper()).idle();

        View user = dialog.findViewById(R.id.vIdentity_UserLayout);
        View teacher = dialog.findViewById(R.id.vIdentity_TeacherLayout);
        user.performClick();

        // Comparing the resource ids the backgrounds were created from checks which drawable is
        // set: pressed for the chosen user, normal for the teacher.
        assertEquals(R.drawable.community_change_identity_bg_pressed, shadowOf(user.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.community_change_identity_bg_normal, shadowOf(teacher.getBackground()).getCreatedFromResId());
        // No call yet, because the answer is delayed rather than made inside the click.
        assertEquals(0, calls[0]);
        // Advancing looper time by 1000 ms runs the delayed answer exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, calls[0]);
    }
}
