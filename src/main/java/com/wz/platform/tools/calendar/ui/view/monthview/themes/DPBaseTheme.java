/*
 * Supplies fixed ARGB colors for the month view: an opaque white background, a dark selected
 * color, and one shared red for text, default text and weekends.
 */
package com.wz.platform.tools.calendar.ui.view.monthview.themes;

public class DPBaseTheme extends DPTheme {
    @Override
    public int getBackgroundColor() {
        return 0xFFFFffff;
    }

    @Override
    public int getTextColor() {
        return 0xFFE04F4C;
    }

    @Override
    public int getSelectedColor() {
        return 0xFF1B1E27;
    }

    public int getDefaultTextColor() {
        return 0xFFE04F4C;
    }

    @Override
    public int getWeekendColor() {
        return getDefaultTextColor();
    }
}
