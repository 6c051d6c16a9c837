// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (see V2TIMManager): gets
// each message sent to the user logged in in this process, on the main thread.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
