// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMCallback (the IM service is not available
// here; see V2TIMManager). Called on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
