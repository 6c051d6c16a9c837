/*
 * Decides whether a pull-to-refresh gesture may start by asking whether the content view can still
 * scroll up.
 */
package com.wz.platform.huangli.customview;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.wz.platform.huangli.impl.RefreshHandler;

public class RefreshDefaultHandler implements RefreshHandler {
    @Override
    public boolean onRefresh(View contentView) {
        return canScrollUp(contentView);
    }
    /**
     * Direction -1 asks about scrolling toward the top.
     */
    public static boolean canScrollUp(View view) {
        return ViewCompat.canScrollVertically(view, -1);
    }
}
