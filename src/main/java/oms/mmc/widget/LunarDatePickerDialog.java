/*
 * Dialog that hosts a LunarDatePicker and keeps its title in step with the selected date. The
 * constructor only stores the initial values. onCreate inflates the layout, narrows the width,
 * applies the initial date and registers the dialog as the wheel listener, so the title refreshes
 * whenever scrolling stops. The confirm button dismisses the dialog and reports the date to the
 * listener. A lunar pick is converted back to solar, and the lunar label is passed along as the
 * text.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarCalendarConvert;
import oms.mmc.util.DateUtil;

public class LunarDatePickerDialog extends Dialog implements View.OnClickListener, WheelView.OnWheelScrollListener {

    /**
     * Kept until onCreate, because the picker exists only after the content view is set.
     */
    private int initialType;
    private int initialYear;
    private int initialMonth;
    private int initialDay;

    private Context context;
    private LunarDatePicker datePicker;
    private OnDateSetListener dateSetListener;

    public LunarDatePickerDialog(Context context, OnDateSetListener dateSetListener, int type,
                                 int year, int month, int day) {
        super(context);
        this.context = context;
        this.dateSetListener = dateSetListener;
        this.initialType = type;
        this.initialYear = year;
        this.initialMonth = month;
        this.initialDay = day;
    }

    private void refreshTitle() {
        setDialogTitle(datePicker.getType(), datePicker.getYear(),
                datePicker.getMonthOfYear(), datePicker.getDayOfMonth());
    }

    private void setDialogTitle(int type, int year, int monthOfYear,
                                int dayOfMonth) {
        // Type 0 is solar; any other type is titled as lunar, with that year's leap month.
        if (type == 0) {
            setTitle(DateUtil.formatSolarDate(getContext(), year, monthOfYear, dayOfMonth));
        } else {
            setTitle(formatTitle(year, monthOfYear, dayOfMonth,
                    LunarCalendarConvert.getLeapMonth(year)));
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        refreshTitle();
    }

    /**
     * Input is always a solar date; for lunar types it is converted before reaching the picker.
     * Call this only after onCreate, since the picker is created there.
     */
    public void setDate(int type, int year, int month, int day) {
        if (type == 0) {
            datePicker.setDate(type, year, month, day);
        } else {
            Lunar lar = LunarCalendarConvert.solarToLunar(year, month, day);
            datePicker.setDate(type, lar.getLunarYear(), lar.getLunarMonth(),
                    lar.getLunarDay());
        }
        refreshTitle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lunar_date_confirm_btn) {
            dismiss();
            int type = datePicker.getType();
            int year = datePicker.getYear();
            int monthOfYear = datePicker.getMonthOfYear();
            int dayOfMonth = datePicker.getDayOfMonth();
            String dateType = null;

            if (type == 0) {
                dateType = DateUtil.formatSolarDate(getContext(), year, monthOfYear, dayOfMonth);
            } else {
                int leapMonth = LunarCalendarConvert.getLeapMonth(year);
                // In a year with leap month L, the picker lists the leap month at position L+1 and
                // shifts later months up by one. For example, with L = 4, picking 5 is the leap
                // month.
                boolean isLeapMonth = leapMonth > 0 && monthOfYear == leapMonth + 1;
                dateType = formatTitle(year, monthOfYear, dayOfMonth, leapMonth);

                // With L = 4, a picked 5 becomes 4 and a picked 7 becomes 6, which are the true
                // lunar month numbers.
                if (leapMonth != 0 && monthOfYear > leapMonth)
                    monthOfYear--;

                // A leap month is passed as month + 12: leap fourth month becomes 16.
                Calendar cal = LunarCalendarConvert.lunarToSolar(year,
                        isLeapMonth ? monthOfYear + 12 : monthOfYear,
                        dayOfMonth);
                year = cal.get(Calendar.YEAR);
                monthOfYear = cal.get(Calendar.MONTH) + 1;
                dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            }
            // The listener is called without a null check, so one must be supplied to the
            // constructor before confirm is pressed.
            dateSetListener.onDateSet(datePicker, type, year, monthOfYear,
                    dayOfMonth, dateType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oms_mmc_lunar_date_picker_dialog);

        if (context instanceof Activity) {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // 20 dp in pixels, with 0.5 added for rounding: at density 3 this is 60.5, so a 1080
            // px display gives a width of 1019.
            float margin = context.getResources().getDisplayMetrics().density * 20 + 0.5f;
            params.width = (int) (d.getWidth() - margin);
            getWindow().setAttributes(params);
        }

        datePicker = (LunarDatePicker) findViewById(R.id.lundar_date_picker);
        findViewById(R.id.lunar_date_confirm_btn).setOnClickListener(this);
        // The initial date is applied only now, after findViewById has supplied the picker.
        setDate(initialType, initialYear, initialMonth, initialDay);
        datePicker.addOnWheelScrollListener(this);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnDateSetListener {

        void onDateSet(LunarDatePicker lunarDatePicker, int type, int year,
                       int monthOfYear, int dayOfMonth, String dateType);
    }

    /**
     * Applies the same leap-month shift as onClick: with leapMonth 4, position 5 is labelled leap
     * month 4 and position 6 as month 5.
     */
    public String formatTitle(int year, int monthOfYear, int dayOfMonth, int leapMonth) {
        boolean isLeapMonth = leapMonth != 0 && monthOfYear == leapMonth + 1;

        if (leapMonth != 0 && monthOfYear > leapMonth) {
            monthOfYear--;
        }
        return DateUtil.formatLunarDate(getContext(), year, monthOfYear, dayOfMonth, isLeapMonth);
    }
}
