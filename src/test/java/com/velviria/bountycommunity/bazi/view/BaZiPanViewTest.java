package com.velviria.bountycommunity.bazi.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunBean;
import com.velviria.bountycommunity.bazi.bean.SingleDaYunYearBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaZiPanViewTest {

    /**
     * On attach the chart selects the 大运 covering this year and this year's 流年; tapping another
     * 大运 column shows that 大运's ten years and selects its first year.
     */
    @Test
    public void selectsThisYearAndSwitchesDaYunOnTap() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        BaZiPanView view = chartWithTwoDaYun(year);

        assertEquals(0, view.getCurrentSelectedDaYun());
        assertEquals(3, view.getCurrentSelectedYear());
        ViewGroup ages = view.findViewById(R.id.DaYunLlAge);
        assertEquals("无", text(ages, 0));
        assertEquals("8\n" + (year - 3), text(ages, 1));
        ViewGroup years = view.findViewById(R.id.LiuNianLlYear);
        assertEquals(String.valueOf(year - 3), text(years, 0));
        ViewGroup yearGz = view.findViewById(R.id.LiuNianLlGanZhi);
        assertFalse(yearGz.getChildAt(3).isEnabled());
        ViewGroup tianGan = view.findViewById(R.id.XiPanLineTianGan);
        // title, 流年, 大运, then the four pillars
        assertEquals("甲", text(tianGan, 2));
        assertEquals("庚", text(tianGan, 3));

        ViewGroup daYunGz = view.findViewById(R.id.DaYunLlGanZhi);
        daYunGz.getChildAt(2).performClick();

        assertEquals(1, view.getCurrentSelectedDaYun());
        assertEquals(0, view.getCurrentSelectedYear());
        assertEquals(String.valueOf(year + 7), text(years, 0));
        assertFalse(daYunGz.getChildAt(2).isEnabled());
        assertTrue(daYunGz.getChildAt(1).isEnabled());
        assertEquals("乙", text(tianGan, 2));
    }

    /**
     * Before the first 大运 starts, the chart falls back to 小运: the 小运 column is selected and the
     * 流年 row lists the 小运 years, this year selected.
     */
    @Test
    public void fallsBackToXiaoYunBeforeTheFirstDaYun() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        MingPanDataBean pan = new MingPanDataBean();
        pan.setDaYun(Arrays.asList(daYun("3", year + 2, "甲子")));
        pan.setXiaoYun(Arrays.asList(daYun("1", year - 1, "丁卯"), daYun("2", year, "戊辰"), daYun("3", year + 1, "己巳")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaZiPanView view = new BaZiPanView(activity);
        activity.setContentView(view);
        view.setupData(pan);

        assertEquals(-1, view.getCurrentSelectedDaYun());
        assertEquals(1, view.getCurrentSelectedYear());
        assertEquals("1", text(view.findViewById(R.id.DaYunLlAge), 0));
        assertFalse(((ViewGroup) view.findViewById(R.id.DaYunLlGanZhi)).getChildAt(0).isEnabled());
        ViewGroup years = view.findViewById(R.id.LiuNianLlYear);
        assertEquals(String.valueOf(year - 1), text(years, 0));
        assertEquals(String.valueOf(year), text(years, 1));
        assertEquals("", text(years, 3));
    }

    /**
     * Without 小运, tapping the 小运 column ("无") after a 大运 leaves the 大运 and 流年 cells empty
     * instead of showing the 大运 tapped before.
     */
    @Test
    public void emptyXiaoYunColumnShowsNoDaYun() {
        BaZiPanView view = chartWithTwoDaYun(Calendar.getInstance().get(Calendar.YEAR));
        ViewGroup tianGan = view.findViewById(R.id.XiPanLineTianGan);
        assertEquals("甲", text(tianGan, 2));

        ((ViewGroup) view.findViewById(R.id.DaYunLlGanZhi)).getChildAt(0).performClick();

        assertEquals(-1, view.getCurrentSelectedDaYun());
        assertEquals("", text(tianGan, 1));
        assertEquals("", text(tianGan, 2));
    }

    /** A chart whose first 大运 (age 8) began three years before the given year and whose second begins seven after. */
    private static BaZiPanView chartWithTwoDaYun(int year) {
        MingPanDataBean pan = new MingPanDataBean();
        pan.setTianGan(Arrays.asList("庚", "辛", "壬", "癸"));
        pan.setDaYun(Arrays.asList(daYun("8", year - 3, "甲子"), daYun("18", year + 7, "乙丑")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaZiPanView view = new BaZiPanView(activity);
        activity.setContentView(view);
        view.setupData(pan);
        return view;
    }

    private static SingleDaYunBean daYun(String age, int startYear, String tgdz) {
        SingleDaYunBean bean = new SingleDaYunBean();
        bean.setAge(age);
        bean.setYear(startYear);
        bean.setTgdz(tgdz);
        List<SingleDaYunYearBean> liuNian = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SingleDaYunYearBean y = new SingleDaYunYearBean();
            y.setTgdz("丙寅");
            liuNian.add(y);
        }
        bean.setLiuNian(liuNian);
        return bean;
    }

    private static String text(ViewGroup row, int index) {
        return ((TextView) row.getChildAt(index)).getText().toString();
    }
}
