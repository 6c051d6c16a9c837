/*
 * Holds month-view listener types; only OnDatePickedListener declares a callback, taking a
 * MonthDayInfo and two flags.
 */
package com.wz.platform.tools.calendar.ui.view.monthview;

import com.wz.platform.common.bean.MonthDayInfo;

public interface DateSelectCallBack {

    interface OnDatePickedListener {
        void onDatePicked(MonthDayInfo bean, boolean lunarCalendar, boolean animationFinish);
    }

    interface OnDateSelectedListener {
    }

}
