// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, served by no registry): a full-width
// popup that unfolds below (or above, with PopupPosition.Top) the anchor view and dims only the
// part of the screen on that side. Its content is added by addInnerContent() (getImplLayoutId() into
// attachPopupContainer).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    private final Paint shadowPaint = new Paint();
    private int shadowTop;
    private int shadowBottom;
    private boolean above;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
        setWillNotDraw(false);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    @Override
    protected boolean usesShadow() {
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
        int atTop = at[1] - self[1];
        int atBottom = atTop + atView.getHeight();
        int height = content.getMeasuredHeight();
        above = popupInfo.popupPosition == PopupPosition.Top;
        int y = above ? atTop - height - popupInfo.offsetY : atBottom + popupInfo.offsetY;
        content.layout(0, y, getWidth(), y + height);
        shadowTop = above ? 0 : atBottom;
        shadowBottom = above ? atTop : getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (popupInfo != null && popupInfo.hasShadowBg && shadowBottom > shadowTop) {
            canvas.drawRect(0, shadowTop, getWidth(), shadowBottom, shadowPaint);
        }
    }

    @Override
    protected void animateContent(View content, boolean show, Runnable end) {
        content.setPivotX(content.getWidth() / 2f);
        content.setPivotY(above ? content.getHeight() : 0f);
        if (show) {
            content.setAlpha(0f);
            content.setScaleY(0f);
        }
        content.animate().alpha(show ? 1f : 0f).scaleY(show ? 1f : 0f)
                .setDuration(getAnimationDuration()).withEndAction(end).start();
    }
}
