/*
 * Holds app-wide layout sizes as mutable statics. They start as dp numbers, and loadDimens
 * converts them once to pixels while also recording screen size and density. loadDimens first lets
 * GlobalStyle convert its own fields under that class's separate once-only flag, then converts the
 * fields here under its own flag, so later calls change nothing. Code that reads these fields
 * before loadDimens has run with a Context sees the raw dp numbers and zero screen sizes.
 */
package com.unionpay.mobile.android.global;

import android.content.Context;

import com.unionpay.mobile.android.utils.DimenUtil;

public final class GlobalConfig {
    /**
     * Guards against converting twice. A second pass would scale pixel values again: 8 dp at
     * density 3 becomes 24, then 72.
     */
    private static boolean initialized = false;
    public static int textSizeSmall = 48;
    public static int strokeSmall = 8;
    public static int strokeWidth = 4;
    public static int textSizeTiny = 12;
    public static int gapSmall = 8;
    public static int paddingSmall = 8;
    public static int borderWidth = 4;
    public static int gapMedium = 8;
    public static int columnCount = 2;
    public static int textSizeMedium = 16;
    public static int bigTextSize = 52;
    public static int textSizeLarge = 32;
    public static int itemHeightLarge = 54;
    public static int buttonHeight = 45;
    public static int smallIconSize = 35;
    public static int tabHeight = 40;
    public static int itemHeight = 54;
    public static int smallRadius = 10;
    public static int subtitleTextSize = 28;
    public static int sectionHeight = 30;
    public static int marginSmall = 22;
    public static int iconMargin = 46;
    public static int padding = 40;
    /**
     * Both screen sizes stay 0 until loadDimens reads the display metrics.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int keyHeight = 45;
    public static int cornerRadius = 32;
    public static int dividerWidth = 6;
    public static int rowHeight = 54;
    public static int inputHeight = 25;
    public static int keyboardHeight = 95;
    public static int fieldHeight = 25;
    public static int lineSpacing = 25;
    public static int scale = 1;
    public static int density = 1;
    public static int dialogWidth = 320;
    public static int maxLines = 5;
    public static int statusBarHeight = 0;
    public static int unusedSpacing = 0;
    public static boolean showHints = true;

    public static void loadDimens(Context context) {
        // Called on every invocation, ahead of this class's own guard; GlobalStyle applies its own
        // flag.
        GlobalStyle.loadDimens(context);
        if (!initialized) {
            textSizeSmall = DimenUtil.dp2px(context, textSizeSmall);
            strokeSmall = DimenUtil.dp2px(context, strokeSmall);
            strokeWidth = DimenUtil.dp2px(context, strokeWidth);
            textSizeTiny = DimenUtil.dp2px(context, textSizeTiny);
            gapSmall = DimenUtil.dp2px(context, gapSmall);
            paddingSmall = DimenUtil.dp2px(context, paddingSmall);
            borderWidth = DimenUtil.dp2px(context, borderWidth);
            gapMedium = DimenUtil.dp2px(context, gapMedium);
            columnCount = DimenUtil.dp2px(context, columnCount);
            textSizeMedium = DimenUtil.dp2px(context, textSizeMedium);
            bigTextSize = DimenUtil.dp2px(context, bigTextSize);
            textSizeLarge = DimenUtil.dp2px(context, textSizeLarge);
            itemHeightLarge = DimenUtil.dp2px(context, itemHeightLarge);
            buttonHeight = DimenUtil.dp2px(context, buttonHeight);
            smallIconSize = DimenUtil.dp2px(context, smallIconSize);
            tabHeight = DimenUtil.dp2px(context, tabHeight);
            itemHeight = DimenUtil.dp2px(context, itemHeight);
            smallRadius = DimenUtil.dp2px(context, smallRadius);
            subtitleTextSize = DimenUtil.dp2px(context, subtitleTextSize);
            sectionHeight = DimenUtil.dp2px(context, sectionHeight);
            marginSmall = DimenUtil.dp2px(context, marginSmall);
            iconMargin = DimenUtil.dp2px(context, iconMargin);
            padding = DimenUtil.dp2px(context, padding);
            keyHeight = DimenUtil.dp2px(context, keyHeight);
            cornerRadius = DimenUtil.dp2px(context, cornerRadius);
            dividerWidth = DimenUtil.dp2px(context, dividerWidth);
            rowHeight = DimenUtil.dp2px(context, rowHeight);
            inputHeight = DimenUtil.dp2px(context, inputHeight);
            keyboardHeight = DimenUtil.dp2px(context, keyboardHeight);
            fieldHeight = DimenUtil.dp2px(context, fieldHeight);
            lineSpacing = DimenUtil.dp2px(context, lineSpacing);
            scale = DimenUtil.dp2px(context, scale);
            // Adding 0.5 and truncating rounds density to the nearest integer: 2.75 gives 3.25,
            // which becomes 3, and 1.5 gives 2.
            density = (int) (context.getResources().getDisplayMetrics().density + 0.5);
            // widthPixels and heightPixels reflect the orientation current at the time of the
            // call.
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // keep width as the shorter side
            if (screenWidth > screenHeight) {
                int tmp = screenWidth;
                screenWidth = screenHeight;
                screenHeight = tmp;
            }
            maxLines = DimenUtil.dp2px(context, maxLines);
            // The flag is set only after every conversion above has completed.
            initialized = true;
        }
    }
}
