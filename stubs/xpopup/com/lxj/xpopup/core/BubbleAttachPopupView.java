// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, served by no registry): an attached
// popup whose content (getImplLayoutId()) sits in a rounded white bubble, bubbleContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    protected FrameLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        // A plain rounded white box with no arrow, unlike XPopup, whose bubble draws an arrow
        // pointing at the anchor.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        bubbleContainer = new FrameLayout(context);
        bubbleContainer.setBackground(background);
        attachPopupContainer.addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        bubbleContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false));
    }
}
