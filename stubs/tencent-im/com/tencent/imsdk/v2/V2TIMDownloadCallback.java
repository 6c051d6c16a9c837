// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMDownloadCallback (see V2TIMManager). Called
// on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onError(int code, String desc);

    void onSuccess();
}
