/*
 * Stand-in for the ZiWei part of the app's back end, as the ZiWei module calls it: POST
 * /algorithm/ziwei/hepan (its params sent as one base64 JSON "ciphertext" field) gives the 合盘
 * of two births: a score and one item each for the 生肖 (year branches), the 日主 (day stems) and
 * the 五行 each chart lacks, all computed from the two birthdays with cn.6tail:lunar. No package
 * here computes the ZiWei stars, so the pair is judged by the BaZi of the two births.
 * GET /ziwei/pan/feixing and /ziwei/pan/sanhe (the professional chart library) give the palaces, main
 * stars, 四化 and 大限 of one birth, placed by the usual rules from its lunar date; the chart pager's
 * requests (unnamed.ZiWeiPaiPanRepository) come to the same routes. GET /algorithm/ziwei/doushu gives the
 * 命书 sections read off that chart.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class ZiWeiRoutes {

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/algorithm/ziwei/hepan", ZiWeiRoutes::hePan);
        // the professional chart library (飞星/四化 and 三合 charts share the palace layout)
        routes.put("/ziwei/pan/feixing", ZiWeiRoutes::pan);
        routes.put("/ziwei/pan/sanhe", ZiWeiRoutes::pan);
        // 紫微命书 (ZiWeiRepository.requestZiWeiDouShuData)
        routes.put("/algorithm/ziwei/doushu", ZiWeiRoutes::douShu);
    }

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] WX = {"木", "火", "土", "金", "水"};
    private static final int[] GAN_WX = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
    private static final int[] ZHI_WX = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};

    private static JsonObject params(StandInServer.Request request) {
        String cipher = request.param("ciphertext", "");
        if (!cipher.isEmpty()) {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(cipher), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        request.params.forEach(o::addProperty);
        return o;
    }

    private static EightChar eightChar(String birthday) {
        return StandInRules.requireLunar(birthday, "birthday").getEightChar();
    }

    private static JsonObject item(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        JsonArray lines = new JsonArray();
        lines.add(content);
        o.add("content", lines);
        return o;
    }

    private static String hePan(StandInServer.Request request) {
        JsonObject p = params(request);
        EightChar a = eightChar(p.get("birthday").getAsString());
        EightChar b = eightChar(p.get("its_birthday").getAsString());
        int score = 60;
        JsonArray items = new JsonArray();

        // 生肖: 六合 +15, 三合 +10, 相冲 -10, 相害 -5
        int ya = ZHI.indexOf(a.getYearZhi());
        int yb = ZHI.indexOf(b.getYearZhi());
        String zodiac;
        if ((ya + yb) % 12 == 1) {
            score += 15;
            zodiac = "六合";
        } else if (ya != yb && (ya - yb + 12) % 4 == 0) {
            score += 10;
            zodiac = "三合";
        } else if ((ya - yb + 12) % 12 == 6) {
            score -= 10;
            zodiac = "相冲";
        } else if ((ya + yb) % 12 == 7) {
            score -= 5;
            zodiac = "相害";
        } else {
            zodiac = "无合冲";
        }
        items.add(item("生肖", a.getYearZhi() + "与" + b.getYearZhi() + zodiac));

        // 日主: 五合 +15, 相生 +8, 相克 -5
        int da = GAN.indexOf(a.getDayGan());
        int db = GAN.indexOf(b.getDayGan());
        int wa = GAN_WX[da];
        int wb = GAN_WX[db];
        String dayMaster;
        if (Math.abs(da - db) == 5) {
            score += 15;
            dayMaster = "天干五合";
        } else if ((wa + 1) % 5 == wb || (wb + 1) % 5 == wa) {
            score += 8;
            dayMaster = "五行相生";
        } else if ((wa + 2) % 5 == wb || (wb + 2) % 5 == wa) {
            score -= 5;
            dayMaster = "五行相克";
        } else {
            dayMaster = "五行相同";
        }
        items.add(item("日主", a.getDayGan() + WX[wa] + "与" + b.getDayGan() + WX[wb] + dayMaster));

        // 五行互补: each 五行 that one chart lacks and the other has, +3
        int[] ca = count(a);
        int[] cb = count(b);
        StringBuilder fills = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if ((ca[i] == 0 && cb[i] > 0) || (cb[i] == 0 && ca[i] > 0)) {
                score += 3;
                fills.append(WX[i]);
            }
        }
        items.add(item("五行", fills.length() == 0 ? "五行无互补" : "互补五行：" + fills));

        JsonObject body = new JsonObject();
        body.addProperty("score", Math.max(0, Math.min(100, score)));
        body.add("items", items);
        return body.toString();
    }

    private static int[] count(EightChar ec) {
        int[] c = new int[5];
        for (String gz : new String[]{ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()}) {
            c[GAN_WX[GAN.indexOf(gz.charAt(0))]]++;
            c[ZHI_WX[ZHI.indexOf(gz.charAt(1))]]++;
        }
        return c;
    }

    private ZiWeiRoutes() {
    }

    private static final String[] GONG = {"命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母"};
    // 生年四化（禄、权、科、忌）by year stem
    private static final String[][] SI_HUA = {
            {"廉贞", "破军", "武曲", "太阳"}, {"天机", "天梁", "紫微", "太阴"}, {"天同", "天机", "文昌", "廉贞"},
            {"太阴", "天同", "天机", "巨门"}, {"贪狼", "太阴", "右弼", "天机"}, {"武曲", "贪狼", "天梁", "文曲"},
            {"太阳", "武曲", "太阴", "天同"}, {"巨门", "太阳", "文曲", "文昌"}, {"天梁", "紫微", "左辅", "武曲"},
            {"破军", "巨门", "太阴", "贪狼"}};
    private static final String HUA = "禄权科忌";

    /**
     * The ZiWei chart of a birth (params name, gender, birthday yyyyMMddHHmm): the 命宫 from the lunar month
     * and hour, palace stems by 五虎遁, the 五行局 from the 命宫's 纳音, the 14 main stars from the 紫微 and
     * 天府 positions, 左辅右弼文昌文曲, the 生年四化 and the 大限 (ten years each, from the 局 number).
     */
    private static String pan(StandInServer.Request request) {
        JsonObject chart = chart(params(request));
        return chart == null ? "{}" : chart.toString();
    }

    private static JsonObject chart(JsonObject p) {
        com.nlf.calendar.Lunar lunar = StandInRules.lunarOf(p.has("birthday") ? p.get("birthday").getAsString() : "");
        if (lunar == null) {
            return null;
        }
        String gender = p.has("gender") ? p.get("gender").getAsString() : "male";
        boolean male = !(gender.equals("female") || gender.equals("0") || gender.equals("女"));
        int month = Math.abs(lunar.getMonth());
        int day = lunar.getDay();
        int h = ZHI.indexOf(lunar.getTimeZhi());
        int yg = GAN.indexOf(lunar.getYearGan());

        int ming = ((2 + month - 1 - h) % 12 + 12) % 12;
        int shen = (2 + month - 1 + h) % 12;
        int yinGan = (yg % 5 * 2 + 2) % 10;
        String[] gongGanZhi = new String[12];
        for (int z = 0; z < 12; z++) {
            gongGanZhi[z] = "" + GAN.charAt((yinGan + (z - 2 + 12) % 12) % 10) + ZHI.charAt(z);
        }
        String naYin = com.nlf.calendar.util.LunarUtil.NAYIN.get(gongGanZhi[ming]);
        char element = naYin.charAt(naYin.length() - 1);
        int ju = "水木金土火".indexOf(element) + 2;
        String juName = element + "二三四五六".substring(ju - 2, ju - 1) + "局";

        // 紫微: the smallest x with (day + x) divisible by the 局; x odd goes back, even goes forward
        int x = 0;
        while ((day + x) % ju != 0) {
            x++;
        }
        int ziWei = (2 + (day + x) / ju - 1 + (x % 2 == 1 ? -x : x)) % 12;
        ziWei = (ziWei + 12) % 12;
        int tianFu = ((4 - ziWei) % 12 + 12) % 12;
        java.util.List<java.util.List<String>> stars = new java.util.ArrayList<>();
        for (int z = 0; z < 12; z++) {
            stars.add(new java.util.ArrayList<>());
        }
        String[] ziWeiStars = {"紫微", "天机", "", "太阳", "武曲", "天同", "", "", "廉贞"};
        for (int i = 0; i < ziWeiStars.length; i++) {
            if (!ziWeiStars[i].isEmpty()) {
                stars.get(((ziWei - i) % 12 + 12) % 12).add(ziWeiStars[i]);
            }
        }
        String[] tianFuStars = {"天府", "太阴", "贪狼", "巨门", "天相", "天梁", "七杀", "", "", "", "破军"};
        for (int i = 0; i < tianFuStars.length; i++) {
            if (!tianFuStars[i].isEmpty()) {
                stars.get((tianFu + i) % 12).add(tianFuStars[i]);
            }
        }
        stars.get((4 + month - 1) % 12).add("左辅");
        stars.get(((10 - month + 1) % 12 + 12) % 12).add("右弼");
        stars.get(((10 - h) % 12 + 12) % 12).add("文昌");
        stars.get((4 + h) % 12).add("文曲");
        for (java.util.List<String> list : stars) {
            for (int i = 0; i < list.size(); i++) {
                int hua = java.util.Arrays.asList(SI_HUA[yg]).indexOf(list.get(i));
                if (hua >= 0) {
                    list.set(i, list.get(i) + HUA.charAt(hua));
                }
            }
        }

        // 大限: 阳男阴女 go forward from the 命宫, 阴男阳女 go back
        int step = (yg % 2 == 0) == male ? 1 : -1;
        int birthYear = lunar.getYear();
        String[] daXian = new String[12];
        JsonArray daYun = new JsonArray();
        for (int k = 0; k < 12; k++) {
            int z = ((ming + step * k) % 12 + 12) % 12;
            int start = ju + 10 * k;
            daXian[z] = start + "-" + (start + 9);
            JsonObject o = new JsonObject();
            o.addProperty("gongZhiIndex", z);
            o.addProperty("ganZhi", gongGanZhi[z]);
            o.addProperty("startAge", start);
            o.addProperty("endAge", start + 9);
            JsonArray years = new JsonArray();
            for (int age = start; age <= start + 9; age++) {
                int year = birthYear + age - 1;
                JsonObject y = new JsonObject();
                y.addProperty("year", year);
                y.addProperty("ganZhi", "" + GAN.charAt(((year - 4) % 10 + 10) % 10) + ZHI.charAt(((year - 4) % 12 + 12) % 12));
                y.addProperty("age", age);
                years.add(y);
            }
            o.add("liuNianInfo", years);
            daYun.add(o);
        }

        JsonArray gongs = new JsonArray();
        for (int k = 0; k < 12; k++) {
            int z = ((ming - k) % 12 + 12) % 12;
            JsonObject g = new JsonObject();
            g.addProperty("name", GONG[k]);
            g.addProperty("ganZhi", gongGanZhi[z]);
            g.addProperty("zhiIndex", z);
            JsonArray s = new JsonArray();
            stars.get(z).forEach(s::add);
            g.add("stars", s);
            g.addProperty("daXian", daXian[z]);
            g.addProperty("isShenGong", z == shen);
            gongs.add(g);
        }
        JsonObject body = new JsonObject();
        body.addProperty("lunarDate", lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " " + lunar.getTimeZhi() + "时");
        body.addProperty("wuXingJu", juName);
        body.add("gongList", gongs);
        body.add("ziWeiDaYun", daYun);
        return body;
    }

    /**
     * 紫微命书 (params name, gender, birthday; optional year, months, yunshi_time): data.mingPanDetail holds an
     * overview and one section per palace (its stem-branch, stars with their 四化, 大限); with a year it holds that
     * year's 流年 instead, with a yunshi_time (yyyyMMddHHmm) the 流月 of the lunar month holding that day;
     * data.daShiZengYan sums up the 命宫 and 身宫.
     */
    private static String douShu(StandInServer.Request request) {
        JsonObject p = params(request);
        JsonObject chart = chart(p);
        if (chart == null) {
            return "{\"data\":null}";
        }
        JsonArray sections = new JsonArray();
        JsonArray overview = new JsonArray();
        overview.add("农历生辰：" + chart.get("lunarDate").getAsString());
        overview.add("五行局：" + chart.get("wuXingJu").getAsString());
        sections.add(section("命盘总览", overview));
        JsonArray gongs = chart.getAsJsonArray("gongList");
        String ming = "";
        String shen = "";
        for (int i = 0; i < gongs.size(); i++) {
            JsonObject g = gongs.get(i).getAsJsonObject();
            sections.add(section(g.get("name").getAsString(), gongLines(g)));
            if (i == 0) {
                ming = stars(g);
            }
            if (g.get("isShenGong").getAsBoolean()) {
                shen = g.get("name").getAsString();
            }
        }
        String yunShi = p.has("yunshi_time") ? p.get("yunshi_time").getAsString().replaceAll("[^0-9]", "") : "";
        int year = p.has("year") ? p.get("year").getAsInt() : 0;
        if (yunShi.length() >= 8) {
            sections = fortune(gongs, Solar.fromYmd(Integer.parseInt(yunShi.substring(0, 4)), Integer.parseInt(yunShi.substring(4, 6)),
                    Integer.parseInt(yunShi.substring(6, 8))).getLunar(), p, true);
        } else if (year > 0) {
            sections = fortune(gongs, Solar.fromYmd(year, 7, 1).getLunar(), p, false);
        }
        JsonArray zengYan = new JsonArray();
        zengYan.add("命宫主星：" + (ming.isEmpty() ? "无主星" : ming));
        zengYan.add("身宫在" + shen);
        JsonObject data = new JsonObject();
        data.add("mingPanDetail", sections);
        data.add("daShiZengYan", zengYan);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString();
    }

    /**
     * The 流年 of the lunar year of {@code day} (its 命宫 is the palace on the year's branch), or the 流月 of its
     * lunar month: 斗君 (the 流年 正月) lies back from the 流年命宫 by the birth month less one, then forward by the
     * birth hour; each later month one palace on. Then the 四化 of the year's (or month's) stem, where each star sits.
     */
    private static JsonArray fortune(JsonArray gongs, com.nlf.calendar.Lunar day, JsonObject p, boolean month) {
        int zhi = ZHI.indexOf(day.getYearZhi());
        String title = day.getYear() + "年流年" + day.getYearInGanZhi();
        String gan = day.getYearGan();
        if (month) {
            String b = p.get("birthday").getAsString().replaceAll("[^0-9]", "");
            com.nlf.calendar.Lunar birth = Solar.fromYmdHms(Integer.parseInt(b.substring(0, 4)), Integer.parseInt(b.substring(4, 6)),
                    Integer.parseInt(b.substring(6, 8)), b.length() >= 10 ? Integer.parseInt(b.substring(8, 10)) : 0, 0, 0).getLunar();
            int douJun = ((zhi - (Math.abs(birth.getMonth()) - 1) + ZHI.indexOf(birth.getTimeZhi())) % 12 + 12) % 12;
            zhi = (douJun + Math.abs(day.getMonth()) - 1) % 12;
            title = day.getYearInGanZhi() + "年" + day.getMonthInChinese() + "月流月" + day.getMonthInGanZhi();
            gan = day.getMonthGan();
        }
        String what = month ? "流月" : "流年";
        JsonArray sections = new JsonArray();
        for (int i = 0; i < gongs.size(); i++) {
            JsonObject g = gongs.get(i).getAsJsonObject();
            if (g.get("zhiIndex").getAsInt() == zhi) {
                JsonArray lines = new JsonArray();
                lines.add(what + "命宫在本命" + g.get("name").getAsString() + "（" + ZHI.charAt(zhi) + "）");
                gongLines(g).forEach(lines::add);
                sections.add(section(title, lines));
            }
        }
        JsonArray siHua = new JsonArray();
        String[] stars = SI_HUA[GAN.indexOf(gan)];
        for (int h = 0; h < 4; h++) {
            for (int i = 0; i < gongs.size(); i++) {
                JsonObject g = gongs.get(i).getAsJsonObject();
                for (com.google.gson.JsonElement star : g.getAsJsonArray("stars")) {
                    if (star.getAsString().startsWith(stars[h])) {
                        siHua.add(stars[h] + "化" + HUA.charAt(h) + "，入本命" + g.get("name").getAsString());
                    }
                }
            }
        }
        sections.add(section(what + "四化（" + gan + "干）", siHua));
        return sections;
    }

    private static JsonObject section(String title, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add("content", content);
        return o;
    }

    private static String stars(JsonObject gong) {
        StringBuilder text = new StringBuilder();
        gong.getAsJsonArray("stars").forEach(e -> text.append(text.length() == 0 ? "" : " ").append(e.getAsString()));
        return text.toString();
    }

    private static JsonArray gongLines(JsonObject gong) {
        JsonArray lines = new JsonArray();
        lines.add("宫干支：" + gong.get("ganZhi").getAsString());
        String stars = stars(gong);
        lines.add("星曜：" + (stars.isEmpty() ? "无" : stars));
        lines.add("大限：" + gong.get("daXian").getAsString() + "岁");
        return lines;
    }
}
