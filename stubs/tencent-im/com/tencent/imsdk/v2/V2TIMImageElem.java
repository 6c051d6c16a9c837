// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMImageElem (see V2TIMManager and V2TIMElem).
// The sender's copy keeps the local path; a received copy has an empty path and must download. Its
// images (origin, thumb, large) all come from the sender's file, which is also their url.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;
    private static final int TYPE_ORIGIN = 0;

    private final String path;
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        this.path = path;
        List<V2TIMImage> images = new ArrayList<>();
        for (int type : new int[]{TYPE_ORIGIN, V2TIM_IMAGE_TYPE_THUMB, V2TIM_IMAGE_TYPE_LARGE}) {
            images.add(new V2TIMImage(type, UUID.randomUUID().toString(), path));
        }
        this.imageList = Collections.unmodifiableList(images);
    }

    private V2TIMImageElem(String path, List<V2TIMImage> imageList) {
        this.path = path;
        this.imageList = imageList;
    }

    V2TIMImageElem copyForReceiver() {
        return new V2TIMImageElem("", imageList);
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final String sourcePath;

        V2TIMImage(int type, String uuid, String sourcePath) {
            this.type = type;
            this.uuid = uuid;
            this.sourcePath = sourcePath;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return Uri.fromFile(new File(sourcePath)).toString();
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(sourcePath, path, callback);
        }
    }
}
