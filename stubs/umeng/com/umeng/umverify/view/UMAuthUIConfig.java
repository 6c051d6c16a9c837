// Stand-in for the Umeng one-key verify SDK's login-page look (no registry serves it): holds what
// the Builder was given. The stand-in never shows a login page, so nothing reads it back.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Builder setters write straight into one config that create hands back itself, not a copy, so
 * setters called after create still change it. There are no getters, so the stored values are
 * never read.
 */
public class UMAuthUIConfig {
    private int screenOrientation;
    private int webNavColor;
    private int webNavTextColor;
    private int webNavTextSizeDp;
    private boolean lightColor;
    private String navText;
    private int navColor;
    private Drawable navReturnImgDrawable;
    private Drawable logoImgDrawable;
    private String logBtnText;
    private int logBtnTextColor;
    private int logBtnTextSizeDp;
    private String switchAccText;
    private int switchAccTextColor;
    private int switchAccTextSizeDp;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private int privacyOperatorIndex;
    private int appPrivacyBaseColor;
    private int appPrivacyColor;
    private int privacyTextSizeDp;
    private String privacyEnd;

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public Builder setWebNavColor(int color) {
            config.webNavColor = color;
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            config.webNavTextColor = color;
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            config.webNavTextSizeDp = size;
            return this;
        }

        public Builder setLightColor(boolean light) {
            config.lightColor = light;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            config.navReturnImgDrawable = drawable;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            config.logoImgDrawable = drawable;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            config.logBtnTextSizeDp = size;
            return this;
        }

        public Builder setSwitchAccText(String text) {
            config.switchAccText = text;
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            config.switchAccTextColor = color;
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            config.switchAccTextSizeDp = size;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            config.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            config.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.appPrivacyTwoName = name;
            config.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setPrivacyOperatorIndex(int index) {
            config.privacyOperatorIndex = index;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = color;
            return this;
        }

        public Builder setPrivacyTextSizeDp(int size) {
            config.privacyTextSizeDp = size;
            return this;
        }

        public Builder setPrivacyEnd(String end) {
            config.privacyEnd = end;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
