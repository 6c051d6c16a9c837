/*
 * Shows MelteRioTeacherChatDialog against StandInServer and checks that it loads one teacher, with
 * a name and years in practice, plus a list of three questions. Before each test the consult SDK's
 * config gets a package name and a server app id, its context provider gets the application, and
 * the image loader is set, all before any dialog is built. The wait loop polls until both the name
 * and the question list are filled, for at most ten seconds.
 */
package com.wz.platform.home.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.wz.platform.home.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MelteRioTeacherChatDialogTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // the consult SDK's config and context, as its host fills them before MelteRioSdk.init
        com.melterio.sdk.MelteRioConfig config = com.melterio.sdk.MelteRioConfig.getInstance();
        config.setPackageName("dragon.compass.android");
        config.setServerAppId("test-app");
        com.melterio.sdk.extention.ContextProvider.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        // the image loader, as the app's start sets it
        mmc.image.MMCImageLoader.getInstance().setImageLoader(new mmc.image.GlideImageLoader());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void showsOneTeacherAndThreeQuestions() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MelteRioTeacherChatDialog dialog = new MelteRioTeacherChatDialog(activity);
        // XPopup shows the dialog asynchronously, so its views are looked up only inside the wait
        // loop.
        new XPopup.Builder(activity).asCustom(dialog).show();

        TextView name = null;
        RecyclerView questions = null;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            name = dialog.findViewById(R.id.vTeacherNameTv);
            questions = dialog.findViewById(R.id.vQuestionRv);
            // The loop ends only when the name has text and the list holds exactly three
            // questions; questions is read without a null check, so the list view must exist once
            // the name has text.
            if (name != null && name.getText().length() > 0 && questions.getAdapter().getItemCount() == 3) break;
            Thread.sleep(20);
        }
        // Only the suffix is fixed; the rest of the name comes from the server.
        assertTrue(name.getText().toString().endsWith("老师"));
        TextView year = dialog.findViewById(R.id.vTeacherWorkYearTv);
        // The work-years text is checked by its prefix alone, leaving the number free.
        assertTrue(year.getText().toString().startsWith("从业"));
        // Asserted again after the loop, so a timeout fails here and shows the count that was
        // reached.
        assertEquals(3, questions.getAdapter().getItemCount());
    }
}
