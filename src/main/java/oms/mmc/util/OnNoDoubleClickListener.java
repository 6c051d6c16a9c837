/*
 * Forwards a click to onSingleClick only when more than 300 ms have passed since the last
 * forwarded click.
 */
package oms.mmc.util;

import android.view.View;

import java.util.Calendar;

/**
 * <p>
 * 控件点击事件工具类.
 * </p>
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime unchanged, so taps at 1000, 1200 and 1400 ms forward
        // the first and the last. The first click always passes because the field starts at 0.
        if (currentTime - lastClickTime > 300) {
            lastClickTime = currentTime;
            onSingleClick(view);
        }
    }

    /**
     * 距上次有效点击超过300毫秒时调用
     *
     * @param view
     */
    protected abstract void onSingleClick(View view);
}
