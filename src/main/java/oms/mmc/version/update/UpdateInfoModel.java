/*
 * Holds the update answer as parsed by Gson, each field bound to its JSON key by @SerializedName
 * and read back through plain getters. Gson builds it through the no-argument constructor, so keys
 * the server leaves out keep the initial values: empty strings, myself 1, a 305 by 411 size, and
 * false or 0 elsewhere.
 */
package oms.mmc.version.update;

import com.google.gson.annotations.SerializedName;

/**
 * 更新接口返回的版本信息。
 */
public class UpdateInfoModel {
    @SerializedName("has_update")
    private boolean hasUpdate;
    /** 1: the update is this app itself; 0: another app (appBundle) is offered. */
    @SerializedName("myself")
    private int myself = 1;
    /** 1: download quietly on Wi-Fi and offer to install. */
    @SerializedName("guide_type")
    private int guideType;
    /**
     * appVerion holds the version text from the app_version key and stays empty when that key is
     * absent.
     */
    @SerializedName("app_version")
    private String appVerion = "";
    @SerializedName("app_title")
    private String appTitle = "";
    @SerializedName("app_content")
    private String appContent = "";
    @SerializedName("app_url")
    private String appUrl = "";
    @SerializedName("app_bundle")
    private String appBundle = "";
    @SerializedName("type")
    private int type;
    @SerializedName("background_url")
    private String background_url = "";
    @SerializedName("width")
    private int widthWidthDefault = 305;
    @SerializedName("height")
    private int heightWidthDefault = 411;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    /**
     * Despite the is prefix this returns the int flag, not a boolean.
     */
    public int isMyself() {
        return myself;
    }

    public int getGuideType() {
        return guideType;
    }

    public String getAppVerion() {
        return appVerion;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppContent() {
        return appContent;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppBundle() {
        return appBundle;
    }

    public int getType() {
        return type;
    }

    public String getBackground_url() {
        return background_url;
    }

    public int getWidthWidthDefault() {
        return widthWidthDefault;
    }

    public int getHeightWidthDefault() {
        return heightWidthDefault;
    }
}
