/*
 * Adds a padded, centred text header to the pull-to-refresh container, and the base class's state
 * hooks switch it between the pull, release, refreshing and complete messages. When a key is set,
 * the completion time is stored under that key in private shared preferences. The pull and reset
 * texts read that time back as a relative time on a second line.
 */
package oms.mmc.widget.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import oms.mmc.R;

/**
 * 带文字头部的下拉刷新容器：头部显示状态和上次更新时间。
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private static final String PREF_NAME = "ptr_classic_last_update";
    private final TextView headerText;
    private String lastUpdateTimeKey;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerText = new TextView(context);
        // 16 dp in pixels; at density 2 this is 32 px on each side.
        int pad = (int) (context.getResources().getDisplayMetrics().density * 16);
        headerText.setPadding(pad, pad, pad, pad);
        headerText.setGravity(Gravity.CENTER);
        setHeaderView(headerText);
        // Sets the initial pull-down text before any gesture happens.
        onUIReset();
    }

    /**
     * The key the last update time is kept under; without one no time is shown.
     */
    public void setLastUpdateTimeKey(String key) {
        this.lastUpdateTimeKey = key;
    }

    private String lastUpdateText() {
        if (lastUpdateTimeKey == null) return "";
        SharedPreferences sp = getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long time = sp.getLong(lastUpdateTimeKey, 0);
        // A missing or zero time means no refresh has been recorded, so no second line is added.
        if (time <= 0) return "";
        // The time is shown relative to now at minute resolution, so a refresh five minutes back
        // reads as five minutes ago.
        return "\n" + getContext().getString(R.string.oms_mmc_ptr_last_update,
                DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    @Override
    protected void onUIReset() {
        headerText.setText(getContext().getString(R.string.oms_mmc_ptr_pull_down) + lastUpdateText());
    }

    @Override
    protected void onUIPositionChange(int offset, int headerHeight, boolean canRelease) {
        // During a refresh the header keeps its refreshing text while the offset still animates.
        if (isRefreshing()) return;
        int text = canRelease ? R.string.oms_mmc_ptr_release : R.string.oms_mmc_ptr_pull_down;
        headerText.setText(getContext().getString(text) + lastUpdateText());
    }

    @Override
    protected void onUIRefreshBegin() {
        headerText.setText(R.string.oms_mmc_ptr_refreshing);
    }

    @Override
    protected void onUIRefreshComplete() {
        if (lastUpdateTimeKey != null) {
            // Stores the current time, so the reset text shown after the header closes reports
            // this refresh.
            getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                    .putLong(lastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
        headerText.setText(R.string.oms_mmc_ptr_complete);
    }
}
