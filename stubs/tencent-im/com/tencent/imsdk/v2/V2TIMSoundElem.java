// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMSoundElem (see V2TIMManager and V2TIMElem).
// The sender's copy keeps the local path; a received copy has an empty path and must download the
// sender's file.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final String uuid;
    private final String sourcePath;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this(path, UUID.randomUUID().toString(), path, duration);
    }

    private V2TIMSoundElem(String path, String uuid, String sourcePath, int duration) {
        this.path = path;
        this.uuid = uuid;
        this.sourcePath = sourcePath;
        this.duration = duration;
    }

    V2TIMSoundElem copyForReceiver() {
        return new V2TIMSoundElem("", uuid, sourcePath, duration);
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(sourcePath, path, callback);
    }
}
