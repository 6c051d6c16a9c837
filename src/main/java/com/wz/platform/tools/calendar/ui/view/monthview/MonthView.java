/*
 * Draws a month as a 7-column grid of square cells built by AlmanacHelper and handles touch on it.
 * A wide horizontal swipe moves the month and notifies OnDateChangeListener. Any other tap, in
 * SINGLE mode, selects a day of the shown month and reports it to OnDatePickedListener. setDate or
 * refresh must run before anything is drawn, since days stays null until then. Colors come from
 * DPTManager, and an optional DPDecor paints behind and over each cell.
 */
package com.wz.platform.tools.calendar.ui.view.monthview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.wz.platform.common.bean.MonthDayInfo;
import com.wz.platform.common.util.algorithmic.AlmanacHelper;
import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode;
import com.wz.platform.tools.calendar.ui.view.monthview.decors.DPDecor;
import com.wz.platform.tools.calendar.ui.view.monthview.themes.DPTManager;

/**
 * One month as a 7-column grid of days (from AlmanacHelper). A horizontal swipe turns the month,
 * a tap in SINGLE mode picks a day.
 */
public class MonthView extends View {

    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect cellRect = new Rect();
    /**
     * NONE is the default, so taps select nothing until setDPMode(SINGLE) is called.
     */
    private DPMode mode = DPMode.NONE;
    private DPDecor decor;
    private boolean lunarDayDisplay = true;
    private boolean todayDisplay = true;
    private boolean showGanzhi;
    private OnDateChangeListener onDateChangeListener;
    private DateSelectCallBack.OnDatePickedListener onDatePickedListener;
    private int year;
    /**
     * Holds a 0-based month (0..11), as turnMonth wraps it.
     */
    private int month;
    /**
     * Holds a day number, not a date, and it stays when the month turns, so the same number is
     * marked in the new month.
     */
    private int selectedDay;
    private MonthDayInfo[][] days;
    /**
     * Where the last ACTION_DOWN landed, compared against the position on ACTION_UP.
     */
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.selectedDay = day;
        refresh();
    }

    /**
     * Rebuilds the grid, and requestLayout is needed because the row count, and so the height, can
     * change between months.
     */
    public void refresh() {
        days = AlmanacHelper.getMonthDayInfos(getContext(), year, month);
        requestLayout();
        invalidate();
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
    }

    /**
     * Takes effect on the next draw; like the other display setters, it does not invalidate.
     */
    public void setLunarDayDisplay(boolean b) {
        lunarDayDisplay = b;
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
    }

    public DPMode getDPMode() {
        return mode;
    }

    public void setOnDateChangeListener(OnDateChangeListener l) {
        onDateChangeListener = l;
    }

    public void setOnDatePickedListener(DateSelectCallBack.OnDatePickedListener l) {
        onDatePickedListener = l;
    }

    public void setTodayDisplay(boolean b) {
        todayDisplay = b;
    }

    public void setShowGanzhi(boolean show) {
        showGanzhi = show;
    }

    /**
     * Counts only rows whose first cell holds a day, so a row starting with an empty cell adds no
     * height.
     */
    private int rowCount() {
        int rows = 0;
        if (days != null) {
            for (MonthDayInfo[] row : days) {
                if (row[0] != null) {
                    rows++;
                }
            }
        }
        return rows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square: a 700px width gives 100px cells and, with 5 rows, a 500px height. The
        // height spec is ignored.
        setMeasuredDimension(width, width / 7 * rowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DPTManager.getInstance().getBackgroundColor());
        if (days == null) {
            return;
        }
        int cell = getWidth() / 7;
        float radius = cell / 2f;
        for (int r = 0; r < days.length; r++) {
            for (int c = 0; c < 7; c++) {
                MonthDayInfo bean = days[r][c];
                if (bean == null) {
                    continue;
                }
                cellRect.set(c * cell, r * cell, (c + 1) * cell, (r + 1) * cell);
                if (decor != null) {
                    decor.drawBackground(canvas, cellRect, radius, paint, bean);
                }
                // Only days of the shown month can be selected, which matches pickAt.
                boolean selected = bean.monthRelation == 0 && bean.solarDay == selectedDay;
                if (selected || (todayDisplay && bean.isToday)) {
                    // The selected day gets a filled circle and today gets an outline; when both
                    // hold, the selected style wins.
                    paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
                    paint.setColor(DPTManager.getInstance().getSelectedColor());
                    canvas.drawCircle(cellRect.exactCenterX(), cellRect.exactCenterY(), radius * 0.9f, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                // Text color priority is selected first, then another month, then weekend, then
                // normal.
                int color;
                if (selected) {
                    color = DPTManager.getInstance().getWhiteColor();
                } else if (bean.monthRelation != 0) {
                    color = DPTManager.getInstance().getMutedTextColor();
                } else if (bean.isWeekEnd) {
                    color = DPTManager.getInstance().getWeekendColor();
                } else {
                    color = DPTManager.getInstance().getTextColor();
                }
                paint.setColor(color);
                paint.setTextSize(cell * 0.32f);
                canvas.drawText(String.valueOf(bean.solarDay), cellRect.exactCenterX(), cellRect.top + cell * 0.45f, paint);
                // When ganzhi is on it replaces the lunar name, and with both off no second line
                // is drawn.
                String small = showGanzhi ? bean.cyclicalDayStr : (lunarDayDisplay ? bean.lunarDayName : null);
                if (small != null) {
                    paint.setTextSize(cell * 0.2f);
                    canvas.drawText(small, cellRect.exactCenterX(), cellRect.top + cell * 0.8f, paint);
                }
                if (decor != null) {
                    decor.drawAt(canvas, cellRect, radius, cellRect.exactCenterY(), paint, bean);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A swipe needs more than a fifth of the width and more horizontal than vertical
                // travel; for example, a width of 1000 needs |dx| over 200. Left swipes (dx < 0)
                // go to the next month.
                if (Math.abs(dx) > getWidth() / 5f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    turnMonth(dx < 0 ? 1 : -1);
                } else {
                    pickAt(event.getX(), event.getY());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void turnMonth(int step) {
        // step is ±1 from onTouchEvent, so one wrap is enough: month 11 plus 1 becomes month 0 of
        // the next year.
        month += step;
        if (month < 0) {
            month = 11;
            year--;
        } else if (month > 11) {
            month = 0;
            year++;
        }
        // The grid is rebuilt before the listener runs.
        refresh();
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(year, month);
        }
    }

    private void pickAt(float x, float y) {
        int cell = getWidth() / 7;
        // cell is 0 before the view has a width, and this guard ignores taps in that state.
        if (mode != DPMode.SINGLE || days == null || cell == 0) {
            return;
        }
        // Floor division finds the cell: with 100px cells, a tap at (250, 130) lands in row 1,
        // column 2.
        int r = (int) (y / cell);
        int c = (int) (x / cell);
        if (r < 0 || r >= days.length || c < 0 || c > 6 || days[r][c] == null) {
            return;
        }
        MonthDayInfo bean = days[r][c];
        // Days of other months are still reported to the listener but do not move the selection.
        if (bean.monthRelation == 0) {
            selectedDay = bean.solarDay;
            invalidate();
        }
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(bean, lunarDayDisplay, true);
        }
    }
}
