// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content sits at the builder's x/y offsets from the top-left corner. Its content is added by
// addInnerContent() (getImplLayoutId() into positionPopupContainer).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new PopupContainer(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        positionPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), positionPopupContainer, false));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null || popupInfo == null) return;
        content.layout(popupInfo.offsetX, popupInfo.offsetY, popupInfo.offsetX + content.getMeasuredWidth(), popupInfo.offsetY + content.getMeasuredHeight());
    }
}
