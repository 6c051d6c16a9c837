// Stand-in for the ShanYan one-key-login SDK's GetPhoneInfoListener (no registry serves it).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
