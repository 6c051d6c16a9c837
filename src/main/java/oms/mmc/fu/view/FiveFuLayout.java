/*
 * Places children in a grid of third-width, half-height cells. The first three fill the top row,
 * and later ones fill the bottom row shifted half a cell right. The measure pass gives each child
 * exactly one cell, the same rectangle onLayout assigns.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A package of five charms: three in the top row, two centred below.
 */
public class FiveFuLayout extends UnknowFuLayout {

    public FiveFuLayout(Context context) {
        super(context);
    }

    public FiveFuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the sizes from the specs whatever their mode, so the layout fills what its parent
        // offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 3, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / 3;
        int cellH = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For a width of 300, cellW is 100: children 0 to 2 start at 0, 100 and 200, and
            // children 3 and 4 start at 50 and 150, which centres the pair.
            int left = i < 3 ? i * cellW : cellW / 2 + (i - 3) * cellW;
            int top = i < 3 ? 0 : cellH;
            child.layout(left, top, left + cellW, top + cellH);
        }
    }
}
