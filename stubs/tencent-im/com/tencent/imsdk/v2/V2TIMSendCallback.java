// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMSendCallback (see V2TIMManager): the answer
// to V2TIMMessageManager.sendMessage, with the sent message on success.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
}
