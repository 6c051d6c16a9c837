/*
 * Supplies a default refresh check that allows a pull only when the content can no longer scroll
 * up, and leaves onRefreshBegin to subclasses.
 */
package oms.mmc.widget.refresh;

import android.view.View;

/**
 * 默认判断：内容已滚到顶部时可以下拉刷新。
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    public static boolean canChildScrollUp(View view) {
        // Direction -1 asks whether the view can scroll toward its top.
        return view.canScrollVertically(-1);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
