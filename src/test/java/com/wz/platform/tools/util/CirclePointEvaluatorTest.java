/*
 * Checks CirclePointEvaluator with radius 100 around the centre (200, 300). Halfway from 0 to 180
 * degrees it returns 90 and moves the view to (200, 400): 200 + 100·cos 90° = 200 and 300 +
 * 100·sin 90° = 400, with y growing downward on screen.
 */
package com.wz.platform.tools.util;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CirclePointEvaluatorTest {

    @Test
    public void halfWayFromZeroTo180DegreesPutsTheViewBelowTheCentre() {
        View view = new View(RuntimeEnvironment.getApplication());
        CirclePointEvaluator evaluator = new CirclePointEvaluator(view, 100f, new PointF(200f, 300f));

        assertEquals(90f, evaluator.evaluate(0.5f, 0f, 180f), 0.001f);
        assertEquals(200f, view.getX(), 0.01f);
        assertEquals(400f, view.getY(), 0.01f);
    }
}
