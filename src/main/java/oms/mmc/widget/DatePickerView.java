/*
 * Shows year, month, day, hour and minute wheels side by side and keeps them consistent for a
 * solar or lunar date. Every change rebuilds the month, day and hour lists through setDate, which
 * fills each LabelAdapter and moves each wheel. The updating flag stops the change events this
 * triggers from re-entering setDate. monthNumbers maps month wheel positions to month numbers, so
 * code that needs the real month goes through it rather than the wheel position. Lunar month
 * lengths and date conversions come from LunarCalendarConvert.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarCalendarConvert;
import oms.mmc.widget.wheel.AbstractWheelTextAdapter;

/**
 * 年月日时分滚轮（公历或农历）。
 * Types: 1 solar, 2 lunar. In lunar mode the month wheel lists a leap month right after its
 * month, so getMonthOfYear() is the wheel position + 1; setDate takes lunar months as numbers
 * with a leap month as month + 12. The hour wheel has 24 hours plus, unless the hour must be
 * accurate, an "unknown" item at index 24.
 */
public class DatePickerView extends LinearLayout implements WheelView.OnWheelChangedListener {
    /**
     * setDate clamps years outside this range; the year wheel has 149 items.
     */
    public static final int START_YEAR = 1901;
    public static final int END_YEAR = 2049;

    public static final int TYPE_SOLAR = 1;
    public static final int TYPE_LUNAR = 2;

    // One hex digit per wheel; a wheel shows when all bits of its digit are set in the options.
    private static final long MASK_YEAR = 0xf0000L;
    private static final long MASK_MONTH = 0xf000L;
    private static final long MASK_DAY = 0xf00L;
    private static final long MASK_HOUR = 0xf0L;
    private static final long MASK_MINUTE = 0xfL;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;

    private final LabelAdapter yearAdapter;
    private final LabelAdapter monthAdapter;
    private final LabelAdapter dayAdapter;
    private final LabelAdapter hourAdapter;
    private final LabelAdapter minuteAdapter;

    private int dateType = TYPE_SOLAR;
    /**
     * The default shows year, month and day and hides hour and minute. For example, 0xfffff shows
     * all five wheels, while 0x10000 leaves the year hidden because only one bit of its digit is
     * set.
     */
    private long dateOpts = MASK_YEAR | MASK_MONTH | MASK_DAY;
    private boolean accurateHour = false;
    /**
     * True while setDate moves the wheels, so onChanged ignores the events this causes.
     */
    private boolean updating = false;

    /** Month numbers for the month wheel positions (leap month = month + 12). */
    private int[] monthNumbers = new int[0];

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The weights give the year and hour wheels more room than the others, 3 against 2.
        yearWheel = addWheel(context, 3f);
        monthWheel = addWheel(context, 2f);
        dayWheel = addWheel(context, 2f);
        hourWheel = addWheel(context, 3f);
        minuteWheel = addWheel(context, 2f);

        yearAdapter = new LabelAdapter(context);
        monthAdapter = new LabelAdapter(context);
        dayAdapter = new LabelAdapter(context);
        hourAdapter = new LabelAdapter(context);
        minuteAdapter = new LabelAdapter(context);

        String[] years = new String[END_YEAR - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) years[i] = String.valueOf(START_YEAR + i);
        yearAdapter.setLabels(years);
        String[] minutes = new String[60];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = context.getString(R.string.oms_mmc_minute_format, i);
        }
        minuteAdapter.setLabels(minutes);

        yearWheel.setViewAdapter(yearAdapter);
        monthWheel.setViewAdapter(monthAdapter);
        dayWheel.setViewAdapter(dayAdapter);
        hourWheel.setViewAdapter(hourAdapter);
        minuteWheel.setViewAdapter(minuteAdapter);
        // All wheels wrap, and this view hears every item change so it can rebuild the dependent
        // lists.
        for (WheelView w : new WheelView[]{yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel}) {
            w.setCyclic(true);
            w.addChangingListener(this);
        }

        // The adapters must be attached before this first setDate, which fills them with today's
        // date in the solar type.
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        updateWheelVisibility();
    }

    private WheelView addWheel(Context context, float weight) {
        WheelView wheel = new WheelView(context);
        // Zero width with a weight makes the wheels share the row width by weight.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    // ---------------------- options ----------------------

    public void setDateOpts(long opts) {
        this.dateOpts = opts;
        updateWheelVisibility();
    }

    private void updateWheelVisibility() {
        yearWheel.setVisibility((dateOpts & MASK_YEAR) == MASK_YEAR ? VISIBLE : GONE);
        monthWheel.setVisibility((dateOpts & MASK_MONTH) == MASK_MONTH ? VISIBLE : GONE);
        dayWheel.setVisibility((dateOpts & MASK_DAY) == MASK_DAY ? VISIBLE : GONE);
        hourWheel.setVisibility((dateOpts & MASK_HOUR) == MASK_HOUR ? VISIBLE : GONE);
        minuteWheel.setVisibility((dateOpts & MASK_MINUTE) == MASK_MINUTE ? VISIBLE : GONE);
    }

    /**
     * With true the hour wheel has no "unknown" item.
     */
    public void setAccurateHour(boolean value) {
        this.accurateHour = value;
        // The hour is capped at 23, so an "unknown" hour becomes 23 when the unknown item is
        // removed. The lists are rebuilt so the hour wheel gets the new item count.
        setDate(getYear(), currentMonthNumber(), getDayOfMonth(), Math.min(getHourOfDay(), 23), getMinute());
    }

    public void addOnWheelScrollListener(WheelView.OnWheelScrollListener listener) {
        yearWheel.addScrollingListener(listener);
        monthWheel.addScrollingListener(listener);
        dayWheel.addScrollingListener(listener);
        hourWheel.addScrollingListener(listener);
        minuteWheel.addScrollingListener(listener);
    }

    public int getDateType() {
        return dateType;
    }

    /**
     * Switches between solar (1) and lunar (2), converting the date shown.
     */
    public void setDateType(int type) {
        int last = this.dateType;
        this.dateType = type;
        // With the same type, the lists are simply rebuilt for the date shown.
        if (last == type) {
            setDate(getYear(), currentMonthNumber(), getDayOfMonth(), getHourOfDay(), getMinute());
            return;
        }
        int year = getYear();
        // monthNumbers still holds the old type's months here, because setDate has not run since
        // dateType changed. This reads the real month, leap months included, rather than the wheel
        // position.
        int month = monthNumbers.length > 0 ? monthNumbers[monthWheel.getCurrentItem()] : 1;
        int day = getDayOfMonth();
        if (last == TYPE_SOLAR) {
            // Converts the shown solar date to lunar and shows it in lunar form; hour and minute
            // carry over unchanged.
            Lunar lunar = LunarCalendarConvert.solarToLunar(year, month, day);
            setDate(lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay(), getHourOfDay(), getMinute());
        } else {
            Calendar cal = LunarCalendarConvert.lunarToSolar(year, month, day);
            setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
                    getHourOfDay(), getMinute());
        }
    }

    // ---------------------- date ----------------------

    public void setDate(int year, int month, int day) {
        setDate(year, month, day, getHourOfDay(), getMinute());
    }

    /**
     * Shows a date in the current type. Lunar months are numbers, a leap month as month + 12.
     */
    public void setDate(int year, int month, int day, int hour, int minute) {
        updating = true;
        Context context = getContext();
        // Clamps the year, e.g. 1890 becomes 1901 and 2100 becomes 2049.
        year = Math.max(START_YEAR, Math.min(END_YEAR, year));
        yearWheel.setCurrentItem(year - START_YEAR);

        int maxDay;
        String[] monthLabels;
        if (dateType == TYPE_SOLAR) {
            monthNumbers = new int[12];
            for (int i = 0; i < 12; i++) monthNumbers[i] = i + 1;
            monthLabels = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
            Calendar cal = Calendar.getInstance();
            cal.clear();
            // A cleared Calendar set to the first of the month gives that month's length, e.g. 29
            // for February 2024. Out-of-range months are clamped to 1..12 only for this lookup.
            cal.set(year, Math.max(0, Math.min(11, month - 1)), 1);
            maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            int leap = LunarCalendarConvert.getLeapMonth(year);
            String[] names = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
            String[] leapNames = context.getResources().getStringArray(R.array.oms_mmc_leap_month);
            // A year with a leap month gets 13 positions.
            int count = leap > 0 ? 13 : 12;
            monthNumbers = new int[count];
            monthLabels = new String[count];
            int p = 0;
            for (int m = 1; m <= 12; m++) {
                monthNumbers[p] = m;
                monthLabels[p++] = names[m - 1];
                // The leap month goes right after its plain month: with leap 4 the numbers run 1,
                // 2, 3, 4, 16, 5, ... 12.
                if (m == leap) {
                    monthNumbers[p] = m + 12;
                    monthLabels[p++] = leapNames[m - 1];
                }
            }
            // A leap-month number that does not exist this year drops to the plain month, e.g. 16
            // becomes 4 in a year whose leap month is 6. A valid one, such as 18 in that year,
            // stays.
            if (month > 12 && month - 12 != leap) month -= 12;
            maxDay = lunarMonthDays(year, month);
        }
        monthAdapter.setLabels(monthLabels);
        // If no position has this month number, the wheel goes to the first month.
        int monthIndex = 0;
        for (int i = 0; i < monthNumbers.length; i++) {
            if (monthNumbers[i] == month) monthIndex = i;
        }
        monthWheel.setCurrentItem(monthIndex);

        String[] dayLabels = new String[maxDay];
        String[] lunarDays = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
        for (int i = 0; i < maxDay; i++) {
            dayLabels[i] = dateType == TYPE_SOLAR
                    ? context.getString(R.string.oms_mmc_day_format, i + 1) : lunarDays[i];
        }
        dayAdapter.setLabels(dayLabels);
        // A day past the month's end moves to its last day, e.g. 31 in a 30-day month selects day
        // 30; days below 1 select the first day.
        dayWheel.setCurrentItem(Math.max(0, Math.min(maxDay, day) - 1));

        String[] times = context.getResources().getStringArray(R.array.oms_mmc_time3);
        // Index 24 holds the "unknown" label from times, present only when the hour need not be
        // accurate.
        String[] hourLabels = new String[accurateHour ? 24 : 25];
        for (int h = 0; h < hourLabels.length; h++) {
            if (h == 24) {
                hourLabels[h] = times[24];
            } else {
                // Solar mode formats the hour number; lunar mode takes the label from times at the
                // same index.
                hourLabels[h] = dateType == TYPE_SOLAR
                        ? context.getString(R.string.oms_mmc_hour_format, h) : times[h];
            }
        }
        hourAdapter.setLabels(hourLabels);
        // An hour of 24 selects "unknown" when that item exists, and 23 otherwise.
        hourWheel.setCurrentItem(Math.max(0, Math.min(hourLabels.length - 1, hour)));
        minuteWheel.setCurrentItem(Math.max(0, Math.min(59, minute)));
        updating = false;
    }

    /**
     * Finds the length of a lunar month by looking 29 days past its first day. If that day still
     * has the same lunar month number, the month has 30 days; otherwise it has 29. For example, if
     * the probe lands on day 30 of the same month, the result is 30.
     */
    private static int lunarMonthDays(int year, int month) {
        Calendar first = LunarCalendarConvert.lunarToSolar(year, month, 1);
        Lunar lunar = LunarCalendarConvert.solarToLunar(first);
        int days = 29;
        Calendar probe = (Calendar) first.clone();
        probe.add(Calendar.DAY_OF_MONTH, 29);
        Lunar next = LunarCalendarConvert.solarToLunar(probe);
        if (next.getLunarMonth() == lunar.getLunarMonth()) days = 30;
        return days;
    }

    private int currentMonthNumber() {
        int index = monthWheel.getCurrentItem();
        return index >= 0 && index < monthNumbers.length ? monthNumbers[index] : 1;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheel moves made by setDate itself are ignored here; only other moves trigger the
        // rebuild.
        if (updating) return;
        // Rebuild the month and day lists for the year and month now shown.
        setDate(getYear(), currentMonthNumber(), getDayOfMonth(), getHourOfDay(), getMinute());
    }

    public int getYear() {
        return yearWheel.getCurrentItem() + START_YEAR;
    }

    /**
     * The month wheel position + 1 (in a lunar leap year, the leap month counts as a position).
     */
    public int getMonthOfYear() {
        // In a lunar year with a leap month this is not the month number. With leap 4, the leap
        // fourth month at position 4 returns 5, and the fifth month returns 6; currentMonthNumber
        // gives the real number.
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    /**
     * 0-23, or 24 for "unknown".
     */
    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    public int getMinute() {
        return minuteWheel.getCurrentItem();
    }

    public AbstractWheelTextAdapter getYearAdapter() {
        return yearAdapter;
    }

    public AbstractWheelTextAdapter getMonthAdapter() {
        return monthAdapter;
    }

    public AbstractWheelTextAdapter getDayAdapter() {
        return dayAdapter;
    }

    public AbstractWheelTextAdapter getMinuteAdapter() {
        return minuteAdapter;
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    public WheelView getDayWheelView() {
        return dayWheel;
    }

    public WheelView getHourView() {
        return hourWheel;
    }

    private static class LabelAdapter extends AbstractWheelTextAdapter {
        private String[] labels = new String[0];

        LabelAdapter(Context context) {
            super(context);
        }

        void setLabels(String[] labels) {
            this.labels = labels;
            notifyDataChangedEvent();
        }

        @Override
        public int getItemsCount() {
            return labels.length;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Out-of-range indexes get null instead of throwing.
            return index >= 0 && index < labels.length ? labels[index] : null;
        }
    }
}
