package com.melterio.sdk.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LingjiRatingBarTest {

    /** A new rating on a bar that is already shown asks for a redraw, so the bar shows it. */
    @Test
    public void settingTheRatingRedrawsTheBar() {
        LingjiRatingBar bar = new LingjiRatingBar(ApplicationProvider.getApplicationContext());
        shadowOf(bar).clearWasInvalidated();
        bar.setRating(3.5f);
        assertTrue(shadowOf(bar).wasInvalidated());
    }
}
