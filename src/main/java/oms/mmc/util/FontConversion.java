/*
 * Converts Traditional Chinese text to Simplified with ICU's Transliterator. The input comes back
 * unchanged whenever conversion is not possible.
 */
package oms.mmc.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * 繁体转简体（ICU Traditional-Simplified）。
 */
public class FontConversion {
    /**
     * Created lazily on first use and then reused. The method is synchronized because this
     * instance is shared.
     */
    private static Transliterator transliterator;

    public static synchronized String convert(String text) {
        if (text == null || text.length() == 0) return text;
        // Below Android 10 (Q) the text is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return text;
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Traditional-Simplified");
            }
            return transliterator.transliterate(text);
        } catch (Exception e) {
            return text;
        }
    }
}
