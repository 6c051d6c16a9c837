/*
 * Checks that PrivacyWebActivity, started with the int extra "index" set to 2, loads the privacy
 * policy page into its WebView and shows the privacy title in its top bar. Robolectric builds the
 * activity through setup, and the WebView shadow records the last URL handed to it, so the test
 * reads that record instead of waiting for a page to load.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.wz.platform.home.ui.activity.PrivacyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {

    @Test
    public void indexTwoOpensThePrivacyPolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyWebActivity.class);
        intent.putExtra("index", 2);
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.vPrivacyWebView);
        // Only the prefix is compared, so a query or fragment after the page path does not fail
        // the check.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://protocol.example/docs/privacy.html"));
        TextView title = activity.findViewById(R.id.vTopBarTitle);
        assertEquals(activity.getString(R.string.home_privacy_title), title.getText().toString());
    }
}
