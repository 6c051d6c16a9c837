// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content (getImplLayoutId(), in drawerContentContainer) slides in from the left edge at full
// height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new PopupContainer(context);
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() == 0) return;
        drawerContentContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, false));
    }

    @Override
    protected void animateContent(View content, boolean show, Runnable end) {
        if (show) content.setTranslationX(-content.getWidth());
        content.animate().translationX(show ? 0f : -content.getWidth())
                .setDuration(getAnimationDuration()).withEndAction(end).start();
    }
}
