/*
 * Opens AmuletEditUserInfoDialog over a fresh activity and presses its confirm button with input
 * it must refuse. Each test checks the toast text and that the submit callback never ran. The
 * callback stores its bean in submitted, which stays null when nothing is submitted, and JUnit's
 * new instance per test keeps one result from reaching another.
 */
package oms.mmc.fu.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import oms.mmc.fu.R;
import oms.mmc.fu.bean.UserAmuletWishDataBean;
import oms.mmc.fu.view.UserInfoEditSingleLabelView;

@RunWith(RobolectricTestRunner.class)
public class AmuletEditUserInfoDialogTest {

    private UserAmuletWishDataBean submitted;

    /** The wish form refuses to submit when nothing is filled in. */
    @Test
    public void emptyWishIsNotSubmitted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        AmuletEditUserInfoDialog dialog = new AmuletEditUserInfoDialog(activity, new UserAmuletWishDataBean(), bean -> {
            submitted = bean;
            return Unit.INSTANCE;
        });
        dialog.showSelf();
        // Idling the main looper runs whatever showSelf posted before the views are looked up and
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.fy_qianming_btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast is compared with the string resource, not a literal, so the check holds in any
        // locale's resources.
        assertEquals(activity.getString(R.string.fy_edit_user_info_dialog_all_empty), ShadowToast.getTextOfLatestToast());
        assertNull(submitted);
    }

    /** A wish with an emoji in it is refused as a whole. */
    @Test
    public void aWishWithAnEmojiIsNotSubmitted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AmuletEditUserInfoDialog dialog = new AmuletEditUserInfoDialog(activity, new UserAmuletWishDataBean(), bean -> {
            submitted = bean;
            return Unit.INSTANCE;
        });
        dialog.showSelf();
        shadowOf(Looper.getMainLooper()).idle();

        ((UserInfoEditSingleLabelView) dialog.findViewById(R.id.fy_qianming_label_name)).setValue("好运\uD83D\uDE00");
        dialog.findViewById(R.id.fy_qianming_btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.fy_edit_user_info_dialog_wish_illegal), ShadowToast.getTextOfLatestToast());
        assertNull(submitted);
    }
}
