/*
 * Robolectric test that the notification settings page shows the pray_notify switches saved on the
 * back end. It posts a config through the server StandInServer started, then opens the page and
 * waits for the switches to load.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import com.wz.platform.home.ui.activity.NotificationSettingActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void prayNotifySwitchesShowWhatWasSaved() throws Exception {
        // Saved earlier (on the back end) for this signed-out device: incense reminders off.
        String content = "{\"god_unlock\":\"open\",\"god_incense\":\"close\",\"god_treasure\":\"open\"}";
        HttpURLConnection save = (HttpURLConnection) new URL(server + "/order_app/save_config").openConnection();
        save.setRequestMethod("POST");
        save.setDoOutput(true);
        save.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = save.getOutputStream()) {
            // The JSON is URL-encoded so its quotes, colons and commas survive intact as the
            // form's content field.
            out.write(("type=pray_notify&content=" + URLEncoder.encode(content, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply, so the config is saved before
        // the page opens.
        assertEquals(200, save.getResponseCode());

        NotificationSettingActivity activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        CompoundButton incense = activity.findViewById(R.id.vNotifySettingGodIncense);
        CompoundButton unlock = activity.findViewById(R.id.vNotifySettingGodUnlock);
        long end = System.currentTimeMillis() + 10000;
        // The loop waits on the unlock switch, which was saved as open. The incense switch is
        // expected to stay off, so it cannot show that loading has finished. The wait lasts up to
        // 10 s, moving the looper 100 ms each round.
        while (!unlock.isChecked() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(incense.isChecked());
        assertTrue(unlock.isChecked());
    }
}
