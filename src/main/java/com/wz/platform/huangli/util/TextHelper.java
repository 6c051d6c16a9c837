package com.wz.platform.huangli.util;

/**
 * Lines titles up in a column: a title shorter than the width is spread out with full-width
 * spaces between its characters, e.g. 建日 at width 4 becomes 建　　日.
 */
public class TextHelper {

    public static String formatTitle(String title, int width) {
        if (title == null || title.length() >= width || title.length() < 2) {
            return title;
        }
        int gaps = title.length() - 1;
        int spaces = width - title.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < title.length(); i++) {
            sb.append(title.charAt(i));
            if (i < gaps) {
                // the spaces go to the gaps as evenly as they can, the earlier gaps first
                int n = spaces / gaps + (i < spaces % gaps ? 1 : 0);
                for (int k = 0; k < n; k++) {
                    sb.append('\u3000');
                }
            }
        }
        return sb.toString();
    }
}
