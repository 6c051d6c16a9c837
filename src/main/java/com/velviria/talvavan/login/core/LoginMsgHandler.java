/*
 * Keeps one login session for the whole process in a lazily created singleton. Token and user info
 * are cached in memory and persisted as raw strings through LoginDatabase, and loadLoginData reads
 * and parses those strings again at startup. Validity compares the time elapsed since login
 * against the token lifetime minus one hour. Expired sessions are handed to the registered
 * ILoginMsgClick listener to refresh. registerCallbacks records created activities in
 * ActivityStackManager, so the ShanYan privacy-link callback can close the top activity and open
 * privacy pages through the same listener.
 */
package com.velviria.talvavan.login.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.talvavan.login.helper.ActivityStackManager;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.helper.LoginDatabase;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.http.HttpParamsManager;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.provider.TalvavanUserGot;

import java.io.File;
import java.lang.ref.WeakReference;

import oms.mmc.shanyan.ShanYanLogin;

public class LoginMsgHandler {
    /**
     * In-memory copy of the user. It is null until loadLoginData parses a stored string or
     * saveUserInfo gets non-null data, and clearLoginData resets it to null.
     */
    private TalvavanUserInFo userInfo;
    /**
     * In-memory token. It is filled the same way as userInfo, and every validity check reads it.
     */
    private TokenModel tokenModel;
    /**
     * Set only by loadLoginData, so it stays null until init or loadLoginData has run.
     */
    private File loginDir;
    /**
     * registerCallbacks reads this once, so setLoginType must be called before registerCallbacks
     * to change whether the privacy callback is installed.
     */
    private OneKeyLoginType loginType = OneKeyLoginType.SHANYAN;
    /**
     * Volatile, so threads that skip the lock in getInstance still see a fully constructed
     * instance.
     */
    private static volatile LoginMsgHandler instance;
    private ILoginMsgClick msgClickListener;

    private LoginMsgHandler() {
    }

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two racing threads from both creating one.
     */
    public static LoginMsgHandler getInstance() {
        if (instance == null) {
            synchronized (LoginMsgHandler.class) {
                if (instance == null) {
                    instance = new LoginMsgHandler();
                }
            }
        }
        return instance;
    }

    public boolean hasLoginData() {
        return getToken() != null && getUserInfo() != null;
    }

    /**
     * True only when a token and user info both exist and the token fails isTokenValid. With no
     * session it reports false, so the refresh paths do nothing.
     */
    public boolean isTokenExpired() {
        if (hasLoginData()) {
            return !isTokenValid();
        }
        return false; // 如果没有 token 或用户信息，认为没有过期
    }

    public boolean isTokenValid() {
        if (getToken() != null) {
            // The expiry is in seconds and is converted to milliseconds. For example, 7200 s
            // becomes 7,200,000 ms, and subtracting the one-hour margin leaves 3,600,000 ms, so
            // the token is valid for one hour after login. A lifetime of one hour or less leaves
            // no window once any time has passed.
            long expireOut = getToken().getExpireTime() * 1000L;
            long loginTime = getToken().getLoginTime();
            long currentTime = System.currentTimeMillis();
            return (currentTime - loginTime) <= (expireOut - 60 * 60 * 1000); // 提前一个小时判断是否失效
        }
        return false; // 没有 token 时视为无效
    }

    public boolean isLoggedIn() {
        // 检查 token 是否有效
        return hasLoginData() && isTokenValid();
    }

    /**
     * A pending refresh flag makes this report failure once and clear the flag without refreshing.
     * Otherwise it delegates only when the token is expired and a listener is set, and in every
     * other case iRefresh is never called.
     */
    public void refreshTokenIfExpired(Context context, IRefresh iRefresh) {
        if (LoginDatabase.hasRefreshFlag(context)) {
            iRefresh.onRefreshResult(false);
            LoginDatabase.clearRefreshFlag(context);
            return;
        }
        if (isTokenExpired()) {
            if (getMsgClickListener() != null) {
                // getToken is non-null here because isTokenExpired requires hasLoginData. The
                // listener then owns the call back to iRefresh.
                getMsgClickListener().refreshToken(context, getToken().getAccessToken(), getToken().getRefreshToken(), iRefresh);
            }
        }
    }

    public void init(Context context, boolean isRefreshToken) {
        // Never starts the background user-info sync, because isShowUserInfo is passed as false.
        loadLoginData(context, isRefreshToken, false);
    }

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each created activity is pushed, and each destroyed one is removed. The privacy
                // callback below reads getTopActivity from this stack.
                ActivityStackManager.getInstance().push(new WeakReference<>(activity));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().remove(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });

        if (LoginMsgHandler.getInstance().getLoginType() == OneKeyLoginType.SHANYAN) {
            ShanYanLogin.getInstance().setPrivacyClickCallback(new ShanYanLogin.OnPrivacyContentClickCallback() {
                @Override
                public void onClick(int index, String name) {
                    // Only privacy links 1 and 2 are handled, and other indices are ignored.
                    if (index == 1 || index == 2) {
                        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                        if (topActivity != null) {
                            // A top activity whose class is in the com.chuanglan package is
                            // finished before the page opens, and the top is read again after that
                            // call.
                            if (topActivity.getClass().getName().startsWith("com.chuanglan")) {
                                topActivity.finish();
                            }
                        }
                        Activity currentActivity = ActivityStackManager.getInstance().getTopActivity();
                        if (index == 1) {
                            // Relies on setMsgClickListener having been called, since the listener
                            // is dereferenced here without a check.
                            LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(currentActivity, 1);
                        } else if (index == 2) {
                            LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(currentActivity, 2);
                        }
                    }
                }
            });


        }
    }

    public void setMsgClickListener(ILoginMsgClick listener) {
        msgClickListener = listener;
    }

    public interface IRefresh {
        void onRefreshResult(boolean isSuccess);
    }

    public ILoginMsgClick getMsgClickListener() {
        return msgClickListener;
    }

    /**
     * Synchronized with saveUserInfo. Null data is ignored and leaves the previous token in place.
     * The raw source string is what gets stored, and loadLoginData later parses it with
     * JsonResolveUtil.parseToken.
     */
    public synchronized void saveToken(Context context, String source, TokenModel data) {
        if (data != null) {
            // 持久化登录信息并缓存在内存中
            LoginDatabase.saveToken(context, source);
            tokenModel = data;
        }
    }

    /**
     * Same contract as saveToken: the raw string is persisted, the parsed object is cached, and
     * null data changes nothing.
     */
    public synchronized void saveUserInfo(Context context, String source, TalvavanUserInFo data) {
        if (data != null) {
            // 持久化用户信息并缓存在内存中
            LoginDatabase.saveUserInfo(context, source);
            userInfo = data;
        }
    }

    /**
     * Returns the id only while isLoggedIn holds, so a cached user with an expired token still
     * yields null.
     */
    public String getUserId2() {
        // 未登录或未能获取有效用户ID时返回该值
        String defaultUserId = null;
        // 检查用户是否已登录
        if (isLoggedIn()) {
            // 尝试获取用户信息
            if (null != getUserInfo()) {
                return getUserInfo().getUserId();
            }
        }
        // 如果用户未登录或未能获取有效用户ID，返回默认值
        return defaultUserId;
    }

    /**
     * Makes no validity check, so an expired token's access string is still returned.
     */
    public String getAccessToken2() {
        if (getToken() != null) {
            return getToken().getAccessToken();
        }
        return null;
    }

    public String getPhone2() {
        if (isLoggedIn()) {
            // isLoggedIn has already ensured that getUserInfo is non-null.
            String mobile = getUserInfo().getPhone();
            // A phone that LoginCoreUtil.isEmpty rejects gives null, the same as being logged out.
            if (!LoginCoreUtil.isEmpty(mobile)) {
                return mobile;
            }
        }
        return null;
    }

    public TokenModel getToken() {
        return tokenModel;
    }

    public TalvavanUserInFo getUserInfo() {
        return userInfo;
    }

    public String getSavedToken(Context context) {
        return LoginDatabase.readToken(context);
    }

    public String getSavedUserInfo(Context context) {
        return LoginDatabase.readUserInfo(context);
    }

    public void clearLoginData(Context context) {
        this.tokenModel = null;
        this.userInfo = null;
        // 清除持久化存储中的相关数据
        LoginDatabase.clear(context);
    }

    public void logout(Context context) {
        // Runs the UI-side logout first, then drops both the in-memory and the stored session.
        LoginUIHelper.logout(context);
        LoginMsgHandler.getInstance().clearLoginData(context);
    }

    /**
     * Unlike refreshTokenIfExpired, this clears any refresh flag and still continues. It calls
     * iRefresh with false whenever no refresh is delegated, and a delegated refresh leaves the
     * callback to the listener.
     */
    public void checkAndRefreshToken(Context context, IRefresh iRefresh) {
        if (LoginDatabase.hasRefreshFlag(context)) {
            LoginDatabase.clearRefreshFlag(context);
        }
        if (isTokenExpired()) {
            if (getMsgClickListener() != null) {
                getMsgClickListener().refreshToken(context, getToken().getAccessToken(), getToken().getRefreshToken(), iRefresh);
            } else {
                iRefresh.onRefreshResult(false);
            }
        } else {
            iRefresh.onRefreshResult(false);
        }
    }

    public File getLoginDir() {
        return loginDir;
    }


    public void loadLoginData(Context context, boolean isRefreshToken, boolean isShowUserInfo) {
        // The refresh setting is applied before any stored data is read.
        LoginRequestManager.setRefreshTokenEnabled(isRefreshToken);
        //填充token对象
        String savedToken = getSavedToken(context);
        // An empty stored string leaves the current in-memory token unchanged instead of clearing
        // it.
        if (!TextUtils.isEmpty(savedToken)) {
            tokenModel = JsonResolveUtil.parseToken(savedToken);
        }
        //填充用户信息对象
        String savedUserInfo = getSavedUserInfo(context);
        if (!TextUtils.isEmpty(savedUserInfo)) {
            userInfo = JsonResolveUtil.parseUserInfo(savedUserInfo);
        }
        //创建登录信息专用的文档目录
        File externalFilesDir = context.getExternalFilesDir(null);
        // The directory sits under the app-specific external files directory.
        loginDir = new File(externalFilesDir, "talvavan_login");
        // 创建目录（如果不存在）
        if (!loginDir.exists()) {
            loginDir.mkdirs();
        } else {
            // 如果loginDir已存在，清空里面的内容
            File[] files = loginDir.listFiles();
            // Each reload empties the directory. Only its direct entries are passed to
            // File.delete.
            for (File file : files) {
                file.delete();
            }
        }

        // The constructed instance is not kept.
        new HttpParamsManager(context.getApplicationContext());
        if (isShowUserInfo) {
            try {
                // The user-info sync runs on the AsyncTask thread pool, off the calling thread.
                // Any exception thrown while submitting it is swallowed.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        TalvavanUserGot.syncUserInfo(context.getApplicationContext());
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public OneKeyLoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(OneKeyLoginType loginType) {
        this.loginType = loginType;
    }
}
