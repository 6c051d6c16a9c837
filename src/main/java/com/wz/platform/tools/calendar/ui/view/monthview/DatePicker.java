/*
 * Vertical container that holds one full-width MonthView and forwards configuration, listeners and
 * refreshes to it. Its only behaviour of its own is touch arbitration with the parent: it watches
 * each gesture's direction, keeping horizontal drags with the month view while vertical ones stay
 * available to the parent. setMode must be called before setOnDatePickedListener, which requires
 * single-pick mode.
 */
package com.wz.platform.tools.calendar.ui.view.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode;
import com.wz.platform.tools.calendar.ui.view.monthview.decors.DPDecor;

import oms.mmc.util.L;

public class DatePicker extends LinearLayout {

    private MonthView monthView;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        monthView = new MonthView(context);
        addView(monthView, linearLayoutParams);
    }

    public void refresh() {
        monthView.refresh();
    }

    /**
     * Coordinates of the last ACTION_DOWN, used as the origin for the direction check during
     * ACTION_MOVE.
     */
    private float x;
    private float y;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        /**
         * 横向滑动时请求父View不拦截事件，其余情况交由父View处理
         */

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = ev.getX();
                y = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(false);

                break;
            case MotionEvent.ACTION_MOVE:
                // Compares total displacement since the down event. A move of dx 30 and dy 10
                // counts as horizontal and blocks parent interception. Equal values fall to the
                // else branch and let the parent intercept.
                if (Math.abs(ev.getX() - x) > Math.abs(ev.getY() - y)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // The direction check only adjusts the parent; this layout's own interception decision
        // stays the default.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        // The child is invalidated too, so a redraw request on the picker also repaints the month
        // grid.
        monthView.postInvalidate();
    }

    public void setDPDecor(DPDecor decor) {
        monthView.setDPDecor(decor);
    }

    public void setLunarDayDisplay(boolean b) {
        monthView.setLunarDayDisplay(b);
    }

    public void setMode(DPMode mode) {
        monthView.setDPMode(mode);
    }

    public void setOnDateChangeListener(MonthView.OnDateChangeListener l) {
        monthView.setOnDateChangeListener(l);
    }

    public void setOnDatePickedListener(DateSelectCallBack.OnDatePickedListener l) {
        if (monthView.getDPMode() != DPMode.SINGLE)
            throw new RuntimeException("Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");

        monthView.setOnDatePickedListener(l);
    }

    public void setTodayDisplay(boolean b) {
        monthView.setTodayDisplay(b);
    }


    /**
     * 设置天干地支显示属性
     */
    public void setShowGanzhi(boolean show) {
        monthView.setShowGanzhi(show);
    }

    /**
     * 设置日期，月份限制在 0 到 11 之间
     */
    public void setDate(int year, int month, int calendarSolar) {
        // Month is zero-based and is clamped rather than rejected, so 12 becomes 11 and -1 becomes
        // 0. Year and calendarSolar pass through unchanged.
        if (month < 0)
            month = 0;
        if (month > 11)
            month = 11;
        L.log("日志", "日期为：" + calendarSolar);
        monthView.setDate(year, month, calendarSolar);
    }
}
