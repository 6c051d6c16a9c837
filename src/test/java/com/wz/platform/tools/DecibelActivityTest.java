/*
 * Checks that DecibelActivity turns microphone samples into a decibel reading on screen. The test
 * grants the record permission and gives Robolectric's ShadowAudioRecord a source that fills every
 * read with the constant 1000. It then starts the activity and pumps the main looper until the
 * value view shows text or five seconds pass. The shadow source is static, so tearDown clears it
 * for the tests that follow.
 */
package com.wz.platform.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.wz.platform.tools.decibel.DecibelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void theMeterShowsTheMicrophoneLevel() throws Exception {
        // Granted before setup() so the permission is already held when the activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // every sample at 1000: a mean square of 1,000,000, i.e. 60 dB
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 1000);
                // Reporting the full requested count tells the recorder that every slot was
                // filled.
                return sizeInShorts;
            }
        });
        ActivityController<DecibelActivity> controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        TextView value = controller.get().findViewById(R.id.tools_decibel_value);
        long deadline = System.currentTimeMillis() + 5000;
        // The text appears only once the main looper runs posted work, so the loop idles it over
        // and over. After five seconds the loop gives up, and the assert below fails on the empty
        // text.
        while (value.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("60db", value.getText().toString());
        // Takes the activity through pause, stop and destroy so its lifecycle is finished before
        // the next test.
        controller.pause().stop().destroy();
    }
}
