package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.wz.platform.tools.caishen.ui.CaiShenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CaiShenActivityTest {

    @Before
    public void startServer() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theFirstYingCaiShenIsFreeAndRaisesTheScore() throws Exception {
        CaiShenActivity activity = Robolectric.buildActivity(CaiShenActivity.class).setup().get();
        TextView score = activity.findViewById(R.id.caishen_score_text);
        waitFor(() -> "0%".equals(score.getText().toString()));
        assertEquals("0%", score.getText().toString());

        activity.findViewById(R.id.caishen_add_btn).performClick();
        waitFor(() -> !"0%".equals(score.getText().toString()));
        String after = score.getText().toString();
        // 60% on a 黄道 day, 40% otherwise
        assertEquals(true, after.equals("60%") || after.equals("40%"));
    }
}
