/*
 * Makes a ListView measure as tall as all its rows, so an enclosing scroll view can scroll it as
 * one block.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的 ListView：高度按全部条目展开。
 */
public class ListViewForScrollerView extends ListView {

    public ListViewForScrollerView(Context context) {
        super(context);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the largest size a MeasureSpec can hold, since the mode takes the top two bits.
        // AT_MOST with this size lets the list take the full height of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
