// Stand-in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup, served by no registry):
// a bubble popup that opens beside the anchor view.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
