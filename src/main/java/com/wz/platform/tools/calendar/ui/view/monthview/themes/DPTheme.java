/*
 * Declares the four colors that every month-view theme must supply to DPTManager.
 */
package com.wz.platform.tools.calendar.ui.view.monthview.themes;

public abstract class DPTheme {
    public abstract int getBackgroundColor();

    public abstract int getTextColor();

    public abstract int getSelectedColor();
    public abstract int getWeekendColor();
}
