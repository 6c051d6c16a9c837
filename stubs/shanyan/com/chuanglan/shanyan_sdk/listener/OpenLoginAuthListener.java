// Stand-in for the ShanYan one-key-login SDK's OpenLoginAuthListener (no registry serves it).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
