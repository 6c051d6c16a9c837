// Stand-in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup, served by no registry): an
// attached popup that opens to the right of the anchor view, or to its left when there is no room.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
