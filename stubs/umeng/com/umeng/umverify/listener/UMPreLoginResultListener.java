// Stand-in for the Umeng one-key verify SDK's pre-login listener (no registry serves it).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
