// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMValueCallback (see V2TIMManager). Called on
// the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
