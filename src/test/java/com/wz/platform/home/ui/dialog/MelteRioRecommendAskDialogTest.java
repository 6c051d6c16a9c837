/*
 * Shows MelteRioRecommendAskDialog while StandInServer runs and waits until the dialog's
 * recommended question views hold text from the back end. The wait loop advances both the main
 * looper and real time, because the answer comes from a network round trip, and gives up after ten
 * seconds.
 */
package com.wz.platform.home.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.wz.platform.home.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MelteRioRecommendAskDialogTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void showsThreeRecommendedQuestionsFromTheBackEnd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MelteRioRecommendAskDialog dialog = new MelteRioRecommendAskDialog(activity);
        new XPopup.Builder(activity).asCustom(dialog).show();

        // third stays null until the dialog has inflated; after the loop it is used as it is, so a
        // timeout shows up as a failed assertion or a NullPointerException.
        TextView third = null;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            third = dialog.findViewById(R.id.vRecommendQuestion3Tv);
            // Text in the third view is taken as the sign that all three have been filled.
            if (third != null && third.getText().length() > 0) break;
            Thread.sleep(20);
        }
        TextView first = dialog.findViewById(R.id.vRecommendQuestion1Tv);
        assertFalse(first.getText().toString().isEmpty());
        assertFalse(third.getText().toString().isEmpty());
        // Different texts in the first and third views show the questions are not one text
        // repeated.
        assertNotEquals(first.getText().toString(), third.getText().toString());
    }
}
