// Stand-in for XPopup's SmartDragLayout (com.lxj.xpopup, served by no registry): the layout that
// holds a bottom popup's content (BottomPopupView.bottomPopupContainer) and the root of a layout
// the project inflates. Dragging is handled by BottomPopupView.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
