/*
 * Turns a string of stems and branches into a SpannableString in which each character found in one
 * of the five element groups gets that group's colour. parseTgdz first builds the text, optionally
 * putting newlines between characters. It then walks the built text and asks wuXingColor for each
 * character, adding a one-character span where a colour is found.
 */
package com.velviria.bountycommunity.utils.common;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 命盘数据的显示转换：干支按五行着色
 */
public final class BaZiPanDataParseUtil {

    /**
     * Each group is searched with indexOf, so order within a group does not matter. No character
     * appears in two groups.
     */
    private static final String WOOD = "甲乙寅卯";
    private static final String FIRE = "丙丁巳午";
    private static final String EARTH = "戊己辰戌丑未";
    private static final String METAL = "庚辛申酉";
    private static final String WATER = "壬癸亥子";

    private BaZiPanDataParseUtil() {
    }

    /**
     * Colours each 干/支 character of tgdz by its 五行. With newLine the characters are stacked one per
     * line (a narrow column), otherwise they stay on one line. A null tgdz gives an empty string.
     */
    public static SpannableString parseTgdz(String tgdz, boolean newLine) {
        if (tgdz == null) {
            return new SpannableString("");
        }
        StringBuilder text = new StringBuilder();
        // For example, "甲子" with newLine gives "甲\n子": a newline goes between characters, never
        // before the first or after the last.
        for (int i = 0; i < tgdz.length(); i++) {
            if (newLine && i > 0) {
                text.append('\n');
            }
            text.append(tgdz.charAt(i));
        }
        SpannableString result = new SpannableString(text);
        // Iterates the built text, not tgdz, so span offsets account for the inserted newlines.
        // Newlines and unlisted characters get colour 0 and no span.
        for (int i = 0; i < text.length(); i++) {
            int color = wuXingColor(text.charAt(i));
            if (color != 0) {
                // The span covers one character; exclusive bounds keep text inserted beside it
                // uncoloured.
                result.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    private static int wuXingColor(char c) {
        if (WOOD.indexOf(c) >= 0) {
            return Color.parseColor("#FF2E9B4E");
        } else if (FIRE.indexOf(c) >= 0) {
            return Color.parseColor("#FFD8382C");
        } else if (EARTH.indexOf(c) >= 0) {
            return Color.parseColor("#FF9A6A2F");
        } else if (METAL.indexOf(c) >= 0) {
            return Color.parseColor("#FFC9972B");
        } else if (WATER.indexOf(c) >= 0) {
            return Color.parseColor("#FF2C6FD8");
        }
        // 0 marks "no colour"; none of the colours above can equal it because each has full alpha.
        return 0;
    }
}
