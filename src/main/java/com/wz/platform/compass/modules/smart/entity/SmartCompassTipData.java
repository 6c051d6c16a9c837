/*
 * Gson-mapped tip for one angle. tip defaults to an empty string, but detail has no default and is
 * null when the JSON lacks it.
 */
package com.wz.platform.compass.modules.smart.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 一格角度上的提示：简短提示与详情。
 */
public class SmartCompassTipData {

    @SerializedName("tip")
    private String tip = "";

    @SerializedName("detail")
    private Detail detail;

    public String getTip() {
        return tip;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        @SerializedName("title")
        private String title = "";

        /**
         * The JSON key abstract is a Java keyword, so it maps to the field digest and is exposed
         * through getAbstract.
         */
        @SerializedName("abstract")
        private String digest = "";

        @SerializedName("content")
        private String content = "";

        public String getTitle() {
            return title;
        }

        public String getAbstract() {
            return digest;
        }

        public String getContent() {
            return content;
        }
    }
}
