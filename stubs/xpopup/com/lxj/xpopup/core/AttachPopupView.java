// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content (getImplLayoutId(), in attachPopupContainer) opens above or below the anchor view set
// with XPopup.Builder, moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    /** Whether the content opens beside the anchor instead of above or below it. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo != null ? popupInfo.atView : null;
        if (content == null || atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int atLeft = at[0] - self[0];
        int atTop = at[1] - self[1];
        int atRight = atLeft + atView.getWidth();
        int atBottom = atTop + atView.getHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        int y;
        // Horizontal mode ignores popupPosition, so the side depends only on whether the content
        // fits to the right; XPopup's horizontal attach popups follow PopupPosition.Left and
        // Right.
        if (isHorizontal()) {
            x = atRight + popupInfo.offsetX + width <= getWidth() ? atRight + popupInfo.offsetX : atLeft - width - popupInfo.offsetX;
            y = (atTop + atBottom) / 2 - height / 2 + popupInfo.offsetY;
        } else {
            boolean above = popupInfo.popupPosition == PopupPosition.Top
                    || (popupInfo.popupPosition == null && atBottom + popupInfo.offsetY + height > getHeight() && atTop - height - popupInfo.offsetY >= 0);
            y = above ? atTop - height - popupInfo.offsetY : atBottom + popupInfo.offsetY;
            x = (atLeft + atRight) / 2 >= getWidth() / 2 ? atRight - width - popupInfo.offsetX : atLeft + popupInfo.offsetX;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        content.layout(x, y, x + width, y + height);
    }
}
