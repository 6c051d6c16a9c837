/*
 * Provides a fragment base that opens a lunar date-time popup and turns the user's pick into a
 * solar Calendar, its lunar equivalent and a formatted date string. showPopup must run before a
 * pick arrives, because it stores the dateType that onDateSetWithFlag later forwards to the
 * onDateSelected hook. The popup is kept between calls and rebuilt only when the requested flag
 * changes.
 */
package com.wz.platform.huangli.ui.fragment;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarConvert;
import com.wz.platform.common.util.algorithmic.TimeUtils;
import com.wz.platform.huangli.R;

import java.util.Calendar;

import oms.mmc.fast.base.BaseFastFragment;
import oms.mmc.widget.LunarDataTimePopupWindow;
import oms.mmc.widget.LunarDateTimeView;

public abstract class AlcBaseDateFragment<T extends ViewBinding> extends BaseFastFragment<T>
        implements LunarDateTimeView.OnDateSetListener2 {
    private LunarDataTimePopupWindow popupWindow;
    private long popupFlags;
    private int dateType;

    /**
     * Years outside 1901 to 2048 only show a toast, and onDateSelected is not called for them.
     */
    @Override
    public void onDateSetWithFlag(LunarDateTimeView view, int which, int year, int month, int day, int hour, String timeZone, boolean isLunar) {
        //从1901年到2048年
        if (year > 2048|| year < 1901) {
            Toast.makeText(getActivity(), R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Clearing first keeps the current time's seconds and milliseconds out of the result,
            // so a pick of hour 9 yields exactly 09:00:00.000.
            calendar.clear();
            calendar.set(Calendar.YEAR, year);
            // The picker's month is 1-based while Calendar's is 0-based, so a picked month of 3
            // becomes index 2, March.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            Lunar lunar = LunarCalendarConvert.solarToLunar(calendar);
            String dateStr = getResources().getString(R.string.alc_base_date_format_ymd, year + "",
                    TimeUtils.padTwoDigits(month), TimeUtils.padTwoDigits(day));
            onDateSelected(which, dateType, dateStr, calendar, lunar);
        }
    }

    /**
     * Empty hook for subclasses; dateType is the value passed to the most recent showPopup call.
     */
    protected void onDateSelected(@SuppressLint("SupportAnnotationUsage") int which, int dateType, String dateStr, Calendar calendar, Lunar lunar) {

    }

    protected void showDatePicker(Calendar calendar, int dateType) {
        // Passes a fixed mode flag through to showPopup.
        showPopup(calendar, 1048320L, dateType);
    }

    /**
     * @param flag     查询 {@link LunarDataTimePopupWindow}
     */
    protected void showPopup(Calendar calendar, long flag, int dateType) {
        // Reusing the popup is only valid while the flag matches the one it was configured with,
        // so a new flag forces a fresh instance.
        if (popupWindow == null || flag != popupFlags) {
            popupWindow = new LunarDataTimePopupWindow(getActivity(), this);
            popupWindow.setDateType(flag);
        }
        // Calendar months are 0-based, so one is added to give the picker its 1-based month.
        popupWindow.getDateTimeView().setDateTime(0, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY));
        this.dateType = dateType;
        this.popupFlags = flag;
        popupWindow.showAt(getView(), Gravity.BOTTOM, 0, 0);
    }
}
