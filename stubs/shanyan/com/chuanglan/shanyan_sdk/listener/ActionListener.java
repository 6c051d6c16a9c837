// Stand-in for the ShanYan one-key-login SDK's ActionListener (no registry serves it).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int action, int code, String text);
}
