/*
 * Base decorator for calendar day cells whose plain drawing hooks are empty, so a subclass
 * overrides only the hooks it needs. Each WithInfo hook forwards to a plain hook without the
 * MonthDayInfo, which lets simple decorators ignore the day data.
 */
package com.wz.platform.tools.calendar.ui.view.monthview.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.wz.platform.common.bean.MonthDayInfo;

public class DPDecor {

    public void drawBackground(@NonNull Canvas canvas, @NonNull Rect boundRect, float radius, @NonNull Paint paint,
                               @NonNull MonthDayInfo bean) {
    }

    public void drawHeader(Canvas canvas, Rect headBound, Paint headPaint) {

    }

    public void drawAt(@NonNull Canvas canvas, @NonNull Rect boundRect, float radius, float centerY, @NonNull Paint paint,
                       @NonNull MonthDayInfo bean) {

    }

    public void drawTopWithInfo(Canvas canvas, Rect topBound, Paint topPaint, MonthDayInfo bean) {
        drawTop(canvas, topBound, topPaint);
    }

    /**
     * Forwards to drawHeader rather than a bottom-specific hook, so a subclass that overrides
     * drawHeader also draws here unless it overrides this method.
     */
    public void drawBottomWithInfo(Canvas canvas, Rect bottomBound, Paint bottomPaint, MonthDayInfo bean) {
        drawHeader(canvas, bottomBound, bottomPaint);
    }

    public void drawCenterWithInfo(Canvas canvas, Rect bottomBound, Paint bottomPaint, MonthDayInfo bean) {
        drawCenter(canvas, bottomBound, bottomPaint);
    }

    public void drawCenter(Canvas canvas, Rect bottomBound, Paint bottomPaint) {

    }

    public void drawFooter(Canvas canvas, Rect footerBound, Paint footerPaint) {

    }

    public void drawFooterWithInfo(Canvas canvas, Rect bottomBound, Paint bottomPaint, MonthDayInfo bean) {
        drawFooter(canvas, bottomBound, bottomPaint);
    }

    public void drawTop(Canvas canvas, Rect topBound, Paint topPaint) {

    }
}
