/*
 * Stand-in for the 合盘 (pair chart) part of the app's back end, /algorithm/bazi/zhuanye/hepan, as the
 * BaZi module calls it: from the two births (name_male/date_male, name_female/date_female) it gives
 * each person's name, birth, 四柱 with their 十神 and 大运, and the rows that set the two charts side by
 * side (生肖, 日元, 夫妻宫, the eight characters, 年/日 纳音, the 神煞 on the 夫妻宫 and the strongest and
 * weakest 五行), each with how the two values relate. Every value is computed with cn.6tail:lunar.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.eightchar.DaYun;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BaZiHePanRoutes {

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String WX = "木火土金水";
    /** 五行 of each 干: 0 木 1 火 2 土 3 金 4 水 */
    private static final int[] GAN_WX = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/algorithm/bazi/zhuanye/hepan", BaZiHePanRoutes::hePan);
    }

    private static String hePan(StandInServer.Request request) {
        Lunar one = BaZiAnalysisRoutes.birth(request, "date_male");
        Lunar two = BaZiAnalysisRoutes.birth(request, "date_female");
        EightChar a = one.getEightChar();
        EightChar b = two.getEightChar();
        JsonObject body = new JsonObject();
        body.add("user1", user(request.param("name_male", ""), one, true));
        body.add("user2", user(request.param("name_female", ""), two, false));

        JsonObject jiChu = new JsonObject();
        jiChu.add("shengXiao", row(one.getYearShengXiaoExact(), two.getYearShengXiaoExact(), zhiText(a.getYearZhi(), b.getYearZhi())));
        jiChu.add("riYuan", row(a.getDayGan() + wxOfGan(a.getDayGan()), b.getDayGan() + wxOfGan(b.getDayGan()), ganText(a.getDayGan(), b.getDayGan())));
        jiChu.add("fuQiGong", row(a.getDayZhi(), b.getDayZhi(), zhiText(a.getDayZhi(), b.getDayZhi())));
        body.add("jiChu", jiChu);

        JsonObject siZhu = new JsonObject();
        siZhu.add("nianGan", row(a.getYearGan(), b.getYearGan(), ganText(a.getYearGan(), b.getYearGan())));
        siZhu.add("nianZhi", row(a.getYearZhi(), b.getYearZhi(), zhiText(a.getYearZhi(), b.getYearZhi())));
        siZhu.add("yueGan", row(a.getMonthGan(), b.getMonthGan(), ganText(a.getMonthGan(), b.getMonthGan())));
        siZhu.add("yueZhi", row(a.getMonthZhi(), b.getMonthZhi(), zhiText(a.getMonthZhi(), b.getMonthZhi())));
        siZhu.add("riGan", row(a.getDayGan(), b.getDayGan(), ganText(a.getDayGan(), b.getDayGan())));
        siZhu.add("riZhi", row(a.getDayZhi(), b.getDayZhi(), zhiText(a.getDayZhi(), b.getDayZhi())));
        siZhu.add("shiGan", row(a.getTimeGan(), b.getTimeGan(), ganText(a.getTimeGan(), b.getTimeGan())));
        siZhu.add("shiZhi", row(a.getTimeZhi(), b.getTimeZhi(), zhiText(a.getTimeZhi(), b.getTimeZhi())));
        body.add("siZhu", siZhu);

        JsonObject naYin = new JsonObject();
        naYin.add("nianNaYin", row(a.getYearNaYin(), b.getYearNaYin(), naYinText(a.getYearNaYin(), b.getYearNaYin())));
        naYin.add("riNaYin", row(a.getDayNaYin(), b.getDayNaYin(), naYinText(a.getDayNaYin(), b.getDayNaYin())));
        body.add("naYin", naYin);

        JsonObject fuQiGong = new JsonObject();
        List<String> shenShaOne = shenSha(a);
        List<String> shenShaTwo = shenSha(b);
        fuQiGong.add("value1", strings(shenShaOne));
        fuQiGong.add("value2", strings(shenShaTwo));
        JsonArray dec = new JsonArray();
        for (String s : shenShaOne) dec.add(decOf(s + "：男方日支" + a.getDayZhi() + "见" + s));
        for (String s : shenShaTwo) dec.add(decOf(s + "：女方日支" + b.getDayZhi() + "见" + s));
        fuQiGong.add("dec", dec);
        fuQiGong.addProperty("relation1", "日支" + a.getDayZhi() + "与对方年支" + b.getYearZhi() + orNone(BaZiAnalysisRoutes.zhiRelation(a.getDayZhi(), b.getYearZhi())));
        fuQiGong.addProperty("relation2", "日支" + b.getDayZhi() + "与对方年支" + a.getYearZhi() + orNone(BaZiAnalysisRoutes.zhiRelation(b.getDayZhi(), a.getYearZhi())));
        JsonObject shenSha = new JsonObject();
        shenSha.add("fuQiGong", fuQiGong);
        body.add("shenSha", shenSha);

        int[] countOne = BaZiAnalysisRoutes.wuXingCount(a);
        int[] countTwo = BaZiAnalysisRoutes.wuXingCount(b);
        int maxOne = extreme(countOne, true);
        int maxTwo = extreme(countTwo, true);
        int minOne = extreme(countOne, false);
        int minTwo = extreme(countTwo, false);
        JsonObject wuXing = new JsonObject();
        wuXing.add("maxWuXing", row(String.valueOf(WX.charAt(maxOne)), String.valueOf(WX.charAt(maxTwo)),
                maxOne == minTwo ? "男方最旺之" + WX.charAt(maxOne) + "补女方所缺" : maxTwo == minOne ? "女方最旺之" + WX.charAt(maxTwo) + "补男方所缺" : "无互补"));
        wuXing.add("minWuXing", row(String.valueOf(WX.charAt(minOne)), String.valueOf(WX.charAt(minTwo)),
                minOne == minTwo ? "双方同缺" + WX.charAt(minOne) : "各缺不同"));
        body.add("wuXing", wuXing);
        return body.toString();
    }

    /** one person's head: name and birth, the four pillars with their 十神 and the first 大运 */
    private static JsonObject user(String name, Lunar lunar, boolean male) {
        EightChar ec = lunar.getEightChar();
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("gender", male ? "男" : "女");
        info.addProperty("birthday", lunar.getSolar().toYmdHms().substring(0, 16));
        String dayGan = ec.getDayGan();
        String[] gans = {ec.getYearGan(), ec.getMonthGan(), dayGan, ec.getTimeGan()};
        String[] zhis = {ec.getYearZhi(), ec.getMonthZhi(), ec.getDayZhi(), ec.getTimeZhi()};
        List<List<String>> hidden = List.of(ec.getYearHideGan(), ec.getMonthHideGan(), ec.getDayHideGan(), ec.getTimeHideGan());
        JsonArray tianGan = new JsonArray();
        JsonArray diZhi = new JsonArray();
        for (int i = 0; i < 4; i++) {
            tianGan.add(value(gans[i], i == 2 ? (male ? "元男" : "元女") : shiShen(dayGan, gans[i])));
            diZhi.add(value(zhis[i], shiShen(dayGan, hidden.get(i).get(0))));
        }
        JsonArray daYun = new JsonArray();
        DaYun[] yun = ec.getYun(male ? 1 : 0).getDaYun(9);
        for (int i = 1; i < yun.length; i++) daYun.add(yun[i].getStartYear() + " " + yun[i].getGanZhi());
        JsonObject user = new JsonObject();
        user.add("info", info);
        user.add("tianGan", tianGan);
        user.add("diZhi", diZhi);
        user.add("daYun", daYun);
        return user;
    }

    private static JsonObject row(String value1, String value2, String dec) {
        JsonObject row = new JsonObject();
        row.addProperty("value1", value1);
        row.addProperty("value2", value2);
        row.addProperty("dec", dec);
        return row;
    }

    private static JsonObject value(String value, String mark) {
        JsonObject v = new JsonObject();
        v.addProperty("value", value);
        v.addProperty("mark", mark);
        return v;
    }

    private static JsonObject decOf(String text) {
        JsonObject d = new JsonObject();
        d.addProperty("dec", text);
        return d;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray array = new JsonArray();
        for (String s : list) array.add(s);
        return array;
    }

    private static String orNone(String relation) {
        return relation.isEmpty() ? "无合冲" : relation;
    }

    private static String wxOfGan(String gan) {
        return String.valueOf(WX.charAt(GAN_WX[GAN.indexOf(gan)]));
    }

    private static String zhiText(String a, String b) {
        return a.equals(b) ? "相同" : orNone(BaZiAnalysisRoutes.zhiRelation(a, b));
    }

    /** how two 天干 relate: 相同, 相合 (五合), 相冲, or which 五行 gives birth to or overcomes the other */
    private static String ganText(String a, String b) {
        int x = GAN.indexOf(a);
        int y = GAN.indexOf(b);
        if (x == y) return "相同";
        if (Math.abs(x - y) == 5) return "相合";
        if (Math.abs(x - y) == 6) return "相冲";
        return wxText(GAN_WX[x], GAN_WX[y]);
    }

    /** 纳音 relation by the 五行 that ends each name, e.g. 路旁土 and 剑锋金: 土生金 */
    private static String naYinText(String a, String b) {
        return wxText(WX.indexOf(a.charAt(a.length() - 1)), WX.indexOf(b.charAt(b.length() - 1)));
    }

    private static String wxText(int x, int y) {
        if (x == y) return WX.charAt(x) + "同" + WX.charAt(y);
        if ((x + 1) % 5 == y) return WX.charAt(x) + "生" + WX.charAt(y);
        if ((y + 1) % 5 == x) return WX.charAt(y) + "生" + WX.charAt(x);
        if ((x + 2) % 5 == y) return WX.charAt(x) + "克" + WX.charAt(y);
        return WX.charAt(y) + "克" + WX.charAt(x);
    }

    private static String shiShen(String dayGan, String gan) {
        return StandInRules.shiShen(dayGan, gan);
    }

    /** the 神煞 on the 夫妻宫 (day branch): 天乙贵人, 羊刃 (by the day stem), 桃花, 驿马, 华盖 (by the year branch) */
    private static List<String> shenSha(EightChar ec) {
        List<String> list = new ArrayList<>();
        String zhi = ec.getDayZhi();
        int g = GAN.indexOf(ec.getDayGan());
        String[] tianYi = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "午寅", "卯巳", "卯巳"};
        if (tianYi[g].contains(zhi)) list.add("天乙贵人");
        if ("卯辰午未午未酉戌子丑".charAt(g) == zhi.charAt(0)) list.add("羊刃");
        // 申子辰 桃花酉 马寅 盖辰, 寅午戌 桃卯 马申 盖戌, 巳酉丑 桃午 马亥 盖丑, 亥卯未 桃子 马巳 盖未
        int group = "申子辰寅午戌巳酉丑亥卯未".indexOf(ec.getYearZhi()) / 3;
        if ("酉卯午子".charAt(group) == zhi.charAt(0)) list.add("桃花");
        if ("寅申亥巳".charAt(group) == zhi.charAt(0)) list.add("驿马");
        if ("辰戌丑未".charAt(group) == zhi.charAt(0)) list.add("华盖");
        return list;
    }

    private static int extreme(int[] count, boolean max) {
        int best = 0;
        for (int i = 1; i < count.length; i++) {
            if (max ? count[i] > count[best] : count[i] < count[best]) best = i;
        }
        return best;
    }
}
