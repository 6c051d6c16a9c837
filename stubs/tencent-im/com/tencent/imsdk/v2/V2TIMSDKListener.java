// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMSDKListener (see V2TIMManager). Only one
// process logs in here and there is no other device, so nothing ever kicks the user offline.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
