package com.wz.platform.tools.calendar.ui.view.monthview.cons;

/**
 * How the month view takes taps: NONE picks nothing, SINGLE picks one day.
 */
public enum DPMode {
    SINGLE, NONE
}
