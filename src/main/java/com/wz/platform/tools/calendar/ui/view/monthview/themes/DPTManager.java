/*
 * Holds one lazily created shared instance whose background, text, selected and weekend colors
 * come from the current theme, which is a DPCNTheme until setTheme replaces it. The muted and
 * placeholder colors are fixed ARGB values, and the huangli and white colors are read from color
 * resources.
 */
package com.wz.platform.tools.calendar.ui.view.monthview.themes;

import com.wz.platform.common.util.algorithmic.Res;
import com.wz.platform.tools.R;

public final class DPTManager {

    private static DPTManager instance;
    private DPTheme theme;

    private DPTManager() {
        // Set here so the delegating getters have a theme from first use.
        setTheme(new DPCNTheme());
    }

    public static DPTManager getInstance() {

        if (instance == null) {
            instance = new DPTManager();
        }

        return instance;
    }

    public int getBackgroundColor() {

        return theme.getBackgroundColor();
    }

    public int getMutedTextColor() {

        return 0xff666666;
    }

    public void setTheme(DPTheme theme) {

        this.theme = theme;
    }

    public int getSelectedColor() {

        return theme.getSelectedColor();
    }

    public int getPlaceholderColor() {

        return 0xff557bd4;
    }

    public int getTextColor() {

        return theme.getTextColor();
    }

    public int getHuangliColor() {

        return Res.getColor2(R.color.huangli_red);
    }

    public int getWhiteColor() {

        return Res.getColor2(oms.mmc.R.color.oms_mmc_white);
    }

    public int getWeekendColor() {

        return theme.getWeekendColor();
    }
}
