/*
 * Stand-in for the BaZi algorithm part of the app's back end (/algorithm/bazi/zhuanye/...), as the
 * BaZi module calls it: base gives the base-info panel of a birth (name, lunar and solar dates,
 * 生肖, 节气, 星座, 星宿, 胎元, 命宫, 身宫, 胎息, 空亡, 命卦), xipan gives the 四柱 with their 十神,
 * 藏干, 星运, 自坐, 空亡, 纳音 and a few 神煞, the 大运/小运 with their 流年 and the 干支 relations,
 * yun/liuyue, yun/liuri and yun/liushi give the months, days and hours under a chosen 大运/流年,
 * nowtime gives those of the present moment with their indexes, shensha explains the 十神, 长生,
 * 神煞 and 纳音 found in the chart (each text built from the rule that gives it),
 * other/star/analysis gives the 28 星宿 by the four directions, and mll/result/page the birth year's branch
 * against an asked year's (本命, 冲, 合 or 平). Every value is computed from the
 * request's birthday (yyyyMMddHHmm[ss]) and gender with cn.6tail:lunar.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.LiuNian;
import com.nlf.calendar.eightchar.LiuYue;
import com.nlf.calendar.eightchar.XiaoYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class BaZiRoutes {

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    /** 五行 of each 干 / 支: 0 木 1 火 2 土 3 金 4 水 */
    private static final int[] GAN_WX = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
    private static final int[] ZHI_WX = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    private static final String[] PILLAR_TITLES = {"年柱", "月柱", "日柱", "时柱"};
    /** the 12 节 that open the months 寅..丑, the last one of the next year */
    private static final String[] MONTH_JIE = {"立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬", "大雪", "XIAO_HAN", "LI_CHUN"};

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/algorithm/bazi/zhuanye/base", BaZiRoutes::base);
        routes.put("/algorithm/bazi/zhuanye/xipan", BaZiRoutes::xiPan);
        routes.put("/algorithm/bazi/zhuanye/yun/liuyue", request -> months(request).toString());
        routes.put("/algorithm/bazi/zhuanye/yun/liuri", request -> days(request).toString());
        routes.put("/algorithm/bazi/zhuanye/yun/liushi", request -> hours(request).toString());
        routes.put("/algorithm/bazi/zhuanye/nowtime", BaZiRoutes::nowTime);
        routes.put("/algorithm/bazi/shensha", BaZiRoutes::shenShaAnalysis);
        routes.put("/algorithm/other/star/analysis", request -> starAnalysis());
        routes.put("/algorithm/mll/result/page", BaZiRoutes::mllResult);
    }

    // ---- request ----

    private static Lunar birth(StandInServer.Request request) {
        return StandInRules.requireLunar(request.param("birthday", ""), "birthday");
    }

    private static boolean male(StandInServer.Request request) {
        return !"female".equals(request.param("gender", "male"));
    }

    private static Yun yun(StandInServer.Request request) {
        return birth(request).getEightChar().getYun(male(request) ? 1 : 0);
    }

    private static int index(StandInServer.Request request, String name) {
        return Integer.parseInt(request.param(name, "0"));
    }

    // ---- 道份卦 (mll/result/page) ----

    /** The birth year's branch against the asked year's (year, default this one): 本命, 冲, 合 or 平. */
    private static String mllResult(StandInServer.Request request) {
        String birthYear = birth(request).getEightChar().getYear();
        int year = Integer.parseInt(request.param("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        String yearGanZhi = Solar.fromYmd(year, 7, 1).getLunar().getYearInGanZhi();
        int a = ZHI.indexOf(birthYear.charAt(1));
        int b = ZHI.indexOf(yearGanZhi.charAt(1));
        JsonObject body = new JsonObject();
        body.addProperty("name", request.param("name", ""));
        body.addProperty("year", year);
        body.addProperty("yearGanZhi", yearGanZhi);
        body.addProperty("birthYearGanZhi", birthYear);
        body.addProperty("relation", a == b ? "本命" : (a + 6) % 12 == b ? "冲" : (a + b) % 12 == 1 ? "合" : "平");
        return body.toString();
    }

    // ---- base info ----

    private static String base(StandInServer.Request request) {
        Lunar lunar = birth(request);
        EightChar ec = lunar.getEightChar();
        Solar solar = lunar.getSolar();
        boolean male = male(request);
        JsonObject body = new JsonObject();
        body.addProperty("name", request.param("name", ""));
        body.addProperty("yinYang", GAN.indexOf(ec.getYearGan()) % 2 == 0 ? "阳" : "阴");
        body.addProperty("qianKun", male ? "乾造" : "坤造");
        body.addProperty("gender", male ? "男" : "女");
        body.addProperty("lunarText", lunarText(lunar));
        body.addProperty("shengXiao", lunar.getYearShengXiaoExact());
        body.addProperty("solarText", solarText(solar));
        body.addProperty("sunTime", solarText(solar));
        JieQi prev = lunar.getPrevJie(true);
        JieQi next = lunar.getNextJie(true);
        int days = (int) ((toMillis(solar) - toMillis(prev.getSolar())) / 86400000L);
        body.addProperty("renYuanSiLingFenYe", siLing(ec.getMonthZhi(), days));
        body.addProperty("jieQiDesc", "出生于" + prev.getName() + "后" + days + "天");
        body.addProperty("preJieQi", prev.getName() + " " + prev.getSolar().toYmdHms());
        body.addProperty("nextJieQi", next.getName() + " " + next.getSolar().toYmdHms());
        body.addProperty("xingZuo", solar.getXingZuo() + "座");
        body.addProperty("xingXiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());
        body.addProperty("taiYuan", ec.getTaiYuan() + "（" + ec.getTaiYuanNaYin() + "）");
        body.addProperty("kongWang", ec.getDayXunKong());
        body.addProperty("mingGong", ec.getMingGong() + "（" + ec.getMingGongNaYin() + "）");
        body.addProperty("taiXi", ec.getTaiXi() + "（" + ec.getTaiXiNaYin() + "）");
        body.addProperty("shenGong", ec.getShenGong() + "（" + ec.getShenGongNaYin() + "）");
        body.addProperty("mingGua", mingGua(lunar.getYearInGanZhiExact(), ec, male));
        return body.toString();
    }

    private static String lunarText(Lunar lunar) {
        return lunar.getYearInGanZhiExact() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " " + lunar.getTimeZhi() + "时";
    }

    private static String solarText(Solar solar) {
        return String.format("%04d年%02d月%02d日 %02d:%02d", solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute());
    }

    private static long toMillis(Solar solar) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), solar.getHour(), solar.getMinute(), solar.getSecond());
        return c.getTimeInMillis();
    }

    /** 人元司令: the 藏干 in charge by the days since the month's 节 (余气, 中气, 本气 and their days) */
    private static String siLing(String monthZhi, int days) {
        String[][] table = {
                {"壬10", "癸20"}, {"癸9", "辛3", "己18"}, {"戊7", "丙7", "甲16"}, {"甲10", "乙20"},
                {"乙9", "癸3", "戊18"}, {"戊5", "庚9", "丙16"}, {"丙10", "己9", "丁11"}, {"丁9", "乙3", "己18"},
                {"戊10", "壬3", "庚17"}, {"庚10", "辛20"}, {"辛9", "丁3", "戊18"}, {"戊7", "甲5", "壬18"}};
        String[] row = table[ZHI.indexOf(monthZhi)];
        int total = 0;
        for (String part : row) {
            total += Integer.parseInt(part.substring(1));
            if (days < total) return part.charAt(0) + WX_NAMES[GAN_WX[GAN.indexOf(part.charAt(0))]] + "用事";
        }
        String last = row[row.length - 1];
        return last.charAt(0) + WX_NAMES[GAN_WX[GAN.indexOf(last.charAt(0))]] + "用事";
    }

    private static final String[] WX_NAMES = {"木", "火", "土", "金", "水"};

    /** 命卦 of the 八宅: from the year (by 立春) and gender */
    private static String mingGua(String yearGanZhi, EightChar ec, boolean male) {
        int year = ec.getLunar().getSolar().getYear();
        if (!yearGanZhi.equals(Lunar.fromYmd(year, 6, 1).getYearInGanZhi())) year--;
        int n = StandInRules.mingGuaNumber(year, male);
        String[] names = {"", "坎", "坤", "震", "巽", "", "乾", "兑", "艮", "离"};
        boolean east = n == 1 || n == 3 || n == 4 || n == 9;
        return names[n] + "卦（" + (east ? "东四命" : "西四命") + "）";
    }

    // ---- chart columns ----

    private static String shiShen(String dayGan, String gan) {
        return StandInRules.shiShen(dayGan, gan);
    }

    private static String diShi(String gan, String zhi) {
        int g = GAN.indexOf(gan);
        int z = ZHI.indexOf(zhi);
        if (g < 0 || z < 0) return "";
        int offset = LunarUtil.CHANG_SHENG_OFFSET.get(gan);
        int i = g % 2 == 0 ? offset + z : offset - z;
        return LunarUtil.CHANG_SHENG[((i % 12) + 12) % 12];
    }

    private static JsonObject value(String value, String mark) {
        JsonObject v = new JsonObject();
        v.addProperty("value", value);
        v.addProperty("mark", mark);
        return v;
    }

    /** one column of the chart (a pillar or a 运) seen from the day master */
    private static JsonObject zhu(String title, String ganZhi, String dayGan, String yearZhi, String dayZhi, boolean dayPillar, boolean male) {
        JsonObject zhu = new JsonObject();
        zhu.addProperty("title", title);
        if (ganZhi == null || ganZhi.length() < 2) return zhu;
        String gan = ganZhi.substring(0, 1);
        String zhi = ganZhi.substring(1, 2);
        zhu.addProperty("zhuXing", dayPillar ? (male ? "元男" : "元女") : shiShen(dayGan, gan));
        zhu.add("tianGan", value(gan, dayPillar ? "日主" : shiShen(dayGan, gan)));
        List<String> hidden = LunarUtil.ZHI_HIDE_GAN.get(zhi);
        zhu.add("diZhi", value(zhi, shiShen(dayGan, hidden.get(0))));
        JsonArray zangGan = new JsonArray();
        for (String h : hidden) zangGan.add(value(h, shiShen(dayGan, h)));
        zhu.add("zangGan", zangGan);
        zhu.add("fuXing", zangGan);
        zhu.addProperty("xingYun", diShi(dayGan, zhi));
        zhu.addProperty("ziZuo", diShi(gan, zhi));
        zhu.addProperty("kongWang", LunarUtil.getXunKong(ganZhi));
        zhu.addProperty("naYin", LunarUtil.NAYIN.get(ganZhi));
        JsonArray shenSha = new JsonArray();
        for (String s : shenSha(dayGan, yearZhi, dayZhi, zhi)) shenSha.add(value(s, s));
        zhu.add("shenSha", shenSha);
        return zhu;
    }

    /** a few 神煞 found on a branch: 天乙贵人, 文昌, 禄神, 羊刃 (by the day stem), 驿马, 桃花, 华盖 (by year or day branch) */
    private static List<String> shenSha(String dayGan, String yearZhi, String dayZhi, String zhi) {
        List<String> list = new ArrayList<>();
        String[] tianYi = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "午寅", "卯巳", "卯巳"};
        String wenChang = "巳午申酉申酉亥子寅卯";
        String lu = "寅卯巳午巳午申酉亥子";
        String yangRen = "卯辰午未午未酉戌子丑";
        int g = GAN.indexOf(dayGan);
        if (tianYi[g].contains(zhi)) list.add("天乙贵人");
        if (wenChang.charAt(g) == zhi.charAt(0)) list.add("文昌贵人");
        if (lu.charAt(g) == zhi.charAt(0)) list.add("禄神");
        if (yangRen.charAt(g) == zhi.charAt(0)) list.add("羊刃");
        for (String base : new String[]{yearZhi, dayZhi}) {
            // 申子辰 马在寅 桃花酉 华盖辰, 寅午戌 马申 桃卯 盖戌, 巳酉丑 马亥 桃午 盖丑, 亥卯未 马巳 桃子 盖未
            int group = "申子辰寅午戌巳酉丑亥卯未".indexOf(base) / 3;
            String[] yiMa = {"寅", "申", "亥", "巳"};
            String[] taoHua = {"酉", "卯", "午", "子"};
            String[] huaGai = {"辰", "戌", "丑", "未"};
            if (yiMa[group].equals(zhi) && !list.contains("驿马")) list.add("驿马");
            if (taoHua[group].equals(zhi) && !list.contains("桃花")) list.add("桃花");
            if (huaGai[group].equals(zhi) && !list.contains("华盖")) list.add("华盖");
        }
        return list;
    }

    /** 干 relations (五合, 相冲) and 支 relations (六合, 六冲, 相害) among the given columns */
    private static JsonArray relations(List<String> ganZhi, boolean gan) {
        String[] he = gan ? new String[]{"甲己", "乙庚", "丙辛", "丁壬", "戊癸"} : new String[]{"子丑", "寅亥", "卯戌", "辰酉", "巳申", "午未"};
        String[] chong = gan ? new String[]{"甲庚", "乙辛", "丙壬", "丁癸"} : new String[]{"子午", "丑未", "寅申", "卯酉", "辰戌", "巳亥"};
        String[] hai = gan ? new String[0] : new String[]{"子未", "丑午", "寅巳", "卯辰", "申亥", "酉戌"};
        JsonArray list = new JsonArray();
        for (int i = 0; i < ganZhi.size(); i++) {
            for (int j = i + 1; j < ganZhi.size(); j++) {
                String a = ganZhi.get(i).length() < 2 ? "" : ganZhi.get(i).substring(gan ? 0 : 1, gan ? 1 : 2);
                String b = ganZhi.get(j).length() < 2 ? "" : ganZhi.get(j).substring(gan ? 0 : 1, gan ? 1 : 2);
                if (a.isEmpty() || b.isEmpty()) continue;
                String relation = pairIn(he, a, b) ? "合" : pairIn(chong, a, b) ? "冲" : pairIn(hai, a, b) ? "害" : null;
                if (relation == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("relation", a + b + relation);
                JsonArray idx = new JsonArray();
                idx.add(i);
                idx.add(j);
                item.add("zhuIndexList", idx);
                JsonArray gz = new JsonArray();
                gz.add(a);
                gz.add(b);
                item.add("ganZhi", gz);
                list.add(item);
            }
        }
        return list;
    }

    private static boolean pairIn(String[] pairs, String a, String b) {
        for (String p : pairs) {
            if (p.equals(a + b) || p.equals(b + a)) return true;
        }
        return false;
    }

    static List<String> pillars(EightChar ec) {
        return new ArrayList<>(Arrays.asList(ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()));
    }

    /** adds the 运 column's own 干支 relations with the four pillars */
    private static void addTuShi(JsonObject zhu, List<String> pillars, String ganZhi) {
        List<String> all = new ArrayList<>(pillars);
        all.add(ganZhi);
        zhu.add("tianGanTuShi", onlyWith(relations(all, true), 4));
        zhu.add("diZhiTuShi", onlyWith(relations(all, false), 4));
    }

    private static JsonArray onlyWith(JsonArray relations, int column) {
        JsonArray list = new JsonArray();
        relations.forEach(r -> {
            if (r.getAsJsonObject().getAsJsonArray("zhuIndexList").contains(new com.google.gson.JsonPrimitive(column))) list.add(r);
        });
        return list;
    }

    // ---- xipan ----

    private static String xiPan(StandInServer.Request request) {
        Lunar lunar = birth(request);
        EightChar ec = lunar.getEightChar();
        boolean male = male(request);
        String dayGan = ec.getDayGan();
        List<String> pillars = pillars(ec);
        JsonObject info = new JsonObject();
        info.addProperty("lunarText", lunarText(lunar));
        info.addProperty("solarText", solarText(lunar.getSolar()));
        JsonObject pan = new JsonObject();
        JsonArray siZhu = new JsonArray();
        for (int i = 0; i < 4; i++) {
            siZhu.add(zhu(PILLAR_TITLES[i], pillars.get(i), dayGan, ec.getYearZhi(), ec.getDayZhi(), i == 2, male));
        }
        pan.add("siZhu", siZhu);
        pan.add("tianGanTuShi", relations(pillars, true));
        pan.add("diZhiTuShi", relations(pillars, false));
        Yun yun = ec.getYun(male ? 1 : 0);
        DaYun[] daYun = yun.getDaYun();
        JsonArray daYunList = new JsonArray();
        for (int i = 1; i < daYun.length; i++) {
            JsonObject d = zhu("大运", daYun[i].getGanZhi(), dayGan, ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", daYun[i].getIndex());
            d.addProperty("year", daYun[i].getStartYear());
            d.addProperty("age", daYun[i].getStartAge() + "岁");
            addTuShi(d, pillars, daYun[i].getGanZhi());
            d.add("liuNian", liuNian(daYun[i], pillars, ec, male));
            daYunList.add(d);
        }
        pan.add("daYun", daYunList);
        JsonArray xiaoYunList = new JsonArray();
        JsonArray preLiuNian = liuNian(daYun[0], pillars, ec, male);
        for (XiaoYun x : daYun[0].getXiaoYun()) {
            JsonObject d = zhu("小运", x.getGanZhi(), dayGan, ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", daYun[0].getIndex());
            d.addProperty("year", x.getYear());
            d.addProperty("age", x.getAge() + "岁");
            addTuShi(d, pillars, x.getGanZhi());
            d.add("liuNian", preLiuNian);
            xiaoYunList.add(d);
        }
        pan.add("xiaoYun", xiaoYunList);
        pan.addProperty("qiYun", "出生后" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月" + yun.getStartDay() + "天起运");
        pan.addProperty("jiaoYun", "于" + yun.getStartSolar().toYmd() + "交运");
        JsonObject body = new JsonObject();
        body.add("info", info);
        body.add("pan", pan);
        return body.toString();
    }

    static JsonArray liuNian(DaYun daYun, List<String> pillars, EightChar ec, boolean male) {
        JsonArray list = new JsonArray();
        for (LiuNian n : daYun.getLiuNian()) {
            JsonObject d = zhu("流年", n.getGanZhi(), ec.getDayGan(), ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", n.getIndex());
            d.addProperty("year", n.getYear());
            d.addProperty("age", n.getAge() + "岁");
            addTuShi(d, pillars, n.getGanZhi());
            list.add(d);
        }
        return list;
    }

    // ---- months, days, hours ----

    private static LiuNian chosenYear(StandInServer.Request request) {
        DaYun[] daYun = yun(request).getDaYun();
        return daYun[index(request, "daYunIndex")].getLiuNian()[index(request, "liuNianIndex")];
    }

    /** the first day of each month of the year (by its 节), and the next year's 立春 at the end */
    private static Solar[] monthStarts(int year) {
        Map<String, Solar> table = Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable();
        Solar[] starts = new Solar[MONTH_JIE.length];
        for (int i = 0; i < MONTH_JIE.length; i++) starts[i] = table.get(MONTH_JIE[i]);
        return starts;
    }

    private static JsonArray months(StandInServer.Request request) {
        Lunar lunar = birth(request);
        return months(chosenYear(request), lunar.getEightChar(), male(request));
    }

    static JsonArray months(LiuNian year, EightChar ec, boolean male) {
        List<String> pillars = pillars(ec);
        Solar[] starts = monthStarts(year.getYear());
        JsonArray list = new JsonArray();
        for (LiuYue m : year.getLiuYue()) {
            JsonObject d = zhu(m.getMonthInChinese() + "月", m.getGanZhi(), ec.getDayGan(), ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", m.getIndex());
            d.addProperty("date", starts[m.getIndex()].toYmd());
            addTuShi(d, pillars, m.getGanZhi());
            list.add(d);
        }
        return list;
    }

    private static JsonArray days(StandInServer.Request request) {
        return days(chosenYear(request).getYear(), index(request, "liuYueIndex"), birth(request).getEightChar(), male(request));
    }

    private static JsonArray days(int year, int month, EightChar ec, boolean male) {
        List<String> pillars = pillars(ec);
        Solar[] starts = monthStarts(year);
        Solar day = Solar.fromYmd(starts[month].getYear(), starts[month].getMonth(), starts[month].getDay());
        String end = starts[month + 1].toYmd();
        JsonArray list = new JsonArray();
        int i = 0;
        while (!day.toYmd().equals(end)) {
            String ganZhi = day.getLunar().getDayInGanZhi();
            JsonObject d = zhu(day.getMonth() + "/" + day.getDay(), ganZhi, ec.getDayGan(), ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", i++);
            d.addProperty("date", day.toYmd());
            addTuShi(d, pillars, ganZhi);
            list.add(d);
            day = day.next(1);
        }
        return list;
    }

    private static JsonArray hours(StandInServer.Request request) {
        JsonArray days = days(request);
        String date = days.get(index(request, "liuRiIndex")).getAsJsonObject().get("date").getAsString();
        return hours(Solar.fromYmd(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)),
                Integer.parseInt(date.substring(8, 10))), birth(request).getEightChar(), male(request));
    }

    private static JsonArray hours(Solar day, EightChar ec, boolean male) {
        List<String> pillars = pillars(ec);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 12; i++) {
            Lunar at = Solar.fromYmdHms(day.getYear(), day.getMonth(), day.getDay(), i * 2, 0, 0).getLunar();
            String ganZhi = at.getTimeInGanZhi();
            JsonObject d = zhu(at.getTimeZhi() + "时", ganZhi, ec.getDayGan(), ec.getYearZhi(), ec.getDayZhi(), false, male);
            d.addProperty("index", i);
            d.addProperty("date", day.toYmd());
            addTuShi(d, pillars, ganZhi);
            list.add(d);
        }
        return list;
    }

    /** the 大运, 流年, 流月, 流日 and 流时 of the present moment, with their lists */
    private static String nowTime(StandInServer.Request request) {
        Lunar lunar = birth(request);
        EightChar ec = lunar.getEightChar();
        boolean male = male(request);
        Solar now = Solar.fromDate(new java.util.Date());
        // the 流年 runs from 立春: before it, the months still belong to the previous year
        int year = now.getYear();
        if (now.isBefore(monthStarts(year)[0])) year--;
        DaYun[] daYun = ec.getYun(male ? 1 : 0).getDaYun();
        int daYunIndex = 0;
        int liuNianIndex = 0;
        LiuNian liuNian = null;
        for (DaYun d : daYun) {
            for (LiuNian n : d.getLiuNian()) {
                if (n.getYear() == year) {
                    daYunIndex = d.getIndex();
                    liuNianIndex = n.getIndex();
                    liuNian = n;
                }
            }
        }
        Solar[] starts = monthStarts(year);
        int month = 0;
        for (int i = 0; i < 12; i++) {
            if (!now.isBefore(starts[i])) month = i;
        }
        JsonArray days = days(year, month, ec, male);
        int day = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getAsJsonObject().get("date").getAsString().equals(now.toYmd())) day = i;
        }
        int hour = ((now.getHour() + 1) / 2) % 12;
        JsonObject body = new JsonObject();
        JsonArray nowIndex = new JsonArray();
        nowIndex.add(daYunIndex);
        nowIndex.add(liuNianIndex);
        nowIndex.add(month);
        nowIndex.add(day);
        nowIndex.add(hour);
        body.add("nowIndex", nowIndex);
        if (liuNian != null) body.add("liuYue", months(liuNian, ec, male));
        body.add("liuRi", days);
        body.add("liuShi", hours(Solar.fromYmd(now.getYear(), now.getMonth(), now.getDay()), ec, male));
        return body.toString();
    }

    // ---- term explanations ----

    private static JsonObject term(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    private static String shengKe(int from, int to) {
        if (from == to) return "同为" + WX_NAMES[from];
        if ((from + 1) % 5 == to) return WX_NAMES[from] + "生" + WX_NAMES[to];
        if ((to + 1) % 5 == from) return WX_NAMES[to] + "生" + WX_NAMES[from];
        if ((from + 2) % 5 == to) return WX_NAMES[from] + "克" + WX_NAMES[to];
        return WX_NAMES[to] + "克" + WX_NAMES[from];
    }

    private static String shenShaAnalysis(StandInServer.Request request) {
        Lunar lunar = birth(request);
        EightChar ec = lunar.getEightChar();
        String dayGan = ec.getDayGan();
        int d = GAN.indexOf(dayGan);
        JsonArray shiShen = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (int g = 0; g < 10; g++) {
            String name = shiShen(dayGan, GAN.substring(g, g + 1));
            if (seen.contains(name)) continue;
            seen.add(name);
            shiShen.add(term(name, "日主" + dayGan + "见" + GAN.charAt(g) + "：" + shengKe(GAN_WX[d], GAN_WX[g])
                    + "，" + (d % 2 == g % 2 ? "阴阳相同" : "阴阳相异") + "，为" + name + "。"));
        }
        JsonArray changShen = new JsonArray();
        for (int i = 0; i < 12; i++) {
            String stage = LunarUtil.CHANG_SHENG[i];
            StringBuilder where = new StringBuilder();
            for (int z = 0; z < 12; z++) {
                if (stage.equals(diShi(dayGan, ZHI.substring(z, z + 1)))) where.append(ZHI.charAt(z));
            }
            changShen.add(term(stage, "十二长生第" + (i + 1) + "位。日主" + dayGan + "在" + where + "为" + stage + "。"));
        }
        JsonArray shenSha = new JsonArray();
        seen.clear();
        for (String zhi : new String[]{ec.getYearZhi(), ec.getMonthZhi(), ec.getDayZhi(), ec.getTimeZhi()}) {
            for (String s : shenSha(dayGan, ec.getYearZhi(), ec.getDayZhi(), zhi)) {
                if (seen.contains(s)) continue;
                seen.add(s);
                shenSha.add(term(s, s + "：由日干" + dayGan + "或年支" + ec.getYearZhi() + "、日支" + ec.getDayZhi() + "查得，见于" + zhi + "。"));
            }
        }
        JsonArray naYin = new JsonArray();
        for (String gz : pillars(ec)) {
            String n = LunarUtil.NAYIN.get(gz);
            naYin.add(term(n, gz + "纳音为" + n + "，五行属" + n.substring(n.length() - 1) + "。"));
        }
        JsonObject body = new JsonObject();
        body.add("shiShen", shiShen);
        body.add("shenSha", shenSha);
        body.add("changShen", changShen);
        body.add("naYin", naYin);
        return body.toString();
    }

    /** the 28 星宿 in the four directions: 东方青龙, 北方玄武, 西方白虎, 南方朱雀 */
    private static String starAnalysis() {
        String[] groups = {"角亢氐房心尾箕", "斗牛女虚危室壁", "奎娄胃昴毕觜参", "井鬼柳星张翼轸"};
        String[] keys = {"east", "north", "west", "south"};
        JsonObject[] found = new JsonObject[28];
        Solar day = Solar.fromYmd(2000, 1, 1);
        for (int i = 0; i < 120; i++, day = day.next(1)) {
            Lunar l = day.getLunar();
            for (int g = 0; g < 4; g++) {
                int at = groups[g].indexOf(l.getXiu());
                if (at >= 0 && found[g * 7 + at] == null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", l.getXiu() + l.getZheng() + l.getAnimal());
                    item.addProperty("luck", l.getXiuLuck());
                    item.addProperty("content", l.getXiuSong());
                    found[g * 7 + at] = item;
                }
            }
        }
        JsonObject body = new JsonObject();
        for (int g = 0; g < 4; g++) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < 7; i++) {
                if (found[g * 7 + i] != null) list.add(found[g * 7 + i]);
            }
            body.add(keys[g], list);
        }
        return body.toString();
    }

    private BaZiRoutes() {
    }
}
