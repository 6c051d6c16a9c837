/*
 * A composite date picker that lets the user choose a solar date, a lunar date or a four-pillar
 * (bazi) date, switching between a DatePickerView and a SiZhuDatePickerView through a RadioGroup.
 * switchDateType is the one path that keeps the checked radio button, the date picker's calendar
 * type and which picker is visible in step, and setDate, the Today button and radio changes all go
 * through it. On confirm, notifyDateSet reads the visible picker, turns a lunar choice into solar
 * numbers, builds a display string and hands both to whichever of three listener interfaces was
 * registered. A gan-zhi overlay view is shown and hidden on request from the four-pillar picker.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oms.mmc.R;
import oms.mmc.numerology.LunarCalendarConvert;

public class LunarDateTimeView extends FrameLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    // 日期对话框：数据展示区
    protected DatePickerView datePickerView; //日期view
    //显示四组卡selectView
    protected SiZhuDatePickerView siZhuDatePicker;
    // 日期对话框：类型选择按钮切换
    protected RadioGroup typeRadioGroup;
    // 日期对话框：底部按钮
    protected View todayButton;
    protected Button  confirmButton;

    //对话框：设置监听接口
    protected onBaseDateSetListener dateSetListener;
    // 干支排版字选择的view
    protected SiZhuPickerSelectView ganZhiSelectView;

    // 时辰不确定时使用的小时
    protected int defaultHour = 0;
    /**
     * When true, an unknown hour (24) adds nothing to the display text instead of the not-sure
     * text; defaultHour above is the hour reported to the listener in that case.
     */
    protected boolean hideUnknownHour = false;

    /**
     * 默认日历类型是“阳历”类型
     */
    protected int originShowType = 0;

    public LunarDateTimeView(Context context) {
        super(context);
        initView(context);
    }

    public LunarDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Every view must be found before initDefaultDate runs, because it goes through
     * switchDateType, which touches the radio group, both pickers and the gan-zhi overlay.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.oms_mmc_date_time_layout_new, this);
        datePickerView = findViewById(R.id.lunar_datepicker_view);
        siZhuDatePicker = findViewById(R.id.lunar_date_sizhu_picker);
        todayButton = findViewById(R.id.lunar_date_today_btn);
        ganZhiSelectView = findViewById(R.id.lunar_date_ganzhi_select_view);

        todayButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.lunar_date_confirm_btn);
        confirmButton.setOnClickListener(this);

        typeRadioGroup = findViewById(R.id.lunar_date_radiogroup);
        typeRadioGroup.setOnCheckedChangeListener(this);

        // Starts on the solar type with today's date and current hour; setDateTime sets the minute
        // to 30.
        initDefaultDate();

        // The four-pillar picker takes Kotlin function types, so these lambdas return null where
        // Kotlin expects Unit; the first passes its four arguments unchanged to the gan-zhi
        // overlay.
        siZhuDatePicker.setShowGanZhiSelectCallback((singleZhuPickerView, textList, single, callback) -> {
            showGanZhiSelect(singleZhuPickerView,textList,single,callback);
            return null;
        });
        siZhuDatePicker.setHideGanZhiSelectCallback(() -> hideGanZhiSelectCallback());

        setOnClickListener(v -> onRootClick(v));

        if (originShowType != TYPE_SOLAR) {
            switchDateType(originShowType);
        }
    }

    private Unit showGanZhiSelect(SiZhuDateSingleZhuPickerView wheelView,
                                      Integer selectedIndex,
                                      Boolean isMonthTowZhu,
                                      Function1 callback) {
        ganZhiSelectView.showOptions(wheelView,selectedIndex,isMonthTowZhu,callback);
        return null;
    }

    private Unit hideGanZhiSelectCallback() {
        hideGanZhiSelect();
        return null;
    }

    /**
     * Returns true only when the overlay was visible and is now hidden, also clearing the
     * four-pillar picker's selections; false means nothing changed, so a caller can tell whether a
     * hide happened.
     */
    public boolean hideGanZhiSelect() {
        if (ganZhiSelectView.getVisibility() == VISIBLE) {
            ganZhiSelectView.setVisibility(GONE);
            siZhuDatePicker.clearPickerSelections();
            return true;
        }
        return false;
    }

    private void initDefaultDate() {
        datePickerView.setDateOpts(1048560L);

        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so 1 is added to give the 1-12 month the pickers use.
        setDateTime(0,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Fixes the minute at 30; call setDate to pass a minute.
     */
    public void setDateTime(int type, int year, int month, int day, int hour) {
        setDate(type, year, month, day, hour, 30);
    }

    /**
     * Calendar-type codes shared by the radio group and the listeners; for solar and lunar,
     * DatePickerView's own date type is this value plus one (see switchDateType).
     */
    public static int TYPE_SOLAR = 0;
    public static int TYPE_LUNAR = 1;
    public static int TYPE_BAZI = 2;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switchDateType(getCheckType());
    }

    @Override
    public void onClick(View v) {
        // Confirm does nothing without a listener. In bazi mode while the gan-zhi picker is open,
        // the tap confirms that picker instead of reporting a date.
        if (v == confirmButton && dateSetListener != null) {
            if (getCheckType() == 2 && siZhuDatePicker.isGanZhiPickerShowing()) {
                siZhuDatePicker.confirm();
            } else {
                notifyDateSet();
            }
        } else if (v == todayButton) {
            // Today resets the four-pillar picker in bazi mode; otherwise it keeps the current
            // type and moves to the current date, hour and minute.
            int type = getCheckType();
            if (type == 2) {
                siZhuDatePicker.resetAll();
            } else {
                Calendar calendar = Calendar.getInstance();
                setDate(type,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE));
            }
        }
    }

    /**
     * 点击空白的地方处理处理
     */
    private static void onRootClick(View view) {
    }

    protected void setAccurateHour(boolean value) {
        datePickerView.setAccurateHour(value);
    }

    protected void setHideUnknownHour(boolean value) {
        this.hideUnknownHour = value;
    }

    /**
     * 是否显示四柱（八字）选择
     */
    public void setIsNeedSiZhuType(boolean value) {
        // Only toggles the button's visibility; the checked type is left as it is.
        RadioButton bazi = typeRadioGroup.findViewById(R.id.lunar_date_bazi_radiobtn);
        if (value) {
            bazi.setVisibility(VISIBLE);
        } else {
            bazi.setVisibility(GONE);
        }
    }

    /**
     * Indexes the date-type name array by type code, so type must be a valid index into that
     * array.
     */
    private String getDateTypeName(int type) {
        String[] strings = getResources().getStringArray(R.array.oms_mmc_date_type);
        return strings[type];
    };

    /**
     * Passes option flags to DatePickerView; this is separate from the solar/lunar/bazi type
     * chosen by switchDateType.
     */
    public void setDateType(long type) {
        this.datePickerView.setDateOpts(type);
    }

    /**
     * The type is switched first so the date is applied after the picker has its calendar type;
     * with checkedType 2 the values still go to the hidden date picker.
     */
    public void setDate(int checkedType, int year, int month, int day, int hour, int min) {
        switchDateType(checkedType);
        datePickerView.setDate(year, month, day, hour, min);
    }

    /**
     * An unknown id, or no checked button, falls back to solar.
     */
    private int getCheckType() {
        int id = typeRadioGroup.getCheckedRadioButtonId();
        if (id == R.id.lunar_date_solar_radiobtn) {
            return TYPE_SOLAR;
        } else if (id == R.id.lunar_date_lunar_radiobtn) {
            return TYPE_LUNAR;
        } else if (id == R.id.lunar_date_bazi_radiobtn) {
            return TYPE_BAZI;
        } else {
            return TYPE_SOLAR;
        }
    }

    /**
     * Codes other than the three types leave the current selection unchanged.
     */
    public void setCheckType(int checkType) {
        if (checkType == TYPE_SOLAR) {
            typeRadioGroup.check(R.id.lunar_date_solar_radiobtn);
        } else if (checkType == TYPE_LUNAR) {
            typeRadioGroup.check(R.id.lunar_date_lunar_radiobtn);
        } else if (checkType == TYPE_BAZI) {
            typeRadioGroup.check(R.id.lunar_date_bazi_radiobtn);
        }
    }

    /**
     * Closes any open gan-zhi overlay first. Example: type 1 (lunar) gives dpvType 2, so the date
     * picker shows in lunar mode and the four-pillar picker hides; type 2 (bazi) gives 3, which
     * shows only the four-pillar picker.
     */
    public void switchDateType(int type) {
        hideGanZhiSelect();
        setCheckType(type);
        int dpvType = type + 1;
        if (dpvType == 2) {
            datePickerView.setDateType(2);
            datePickerView.setVisibility(VISIBLE);
            siZhuDatePicker.setVisibility(GONE);
        } else if (dpvType == 1) {
            datePickerView.setDateType(1);
            datePickerView.setVisibility(VISIBLE);
            siZhuDatePicker.setVisibility(GONE);
        } else {
            datePickerView.setVisibility(GONE);
            siZhuDatePicker.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the type and applies it at once.
     */
    public void setOriginShowType(int showType) {
        this.originShowType = showType;
        switchDateType(showType);
    }

    public int getYear() {
        return datePickerView.getYear();
    }

    public int getMonthOfYear() {
        return datePickerView.getMonthOfYear();
    }

    public int getDayOfMonth() {
        return datePickerView.getDayOfMonth();
    }

    /**
     * Hour of day from the date picker; notifyDateSet treats 24 as an unknown hour.
     */
    public int getTime() {
        return datePickerView.getHourOfDay();
    }

    public int getMin() {
        return datePickerView.getMinute();
    }

    /**
     * Reverses the plus-one mapping in switchDateType: picker type 1 gives solar 0, picker type 2
     * gives lunar 1.
     */
    public int getType() {
        return datePickerView.getDateType() - 1;
    }

    /**
     * 获取输入的完整时间并回调监听
     */
    protected void notifyDateSet() {
        int year;
        int monthOfYear;
        int dayOfMonth;
        int hour;
        int min;
        String tempLunar;
        // Template with five slots: type name, a space, year text followed by the year word, then
        // month, day and hour texts.
        String s = "%s %s" + getContext().getResources().getString(R.string.oms_mmc_year) + "%s%s%s";

        boolean isHourKnown = true;
        int type;
        // Bazi mode: the four-pillar picker is visible, so the date comes from its resolved
        // Calendar.
        if (siZhuDatePicker.getVisibility() == VISIBLE) {
            Calendar selectedTime = siZhuDatePicker.getSelectedTime();
            // No resolved time yet: show a toast and report nothing.
            if (selectedTime == null) {
                Toast.makeText(getContext(),"请选择时间",Toast.LENGTH_SHORT).show();
                return;
            }
            siZhuDatePicker.showGanZhiPickers();
            // Reported as type 1 with minute 0 and a known hour; s comes from SimpleDateFormat
            // with the type-1 name and the year and hour words built into the pattern.
            type = 1;
            year = selectedTime.get(Calendar.YEAR);
            monthOfYear = selectedTime.get(Calendar.MONTH) + 1;
            dayOfMonth = selectedTime.get(Calendar.DAY_OF_MONTH);
            hour = selectedTime.get(Calendar.HOUR_OF_DAY);
            min = 0;
            tempLunar = getContext().getResources().getString(R.string.oms_mmc_year);
            String timeFormatter = getDateTypeName(type) + " yyyy" + tempLunar + "MM月dd日 HH"
                    + getContext().getResources().getString(R.string.oms_mmc_hour);
            SimpleDateFormat myFormat = new SimpleDateFormat(timeFormatter, Locale.CHINA);
            s = myFormat.format(selectedTime.getTime());
        } else {
            // Solar or lunar mode: values come from the date picker's wheels.
            type = getType();
            year = getYear();
            monthOfYear = getMonthOfYear();
            dayOfMonth = getDayOfMonth();
            hour = getTime();
            min = getMin();
            isHourKnown = true;
            String temp = getDateTypeName(type);
            // Display texts are read from the wheel adapters before the lunar conversion below, so
            // s shows the picked labels while the reported numbers may become solar. The year
            // index is year minus DatePickerView.START_YEAR; month and day are 1-based, so 1 is
            // subtracted.
            CharSequence yearString = datePickerView.getYearAdapter().getItemText(year-DatePickerView.START_YEAR);
            CharSequence monthString = datePickerView.getMonthAdapter().getItemText(monthOfYear-1);
            CharSequence dayString = datePickerView.getDayAdapter().getItemText(dayOfMonth-1);
            datePickerView.getMinuteAdapter().getItemText(min-1);
            // For lunar, the hour text is the first two characters of the entry at index hour in a
            // string array; for solar it is the number plus the hour word.
            if (type == 1) {
                tempLunar = getContext().getResources().getStringArray(R.array.oms_mmc_time3)[hour].substring(0, 2);
            } else {
                tempLunar = hour + getContext().getResources().getString(R.string.oms_mmc_hour);
            }
            if (type == 1) { //选择了农历
                //需要转化为阳历
                int lunarLeapMonth = LunarCalendarConvert.getLeapMonth(year);// 获取闰月月份(若本年无闰月，则此值为0)
                boolean isLeap = false;
                // The lunar month wheel lists the leap month as an extra entry right after its
                // base month, so position L+1 is the leap month, later positions shift down by
                // one, and leap months go to lunarToSolar as month+12. Example with leap month 4:
                // position 3 stays 3, position 5 becomes 4+12=16, position 6 becomes 5.
                if (lunarLeapMonth > 0 && monthOfYear == lunarLeapMonth + 1) {
                    // 是闰月
                    isLeap = true;
                }
                if (lunarLeapMonth != 0 && monthOfYear > lunarLeapMonth) {
                    // 月份减1
                    monthOfYear = monthOfYear - 1;
                }
                if (isLeap) {
                    // 闰月处理
                    monthOfYear = monthOfYear + 12;
                }
                // The solar Calendar replaces year, month and day; type stays 1, so the listener
                // still sees a lunar choice.
                Calendar calendarTemp = LunarCalendarConvert.lunarToSolar(year, monthOfYear, dayOfMonth);
                year = calendarTemp.get(Calendar.YEAR);
                monthOfYear = calendarTemp.get(Calendar.MONTH) + 1;
                dayOfMonth = calendarTemp.get(Calendar.DAY_OF_MONTH);
            }
            // Hour 24 marks an unknown hour: the reported hour becomes defaultHour, isHourKnown
            // turns false, and the fifth slot gets a space plus the not-sure text, or nothing when
            // hideUnknownHour is set.
            if (hour == 24) {
                hour = defaultHour;
                // hour is not sure
                //不显示“不确定”的文字
                if (hideUnknownHour == false) {
                    s = String.format(s, temp, yearString, monthString,
                            dayString, " " + getContext().getString(R.string.oms_mmc_minute_not_sure));
                } else {
                    s = String.format(s, temp, yearString, monthString,
                            dayString, "");

                }
                isHourKnown = false;
            } else {
                s = String.format(s, temp, yearString, monthString,
                        dayString, tempLunar);
            }
        }
        // Only the first matching interface is called, checked in the order 1, 2, 3; a listener
        // that implements only onBaseDateSetListener gets nothing. OnDateSetListener3 also gets
        // the minute, with it appended to s.
        if (dateSetListener instanceof OnDateSetListener) {
            ((OnDateSetListener) dateSetListener).onDateSet(
                    this,
                    type,
                    year, monthOfYear, dayOfMonth,
                    hour, s);
        } else if (dateSetListener instanceof OnDateSetListener2) {
            ((OnDateSetListener2) dateSetListener).onDateSetWithFlag(
                    this,
                    type,
                    year, monthOfYear, dayOfMonth,
                    hour, s, isHourKnown);
        } else if (dateSetListener instanceof OnDateSetListener3) {
            ((OnDateSetListener3) dateSetListener).onDateSetWithMinute(
                    this,
                    type,
                    year, monthOfYear, dayOfMonth,
                    hour, min, s + " " + min + "分", isHourKnown);
        }
    }

    public void setOnDateSetListener(onBaseDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public WheelView getDayWheelView() {
        return datePickerView.getDayWheelView();
    }

    public WheelView getHourWheelView() {
        return datePickerView.getHourView();
    }

    public WheelView getMonthWheelView() {
        return datePickerView.getMonthWheelView();
    }

    public WheelView getYearWheelView() {
        return datePickerView.getYearWheelView();
    }

    public RadioGroup getTypeView() {
        return typeRadioGroup;
    }

    /**
     * Marker type accepted by setOnDateSetListener; a listener must implement one of the three
     * sub-interfaces below to be called.
     */
    public static interface onBaseDateSetListener {

    }

    public static interface OnDateSetListener extends onBaseDateSetListener{
        void onDateSet(LunarDateTimeView view, int type, int year, int monthOfYear, int dayOfMonth,
                        int hour, String s);
    }

    public static interface OnDateSetListener2 extends onBaseDateSetListener {
        void onDateSetWithFlag(LunarDateTimeView view, int type, int year, int monthOfYear,
                               int dayOfMonth, int hour, String s, boolean isHourKnown);
    }

    public static interface OnDateSetListener3 extends onBaseDateSetListener {
        void onDateSetWithMinute(LunarDateTimeView view, int type, int year, int monthOfYear,
                                 int dayOfMonth, int hour, int min, String s, boolean isHourKnown);
    }

}
