/*
 * Swipe-to-refresh container that can hand the "can the content still scroll up" decision to a
 * RefreshHandler for a chosen view. SwipeRefreshLayout starts a pull-to-refresh gesture only when
 * canChildScrollUp returns false, so the handler's answer controls when pulling down refreshes.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wz.platform.huangli.impl.RefreshHandler;

public class RefreshLayout extends SwipeRefreshLayout {

    private RefreshHandler refreshHandler;
    private View targetView;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置 RefreshHandler 及 targetView
     */
    public void setScrollHandler(RefreshHandler refreshHandler, View targetView) {
        this.refreshHandler = refreshHandler;
        this.targetView = targetView;

    }

    @Override
    public boolean canChildScrollUp() {
        // Until setScrollHandler has supplied both a handler and a target, the stock check is
        // used.
        if (refreshHandler == null || targetView == null) {
            return super.canChildScrollUp();
        }
        return refreshHandler.onRefresh(targetView);
    }
}
