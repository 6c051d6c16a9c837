/*
 * Shows MelteRioCouponHasNotUsedDialog and checks that its title flipper has one page per built-in
 * question and that the first page carries the question type and question text. MMKV, the
 * preferences store and OnlineData are made ready before the activity is built, following the
 * order of the app's start.
 */
package com.wz.platform.home.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.wz.platform.home.R;

import com.tencent.mmkv.MMKV;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MelteRioCouponHasNotUsedDialogTest {

    @Test
    public void showsOneFlipperPagePerBuiltInQuestion() {
        // MMKV has to be initialized before any instance is opened, so this runs first.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // as the app's start does: the preferences store, and the online parameters of the app id
        SPUtils.getInstance();
        OnlineData.getInstance().init("10332");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MelteRioCouponHasNotUsedDialog dialog = new MelteRioCouponHasNotUsedDialog(activity, 0);
        new XPopup.Builder(activity).asCustom(dialog).show();
        // XPopup shows the dialog asynchronously, so the looper is idled before the flipper is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ViewFlipper flipper = dialog.findViewById(R.id.vTitleFlipper);
        // Three children means exactly one page per built-in question, with no extra pages.
        assertEquals(3, flipper.getChildCount());
        View first = flipper.getChildAt(0);
        // Only the first page's texts are checked: its question type and its question.
        assertEquals("财运", ((TextView) first.findViewById(R.id.vFlipperQuestionTypeTv)).getText().toString());
        assertEquals("我近期会发大财吗？", ((TextView) first.findViewById(R.id.vFlipperQuestionTv)).getText().toString());
    }
}
