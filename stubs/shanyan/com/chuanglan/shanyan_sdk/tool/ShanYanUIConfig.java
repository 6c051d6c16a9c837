// Stand-in for the ShanYan one-key-login SDK's ShanYanUIConfig (no registry serves it): holds what
// the Builder was given, one field per setter. The stand-in never shows a login page, so nothing
// reads it back.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Each Builder creates one ShanYanUIConfig up front, and every setter writes straight into it and
 * returns the Builder for chaining. build hands back that same object, so setters called after
 * build still change it, and repeated builds return one shared instance.
 */
public class ShanYanUIConfig {
    private int navColor;
    private String navText;
    private int navTextColor;
    private Drawable navReturnImg;
    private boolean navReturnImgHidden;
    private Drawable li1;
    private int iiLlLillI;
    private Drawable logoImg;
    private int logoWidth;
    private int logoHeight;
    private int logoOffsetY;
    private boolean logoHidden;
    private int numberColor;
    private int numFieldOffsetY;
    private int numberSize;
    private String logBtnText;
    private int logBtnTextColor;
    private Drawable logBtnImg;
    private int logBtnOffsetY;
    private int logBtnTextSize;
    private int logBtnHeight;
    private View customView;
    private boolean customViewIsFinish;
    private boolean customViewType;
    private ShanYanCustomInterface customViewInterface;
    private int privacyBaseColor;
    private int privacyNameColor;
    private int privacyOffsetBottomY;
    private boolean privacyState;
    private boolean l丨LL1;
    private String privacyTextA;
    private String privacyTextB;
    private String privacyTextC;
    private String privacyTextD;
    private String privacyTextE;
    private int sloganTextColor;
    private int sloganOffsetY;
    private boolean l11I;

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setNavColor(int value) {
            config.navColor = value;
            return this;
        }

        public Builder setNavText(String value) {
            config.navText = value;
            return this;
        }

        public Builder setNavTextColor(int value) {
            config.navTextColor = value;
            return this;
        }

        public Builder setNavReturnImgPath(Drawable value) {
            config.navReturnImg = value;
            return this;
        }

        public Builder setNavReturnImgHidden(boolean value) {
            config.navReturnImgHidden = value;
            return this;
        }

        public Builder li1(Drawable value) {
            config.li1 = value;
            return this;
        }

        public Builder iiLlLillI(int value) {
            config.iiLlLillI = value;
            return this;
        }

        public Builder setLogoImgPath(Drawable value) {
            config.logoImg = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.logoHeight = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            config.logoHidden = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.logBtnTextColor = value;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            config.logBtnImg = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface customInterface) {
            config.customView = view;
            config.customViewIsFinish = isFinish;
            config.customViewType = type;
            config.customViewInterface = customInterface;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int nameColor) {
            config.privacyBaseColor = baseColor;
            config.privacyNameColor = nameColor;
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            config.privacyOffsetBottomY = value;
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder l丨LL1(boolean value) {
            config.l丨LL1 = value;
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            config.privacyTextA = a;
            config.privacyTextB = b;
            config.privacyTextC = c;
            config.privacyTextD = d;
            config.privacyTextE = e;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.sloganTextColor = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder l11I(boolean value) {
            config.l11I = value;
            return this;
        }

        /** Builds the config. */
        public ShanYanUIConfig build() {
            return config;
        }
    }
}
