/*
 * Wraps a DatePickerView, centred in a FrameLayout, and sets default options and today's date when
 * it is constructed. The public date type counts from 0, while the inner view counts from 1:
 * setDate adds the offset and getType removes it.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Calendar;

public class LunarDatePicker extends FrameLayout {

    protected DatePickerView datePickerView;

    public LunarDatePicker(Context context) {
        super(context);
        initView(context);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        datePickerView = new DatePickerView(context);
        applyDefaults();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(datePickerView, params);
    }

    private void applyDefaults() {
        // A fixed default option mask, applied before the first date is set.
        datePickerView.setDateOpts(16776960L);
        Calendar cal = Calendar.getInstance();
        // Calendar months count from 0, hence the +1; type 0 selects picker type 1.
        setDate(0, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
    }

    public void addOnWheelScrollListener(
            WheelView.OnWheelScrollListener listener) {
        if (listener != null) {
            datePickerView.addOnWheelScrollListener(listener);
        }
    }

    public void setDate(int dateType, int year, int month, int day) {
        // True only for dateType 1, which maps to inner type 2; every other value maps to 1. So
        // setDate(1, …) makes getType() return 1, and setDate(5, …) makes it return 0.
        if (dateType + 1 == 2) {
            datePickerView.setDateType(2);
        } else {
            datePickerView.setDateType(1);
        }
        datePickerView.setDate(year, month, day);
    }

    public DatePickerView getDatePickerView() {
        return datePickerView;
    }

    public int getDayOfMonth() {
        return datePickerView.getDayOfMonth();
    }

    public int getMonthOfYear() {
        return datePickerView.getMonthOfYear();
    }

    public int getType() {
        // Undoes the offset added in setDate: inner type 2 is reported as 1.
        return datePickerView.getDateType() - 1;
    }

    public int getYear() {
        return datePickerView.getYear();
    }

    public void setDateOpts(long opts) {
        datePickerView.setDateOpts(opts);
    }

    /**
     * Passes the type straight through without the offset that setDate applies.
     */
    public void setDateType(int type) {
        datePickerView.setDateType(type);
    }

}
