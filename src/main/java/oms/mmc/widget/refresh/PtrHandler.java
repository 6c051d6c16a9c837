package oms.mmc.widget.refresh;

import android.view.View;

/**
 * 下拉刷新的回调。
 */
public interface PtrHandler {

    /**
     * Whether a pull down may start a refresh now (usually: the content is scrolled to its top).
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
