// Stand-in for XPopup's ScrollScaleAnimator (com.lxj.xpopup, served by no registry). Callers build
// it from a popup's content view and duration and hand its animation (field popupAnimation) to
// XPopup.Builder; the popup itself runs the animation.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator {
    public View target;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.target = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }
}
