/*
 * Drives a two-step showcase guide over a real activity's decor view. Each configured step
 * highlights a view and inflates a layout placed below it, and tapping that layout's next view
 * advances to the next step. After the last step the dismiss listener runs and the overlay leaves
 * the decor. Positions are compared in window coordinates, so the content is laid out before show
 * is called.
 */
package com.wz.showcaseview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wz.showcaseview.parameter.Constraints;
import com.wz.showcaseview.parameter.HighlightParameter;
import com.wz.showcaseview.shape.RectShape;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseViewTest {

    /**
     * Builds one step: a list-item layout whose text1 view serves as the next button, placed below
     * the highlight, aligned to its start and shifted down by the offset 6.
     */
    private HighlightParameter step(View view) {
        return new HighlightParameter.Builder()
                .setView(view)
                .setLayout(android.R.layout.simple_list_item_1)
                .setNextId(android.R.id.text1)
                .setShape(new RectShape(0f, 0f, 0f, 4f, 4f))
                .setConstraints(Constraints.TopToBottomOfHighlight.combine(Constraints.StartToStartOfHighlight))
                .setOffset(6)
                .build();
    }

    @Test
    public void guideWalksThroughHighlightsThenDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View first = new View(activity);
        View second = new View(activity);
        content.addView(first, new LinearLayout.LayoutParams(100, 40));
        content.addView(second, new LinearLayout.LayoutParams(100, 60));
        activity.setContentView(content);
        // Runs the pending layout so the two views have their sizes (100x40 and 100x60) and window
        // positions before the guide reads them.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's child count before show. The overlay is expected to be added as its last
        // child and removed again on dismiss.
        int before = decor.getChildCount();
        // A one-element array, so the lambda can set a flag that the test reads afterwards.
        boolean[] dismissed = {false};
        ShowcaseView.Companion.create(activity)
                .configureHighlight(() -> step(first))
                .configureHighlight(() -> step(second))
                .setOnDismissListener(() -> {
                    dismissed[0] = true;
                    return Unit.INSTANCE;
                })
                .show();

        // The overlay layer is taken as the decor's last child, and the current step's guide as
        // the layer's first child.
        ViewGroup layer = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        View guide = layer.getChildAt(0);
        int[] firstAt = new int[2];
        int[] layerAt = new int[2];
        first.getLocationInWindow(firstAt);
        layer.getLocationInWindow(layerAt);
        // The expected guide top is the first view's top relative to the layer, plus its height
        // 40, plus the offset 6. For example, with the first view at the layer's top, y is 46.
        assertEquals(firstAt[1] - layerAt[1] + 40 + 6, guide.getY(), 0.01f);

        // Not cancelable: a tap outside the guide keeps it.
        layer.performClick();
        assertFalse(dismissed[0]);

        // Tapping text1, the configured next id, replaces the guide in slot 0 of the layer with
        // the second step's layout.
        guide.findViewById(android.R.id.text1).performClick();
        View secondGuide = layer.getChildAt(0);
        assertNotSame(guide, secondGuide);
        // Tapping next on the last step ends the guide: the listener has run and the decor is back
        // to its earlier child count.
        secondGuide.findViewById(android.R.id.text1).performClick();
        assertTrue(dismissed[0]);
        assertEquals(before, decor.getChildCount());
    }
}
