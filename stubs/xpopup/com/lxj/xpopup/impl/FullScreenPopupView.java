// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content (getImplLayoutId(), in fullPopupContainer) fills the screen and slides in from the right.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        fullPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), fullPopupContainer, false));
    }

    @Override
    protected void animateContent(View content, boolean show, Runnable end) {
        if (show) content.setTranslationX(content.getWidth());
        content.animate().translationX(show ? 0f : content.getWidth())
                .setDuration(getAnimationDuration()).withEndAction(end).start();
    }
}
