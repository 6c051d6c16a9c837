/*
 * Gives a whole string one foreground color. The color starts as gray 0xff666666 and can be
 * replaced by a semicolon-separated list of hex codes written without the leading "#". Plain color
 * names are recognized by isNamedColor, and the scan stops at the first one.
 */
package com.unionpay.mobile.android.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.unionpay.mobile.android.utils.StringUtil;

import java.util.HashMap;

public final class ColorSpanUtil {
    public static final HashMap<String, Integer> colorMap = new HashMap<>();

    public static SpannableString buildColoredText(String text, String colorHex) {
        SpannableString spannable = new SpannableString(text);
        int color = 0xff666666; // 默认颜色 #666666
        // The default span is set before the null check, so a null colorHex still gives gray text.
        // The text itself must not be null, because text.length() is called on it.
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (colorHex == null) {
            return spannable;
        }
        String[] colors = colorHex.split(";");
        for (String c : colors) {
            // Hitting a name ends the loop, so entries after it are ignored. Each valid hex before
            // it overwrites color, so the last one wins: "ff0000;00ff00" gives 00ff00, and
            // "ff0000;red;00ff00" gives ff0000.
            if (isNamedColor(c)) {
                break;
            }
            try {
                // If Color.parseColor rejects an entry, the exception is swallowed and color keeps
                // its previous value.
                color = Color.parseColor("#" + c);
            } catch (Exception e) {
                // ignore
            }
        }
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Matches case-insensitively against eleven names, so "Red" counts. Input that
     * StringUtil.isEmpty reports as empty returns false.
     */
    public static final boolean isNamedColor(String colorName) {
        if (StringUtil.isEmpty(colorName)) {
            return false;
        }
        String[] namedColors = {
                "black",
                "darkgray",
                "gray",
                "lightgray",
                "white",
                "red",
                "green",
                "blue",
                "yellow",
                "cyan",
                "magenta"
        };
        for (String named : namedColors) {
            if (named.equalsIgnoreCase(colorName)) {
                return true;
            }
        }
        return false;
    }
}
