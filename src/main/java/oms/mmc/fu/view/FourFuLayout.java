/*
 * Splits its area into a two-by-two grid of half-width, half-height cells and places the children
 * row by row. Each child is measured to exactly the cell size onLayout gives it, and the layout
 * takes the full size its parent offers.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A package of four charms laid out two by two.
 */
public class FourFuLayout extends UnknowFuLayout {

    public FourFuLayout(Context context) {
        super(context);
    }

    public FourFuLayout(Context context, AttributeSet attrs) {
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
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellW = (r - l) / 2;
        int cellH = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index i goes to column i % 2 and row i / 2. In a 200×200 layout, child 3 sits at
            // (100,100), and a fifth child would start at top 200, the bottom edge.
            int left = (i % 2) * cellW;
            int top = (i / 2) * cellH;
            child.layout(left, top, left + cellW, top + cellH);
        }
    }
}
