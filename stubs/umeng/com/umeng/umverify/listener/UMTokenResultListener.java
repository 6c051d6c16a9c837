// Stand-in for the Umeng one-key verify SDK's token listener (no registry serves it).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
