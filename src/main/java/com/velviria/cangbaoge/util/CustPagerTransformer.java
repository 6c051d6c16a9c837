/*
 * Shrinks and fades each ViewPager page by its distance from the centre position, keeping no state
 * between calls.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Card pager effect: the pages beside the current one are shrunk and faded.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Distance is capped at 1. At position 0.5 the scale is 0.925 and the alpha is 0.8, and
        // pages one or more away stay at 0.85 and 0.6.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
