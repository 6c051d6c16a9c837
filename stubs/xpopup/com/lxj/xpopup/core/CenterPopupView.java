// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, served by no registry): a popup whose
// content (getImplLayoutId(), kept in li丨IiiIil) sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** The content view added to centerPopupContainer. */
    protected View li丨IiiIil;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void iIl() {
        if (getImplLayoutId() == 0) return;
        li丨IiiIil = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        LayoutParams params = (LayoutParams) li丨IiiIil.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(li丨IiiIil, params);
    }
}
