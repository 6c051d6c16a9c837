/*
 * Resizes an activity's root content view so it stays above the soft keyboard. assistActivity
 * builds an instance that takes the first child of the activity's content frame. It records that
 * child's height on the first global layout. On every global layout it then compares the window's
 * visible height with the root view's height, shrinking the child's layout height to the visible
 * part when over a quarter is hidden and restoring the recorded height otherwise. Call it only
 * after the content view is set, since the constructor reads the content frame's first child.
 */
package com.wz.platform.base.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android系统软键盘遮挡布局的问题
 */
public class AndroidBug5497Workaround {
    private View contentView;
    /**
     * Content height captured on the first layout pass; restored whenever the keyboard is judged
     * hidden.
     */
    private int usableHeight;
    /**
     * Visible height used by the last adjustment; it starts at 0, so the first pass nearly always
     * adjusts.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;
    private int statusBarHeight;
    private boolean firstLayout = true;

    private AndroidBug5497Workaround(Activity activity) {

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    usableHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayout();
            }
        });

        // The cast holds because the child's parent, android.R.id.content, is a FrameLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int heightDifference = contentView.getRootView().getHeight() - visibleHeight;
            int displayHeight = contentView.getRootView().getHeight();

            // Example: with a root height of 2000 and a visible height of 1200 the difference is
            // 800, above 500, so the height becomes 1200; a difference of 100 restores
            // usableHeight instead.
            if (heightDifference > (displayHeight / 4)) {
                // keyboard probably just became visible
                contentLayoutParams.height = displayHeight - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentLayoutParams.height = usableHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        // The window's visible display frame excludes areas covered by the keyboard and system
        // bars, so its height shrinks when the keyboard opens.
        Rect visibleRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleRect);
        return visibleRect.bottom - visibleRect.top;
    }

}
