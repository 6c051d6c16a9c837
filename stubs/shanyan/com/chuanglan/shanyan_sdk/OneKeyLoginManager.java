// Stand-in for the ShanYan one-key-login SDK's OneKeyLoginManager (no registry serves it): there is
// no carrier gateway here, so the phone prefetch and the login page answer "not available" with a
// failure code through the caller's listeners on the main thread, and the caller's fallback runs.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "one-key login is not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig uiConfig;
    private ActionListener actionListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Prefetches the phone number. */
    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
            }
        });
    }

    /** Sets the login page's look. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
        uiConfig = config;
    }

    /** Sets the listener for actions on the login page. */
    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /**
     * Opens the login page: reported as failed to the open listener, so the page never shows and the
     * login listener is not called.
     */
    public void openLoginAuth(boolean autoFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
            }
        });
    }
}
