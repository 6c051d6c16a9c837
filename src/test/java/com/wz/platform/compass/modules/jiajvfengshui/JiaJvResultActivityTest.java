/*
 * Runs JiaJvResultActivity under Robolectric with intent extras for the house facing
 * (extra_oriente), the direction (fangwei) and the item type, then checks the texts and lock state
 * the page shows. StandInServer is started before each test and stopped after it. The score text
 * is filled only after setup() returns, so the first test polls the main looper until it appears.
 * The second test checks only the lock, so a single idle is enough there.
 */
package com.wz.platform.compass.modules.jiajvfengshui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JiaJvResultActivityTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * A north-facing house sits south (离宅): its east palace holds 生气, where the gate scores high. Not paid and not
     * VIP, the detail and the list stay under the lock.
     */
    @Test
    public void gateInTheEastOfANorthFacingHouse() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaJvResultActivity.class)
                .putExtra("extra_oriente", "north").putExtra("fangwei", "east").putExtra("type", "gate");
        JiaJvResultActivity activity = Robolectric.buildActivity(JiaJvResultActivity.class, intent).setup().get();
        TextView score = activity.findViewById(R.id.changJingScoreText);
        // Polls up to 50 times, 100 ms apart (about 5 s in all), idling the main looper each time
        // so posted callbacks run. It stops as soon as the score text is non-empty; if the text
        // never fills, the assertions below fail instead of the test hanging.
        for (int i = 0; i < 50 && score.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("大门能量评分：95", score.getText().toString());
        assertEquals("大门方位：东方-生气", ((TextView) activity.findViewById(R.id.gongWeiFangxiangText)).getText().toString());
        View detail = activity.findViewById(R.id.detailPanel);
        // lockMask is looked up inside detailPanel, so the check is on the detail's own mask.
        // VISIBLE means the detail stays locked when the intent carries no isUnlock extra.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lockMask).getVisibility());
    }

    /** Opened as unlocked (a paid record), the detail shows without the lock. */
    @Test
    public void unlockedShowsWithoutLock() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaJvResultActivity.class)
                .putExtra("extra_oriente", "south").putExtra("fangwei", "north").putExtra("type", "wc").putExtra("isUnlock", true);
        JiaJvResultActivity activity = Robolectric.buildActivity(JiaJvResultActivity.class, intent).setup().get();
        // A single idle with no polling: the lock state is expected to follow from the isUnlock
        // extra alone, without waiting for the score.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.detailPanel).findViewById(R.id.lockMask).getVisibility());
    }
}
