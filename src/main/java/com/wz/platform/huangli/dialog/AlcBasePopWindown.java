/*
 * Base for popup wrappers: it holds a PopupWindow, a view and an animation. dismiss closes the
 * popup and then, by default, starts the animation on the view. onDismiss is an empty hook that
 * dismiss never calls, and subclasses override it.
 */
package com.wz.platform.huangli.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * 基础弹出PopWindow
 * 
 */
public abstract class AlcBasePopWindown {
    private PopupWindow popupWindow;
    private Animation animation;
    private View view;

    protected AlcBasePopWindown(PopupWindow popupWindow, View view, Animation animation) {
        this.popupWindow = popupWindow;
        this.view = view;
        this.animation = animation;
    }

    protected void onDismiss() {
    }

    /**
     * 关闭
     */
    public void dismiss() {
        dismiss(true);
    }

    /**
     * 关闭
     */
    public void dismiss(boolean animation) {
        popupWindow.dismiss();
        if (animation) {
            view.startAnimation(this.animation);
        }
    }
}
