/*
 * A read-only holder for one ad: its id, the URL opened on click, and its downloaded image file.
 */
package oms.mmc.model;

import java.io.File;

/**
 * 新灵机广告
 */
public class NewLingInfo {
    private String adId;
    private String jumpUrl;
    private File imageFile;

    public String getAdId() {
        return adId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public File getImageFile() {
        return imageFile;
    }
}
