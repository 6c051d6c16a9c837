package com.velviria.chatroom.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class RichTextHelperTest {

    /** A message that is only a nine-character link gets that link as its one clickable span. */
    @Test
    public void aMessageThatIsOnlyAShortLinkGetsTheLink() {
        TextView view = new TextView(ApplicationProvider.getApplicationContext());
        List<String> clicked = new ArrayList<>();
        RichTextHelper.setLinkText(view, "ftp://a.b", link -> {
            clicked.add(link);
            return Unit.INSTANCE;
        });
        // setLinkText leaves spanned text on the view, so its spans can be read back and the click
        // run by hand without a touch event.
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        assertEquals(Collections.singletonList("ftp://a.b"), clicked);
    }
}
