/*
 * Holds shared text colors, text sizes and spacings as statics. loadDimens converts seven int
 * spacing fields from dp to pixels, guarded by a once-only flag. The float text sizes, the colors
 * and buttonSize are never touched by it. GlobalConfig.loadDimens calls it first.
 */
package com.unionpay.mobile.android.global;

import android.content.Context;

import com.unionpay.mobile.android.utils.DimenUtil;

public final class GlobalStyle {
    private static boolean initialized = false;
    /**
     * As an Android color int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    public static int colorAccent = -1;
    public static int textColorPrimary = -1;
    public static int textColorSecondary = -1;
    public static float textSizeHeading = 18.0f;
    public static float textSizeSubtitle = 16.0f;
    public static float textSizeTitle = 17.0f;
    public static float textSizeBody = 14.0f;
    public static float textSizeCaption = 12.0f;
    public static int spacingLarge = 12;
    public static int marginLarge = 20;
    public static int paddingTiny = 4;
    public static int paddingMedium = 16;
    public static int paddingSmall = 8;
    /**
     * Not converted by loadDimens, so this value stays in dp units.
     */
    public static int buttonSize = 60;
    public static int marginMedium = 12;
    public static int heightLarge = 54;

    public static final void loadDimens(Context context) {
        if (!initialized) {
            spacingLarge = DimenUtil.dp2px(context, spacingLarge);
            heightLarge = DimenUtil.dp2px(context, heightLarge);
            marginLarge = DimenUtil.dp2px(context, marginLarge);
            paddingTiny = DimenUtil.dp2px(context, paddingTiny);
            paddingSmall = DimenUtil.dp2px(context, paddingSmall);
            marginMedium = DimenUtil.dp2px(context, marginMedium);
            paddingMedium = DimenUtil.dp2px(context, paddingMedium);
            initialized = true;
        }
    }
}
