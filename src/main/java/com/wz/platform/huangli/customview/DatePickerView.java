/*
 * A calendar picker built from five wheels (year, month, day, hour, minute) that switches between
 * solar and lunar dates. Any wheel change reads every wheel back and passes the values to setDate.
 * setDate rebuilds the month list, and in lunar mode inserts the year's leap month. It also trims
 * the day list to that month's length and repositions all wheels. The bits in dateOpts decide
 * which wheels are shown. getTimeCalendar converts the selection to a solar Calendar, going
 * through LunarCalendarConvert when in lunar mode.
 */
package com.wz.platform.huangli.customview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarConvert;
import com.wz.platform.huangli.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.AbstractWheelTextAdapter;
import oms.mmc.widget.wheel.NumericWheelAdapter;

public class DatePickerView extends FrameLayout implements WheelView.OnWheelScrollListener, WheelView.OnWheelChangedListener {

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private NumericWheelAdapter yearAdapter;
    private LunarMonthAdapter monthAdapter;
    private NumericWheelAdapter dayAdapter;
    private NumericWheelAdapter hourAdapter;
    private NumericWheelAdapter minuteAdapter;

    /**
     * Built once in initViews from resource arrays, with entries numbered 1, 2, 3 and so on. The
     * month adapter switches between these two arrays, or a 13-entry copy of lunarMonths,
     * depending on the date type.
     */
    private LunarMonthData[] solarMonths;
    private LunarMonthData[] lunarMonths;
    /**
     * Holds the labels "1" to "31". getDayNames copies its prefix for solar mode and copies the
     * prefix of lunarDays for lunar mode.
     */
    private String[] days;
    private String[] lunarDays;

    /**
     * Each mask fills one hex digit. A wheel counts as enabled only when all four bits of its
     * digit are set in dateOpts.
     */
    private static final int MASK_YEAR = 0xf0000;
    private static final int MASK_MONTH = 0xf000;
    private static final int MASK_DAY = 0xf00;
    private static final int MASK_HOUR = 0xf0;
    private static final int MASK_MINUTE = 0xf;

    private static final int SOLAR = 1;
    private static final int LUNAR = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {
    }

    private int dateType = SOLAR;
    /**
     * By default the year, month and day wheels are shown, and the hour and minute wheels stay
     * hidden until setDateOpts adds their masks.
     */
    private long dateOpts = MASK_YEAR | MASK_MONTH | MASK_DAY;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initViews();

    }

    /**
     * This must run after all five adapters exist, which is why initViews calls it at the end;
     * before that the adapter fields are still null.
     */
    private void bindAdapterLayouts() {
        //绑定Item样式
        final int layout = R.layout.alc_base_timepicker_item;
        final int id = R.id.alc_timepick_item_text;
        yearAdapter.setItemResource(layout);
        yearAdapter.setItemTextResource(id);

        monthAdapter.setItemResource(layout);
        monthAdapter.setItemTextResource(id);

        dayAdapter.setItemResource(layout);
        dayAdapter.setItemTextResource(id);

        hourAdapter.setItemResource(layout);
        hourAdapter.setItemTextResource(id);

        minuteAdapter.setItemResource(layout);
        minuteAdapter.setItemTextResource(id);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        {
            // Inflating with this view as the root attaches the wheels as children, so the
            // findViewById calls below can find them.
            View.inflate(getContext(), R.layout.alc_base_timepicker, this);
        }

        Context context = getContext();
        yearWheel = findViewById(R.id.alc_timepick_year);
        monthWheel = findViewById(R.id.alc_timepick_month);
        dayWheel = findViewById(R.id.alc_timepick_day);
        hourWheel = findViewById(R.id.alc_timepick_hour);
        minuteWheel = findViewById(R.id.alc_timepick_minute);
        // This needs only the wheel views, so it can run before any adapter is created.
        updateWheelVisibility();

        {
            // 公历月份数组
            String[] months_big = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_calendar_month);

            solarMonths = new LunarMonthData[months_big.length];

            for (int i = 0; i < months_big.length; i++) {
                solarMonths[i] = new LunarMonthData(months_big[i], i + 1);
            }
        }
        {
            // 月份数组
            String[] months_little = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_month);
            lunarMonths = new LunarMonthData[months_little.length];
            for (int i = 0; i < months_little.length; i++) {
                lunarMonths[i] = new LunarMonthData(months_little[i], i + 1);
            }
        }

        {
            // 日期数组
            days = new String[31];
            for (int i = 0; i < days.length; i++) {
                days[i] = String.valueOf(i + 1);
            }
        }
        {
            // 日期数组
            lunarDays = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_day);
        }

        // Wheel index 0 is the year 1901, and getYear and setDate convert between year and index
        // with 1901. The month arrays must already exist at this point, because the
        // LunarMonthAdapter constructor picks solarMonths or lunarMonths when it is called.
        yearAdapter = new PickerNumericAdapter(context, 1901, 2049);
        monthAdapter = new LunarMonthAdapter(context);
        // The day wheel shows the labels passed to setItems instead of numbers. Until setDate
        // supplies them, getItemText returns null.
        dayAdapter = new PickerNumericAdapter(context, 1, 31) {
            private String[] items;

            @Override
            public void setItems(String[] items) {
                this.items = items;
            }

            @Override
            public CharSequence getItemText(int index) {
                if (items != null && index >= 0 && index < items.length) {
                    CharSequence text = items[index];
                    if (!(text instanceof CharSequence)) {
                        text = text.toString();
                    }
                    return text;
                }
                return null;
            }
        };

        //时
        hourAdapter = new PickerNumericAdapter(context, 0, 23) {
            // With a minimum of 0, the index equals the hour. The number is formatted into a
            // string resource to make the label.
            @Override
            public CharSequence getItemText(int index) {
                Resources res = DatePickerView.this.getResources();
                int R_id_timepicer_hour = R.string.alc_datepicker_hour_solar;
                return res.getString(R_id_timepicer_hour, index + "");
            }
        };

        //分
        minuteAdapter = new PickerNumericAdapter(context, 0, 59) {
            @Override
            public CharSequence getItemText(int index) {
                Resources res = DatePickerView.this.getResources();
                int R_id_timepicer_minute = R.string.alc_datepicker_minute;
                return res.getString(R_id_timepicer_minute, index + "");
            }
        };
        bindAdapterLayouts();

        // Every wheel reports to onChanged and wraps around at its ends.
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.addChangingListener(this);
        yearWheel.setCyclic(true);

        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.addChangingListener(this);
        monthWheel.setCyclic(true);

        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.addChangingListener(this);
        dayWheel.setCyclic(true);

        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.addChangingListener(this);
        hourWheel.setCyclic(true);

        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.addChangingListener(this);
        minuteWheel.setCyclic(true);

    }

    /**
     * 更新需要显示的控件
     */
    private void updateWheelVisibility() {

        // For example, setDateOpts(MASK_YEAR | MASK_MONTH) shows the year and month wheels and
        // hides the day, hour and minute wheels with GONE.
        setViewVisible(yearWheel, (dateOpts & MASK_YEAR) == MASK_YEAR);
        setViewVisible(monthWheel, (dateOpts & MASK_MONTH) == MASK_MONTH);
        setViewVisible(dayWheel, (dateOpts & MASK_DAY) == MASK_DAY);
        setViewVisible(hourWheel, (dateOpts & MASK_HOUR) == MASK_HOUR);
        setViewVisible(minuteWheel, (dateOpts & MASK_MINUTE) == MASK_MINUTE);

    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * size must not exceed the length of the chosen source array, or arraycopy throws. Solar mode
     * allows at most 31.
     */
    private String[] getDayNames(int size) {
        {
            String[] names = new String[size];
            String[] dd = dateType == SOLAR ? days : lunarDays;
            System.arraycopy(dd, 0, names, 0, size);
            return names;
        }
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The month is taken from the adapter's entry, not from the wheel position, so a lunar
        // leap month arrives as leapMonth + 12.
        int month = monthAdapter.getMonthData(monthWheel.getCurrentItem()).number;
        setDate(
                yearWheel.getCurrentItem() + 1901,
                month,
                dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem(),
                minuteWheel.getCurrentItem()
        );
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Rebuilding through setDate keeps the day list in step with the year and month. For
        // example, turning to February 2023 from day 31 gives a 28-item list and a day of 28.
        int month = monthAdapter.getMonthData(monthWheel.getCurrentItem()).number;
        setDate(
                yearWheel.getCurrentItem() + 1901,
                month,
                dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem(),
                minuteWheel.getCurrentItem()
        );
    }

    /**
     * month is 1 to 12, or leapMonth + 12 for a lunar leap month. hour and minute are used
     * directly as wheel indices.
     */
    public void setDate(int year, int month, int day, int hour, int minute) {

        // 设置年
        yearAdapter.setMaxValue(dateType == SOLAR ? 2049 : 2048);
        yearWheel.setCurrentItem(year - 1901);

        int maxDay = -1;
        if (dateType == SOLAR) {
            //公历的时候使用系统的计算方式
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            // The day is set to 1 before the maximum is asked for. Otherwise the current day of
            // the month, such as 31, could roll a short target month over into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            monthAdapter.resetToSolarMonths();
        } else {
            //设置月
            int leapMonth = LunarCalendarConvert.getLeapMonth(year);
            // The month list is rebuilt for this year before indexOfMonth looks the month up.
            monthAdapter.setLeapMonth(leapMonth);
            // Example: with leap month 4, month 16 is the leap fourth month and takes its length
            // from getLeapMonthDays.
            if (month > 12 && month - 12 == leapMonth) {
                //闰月设置最后一天
                maxDay = LunarCalendarConvert.getLeapMonthDays(year);
            } else {
                //设置非闰月
                maxDay = LunarCalendarConvert.getMonthDays(year, month);

            }
        }

        // If the number is not in the list, such as a leap number in a year without that leap
        // month, the wheel falls back to index 0.
        monthWheel.setCurrentItem(monthAdapter.indexOfMonth(month));

        //最大天数
        if (day > maxDay) {
            day = maxDay;
        }

        //最大天数有效时更新日期列表
        if (maxDay != -1) {
            PickerNumericAdapter adapter = (PickerNumericAdapter) dayAdapter;
            adapter.setItems(getDayNames(maxDay));
            adapter.setMaxValue(maxDay);
        }

        dayWheel.setCurrentItem(day - 1);
        hourWheel.setCurrentItem(hour);
        minuteWheel.setCurrentItem(minute);
    }

    @DateType
    public int getDateType() {
        return dateType;
    }

    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    public WheelView getDayWheelView() {
        return dayWheel;
    }

    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    public WheelView getHourView() {
        return hourWheel;
    }

    public int getMinute() {
        return minuteWheel.getCurrentItem();
    }

    public WheelView getMinuteView() {
        return minuteWheel;
    }

    /**
     * This returns the wheel position + 1, not the month number. In a lunar year with a leap
     * month, every position from the leap entry on is one higher than its month, and setDateType
     * undoes that shift.
     */
    public int getMonthOfYear() {
        return monthWheel.getCurrentItem() + 1;
    }

    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    /**
     * The wheels are read as numbers. In lunar mode the date goes through lunarToSolar first, so
     * the result is always a solar date.
     */
    public Calendar getTimeCalendar() {
        int year = getYear();
        int month = getMonthOfYear();
        int day = getDayOfMonth();
        int hour = getHourOfDay();
        int minute = getMinute();
        if (dateType == LUNAR) {
            // The adapter's number is used here so that a leap month is passed as leapMonth + 12.
            Calendar solar = LunarCalendarConvert.lunarToSolar(year, monthAdapter.getMonthData(monthWheel.getCurrentItem()).number, day);
            year = solar.get(Calendar.YEAR);
            month = solar.get(Calendar.MONTH) + 1;
            day = solar.get(Calendar.DAY_OF_MONTH);
        }
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the seconds and milliseconds, so two calls with the same wheel
        // positions give equal times.
        calendar.clear();
        // Calendar 的月份从 0 开始
        calendar.set(year, month - 1, day, hour, minute);
        return calendar;
    }

    public long getTimeInMillions() {
        return getTimeCalendar().getTimeInMillis();
    }

    public int getYear() {
        return yearWheel.getCurrentItem() + 1901;
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    public void setDateKeepTime(int year, int month, int day) {
        setDate(year, month, day, getHourOfDay(), getMinute());
    }

    public void setDateOpts(@MaskType long opts) {
        this.dateOpts = opts;
        updateWheelVisibility();
    }

    /**
     * The type is stored before conversion, so setDateKeepTime rebuilds the wheels for the new
     * type while the getters still read the old positions.
     */
    public void setDateType(@DateType int dateType) {
        int lastDateType = this.dateType;
        this.dateType = dateType;
        if (lastDateType != dateType) {
            if (lastDateType == SOLAR) {
                Lunar lunar = LunarCalendarConvert.solarToLunar(this.getYear(), this.getMonthOfYear(), this.getDayOfMonth());
                setDateKeepTime(lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay());
            } else if (lastDateType == LUNAR) {
                int year = this.getYear();
                int month = this.getMonthOfYear();
                int day = this.getDayOfMonth();
                int leapMonth = LunarCalendarConvert.getLeapMonth(year);
                // Example: with leap month 4, position 4 gives month 5, which is the leap entry.
                // It becomes month 4, passed as 16, while position 6 becomes month 6.
                boolean isLeap = (leapMonth > 0 && month == leapMonth + 1);
                if (leapMonth != 0) {
                    if (month > leapMonth) {
                        month -= 1;
                    }
                }
                Calendar calendar = LunarCalendarConvert.lunarToSolar(year, isLeap ? month + 12 : month, day);
                setDateKeepTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    /**
     * Pairs a label with its month number: 1 to 12 for regular months, and leapMonth + 12 for the
     * inserted leap month.
     */
    class LunarMonthData {
        String name;
        int number;

        public LunarMonthData(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }

    private class LunarMonthAdapter extends AbstractWheelTextAdapter {

        private LunarMonthData[] months;
        private Context context;

        protected LunarMonthAdapter(Context context) {
            super(context);
            this.context = context;
            months = dateType == SOLAR ? solarMonths : lunarMonths;
        }

        public void resetToSolarMonths() {
            this.months = solarMonths;
            this.notifyDataChangedEvent();
        }

        /**
         * The search is linear and returns the first match.
         */
        public int indexOfMonth(int number) {
            for (int i = 0; i < months.length; i++) {
                if (months[i].number == number) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public CharSequence getItemText(int index) {
            if (index >= 0 && months != null && index < months.length) {
                return months[index].name;
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return months != null ? months.length : 0;
        }

        /**
         * There is no bounds check; the index comes from the month wheel's current item.
         */
        public LunarMonthData getMonthData(int index) {
            return months[index];
        }

        /**
         * For leap month 4 the list becomes regular months 1 to 4, then the leap entry numbered
         * 16, then months 5 onward. Any value of 0 or less restores the plain lunar list.
         */
        public void setLeapMonth(int leapMonth) {
            if (leapMonth > 0) {
                LunarMonthData[] tempArrays = new LunarMonthData[13];

                System.arraycopy(lunarMonths, 0, tempArrays, 0, leapMonth);

                String leapMonthName = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_leap_month)[leapMonth - 1];
                tempArrays[leapMonth] = new LunarMonthData(leapMonthName, leapMonth + 12);

                System.arraycopy(lunarMonths, leapMonth, tempArrays, leapMonth + 1, lunarMonths.length - leapMonth);
                this.months = tempArrays;
            } else {
                this.months = lunarMonths;
            }
            this.notifyDataChangedEvent();
        }
    }

    /**
     * Adds a setItems hook, which does nothing here and is overridden only by the day adapter. It
     * also records the last maximum before passing it on.
     */
    class PickerNumericAdapter extends NumericWheelAdapter {
        private int currentValue;

        /**
         * Constructor
         *
         * @param context  the current context
         * @param minValue the wheel min value
         * @param maxValue the wheel max value
         */
        public PickerNumericAdapter(Context context, int minValue, int maxValue) {
            super(context, minValue, maxValue);
        }

        public void setItems(String[] days) {

        }

        @Override
        public CharSequence getItemText(int index) {
            return super.getItemText(index);
        }

        @Override
        public void setMaxValue(int currentItem) {
            currentValue = currentItem;
            super.setMaxValue(currentItem);
        }
    }

}
