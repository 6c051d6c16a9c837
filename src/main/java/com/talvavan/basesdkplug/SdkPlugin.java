/*
 * Sets up and starts a set of app services from one shared AppConfig: online parameters, the
 * MMCHttp/OkHttp client, push, log collection, login and customer service. The app stores a config
 * with setAppConfig, calls initSdk (or init) with the Application, and later calls start (or
 * startDefault) from an Activity. From there start runs the version check, online data, launch
 * image, login sync, push registration and permission request. Both entry points read the public
 * appConfig field and do nothing else when it is null. Login and push state reach
 * LogPickSharePreManager through asynchronous callbacks, so those ids may be stored after start
 * returns.
 */
package com.talvavan.basesdkplug;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.velviria.core.share.MMCLaunchImageTools;
import com.velviria.lamandys.liba_datapick.LogPickController;
import com.velviria.lamandys.liba_datapick.setting.LogPickSetting;
import com.velviria.lamandys.liba_datapick.sp.LogPickSharePreManager;
import com.velviria.talvavan.login.core.DefaultLoginMsgClickImpl;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.core.OneKeyLoginType;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.push.core.MMCPushAgent;
import com.velviria.push.core.bizs.register.IRegister;
import com.velviria.push.core.bizs.register.UmengRegister;
import com.velviria.push.core.util.UmengPushUtil;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.DeviceIDUtil;
import oms.mmc.util.DevicePermissionsUtil;
import oms.mmc.util.KeFuUtil;
import oms.mmc.util.L;
import oms.mmc.util.LtvUtil;
import oms.mmc.version.update.UpdateVersion;

public class SdkPlugin {

    /**
     * 静态内部类
     */
    private static class SingletonInstance {
        /**
         * Created when the holder class is first loaded, on the first getInstance call; JVM class
         * initialization makes this lazy and single without explicit locking.
         */
        private static final SdkPlugin instance = new SdkPlugin();

        static SdkPlugin getInstance() {
            return instance;
        }
    }

    public static SdkPlugin getInstance() {
        return SingletonInstance.getInstance();
    }

    public void init(Application app) {
        // init always passes true, so initHttp will tag MMCHttp with product and app id, while
        // login debug mode still comes from appConfig.isDebug().
        initSdk(app, true);
    }

    public void initSdk(Application application, boolean isDebug) {
        // Every helper below dereferences appConfig, so without this guard initSdk would throw;
        // here it quietly does nothing.
        if (appConfig == null) {
            return;
        }
        //在线参数sdk初始化
        OnlineData.getInstance().init(appConfig.getAppId());

        //okgo的初始化
        initHttp(application, isDebug);

        //友盟推送
        initPushAgent(application);

        //日志收集系统的初始化
        initLogPick(application);

        //登录sdk的初始化
        initLogin(application, appConfig.isDebug(), appConfig.getOneKeyLoginType());

        //客服
        initKeFu();


    }

    public void start(final Activity activity, String umengChannel, OnlineData.OnlineDataCallback onlineDataCallback) {
        if (appConfig == null) {
            // Unlike initSdk, a missing config is reported to the user with a long toast before
            // returning.
            Toast.makeText(activity, "请设置应用参数", Toast.LENGTH_LONG).show();
            return;
        }

        //sdk中增加版本更新功能
        if (appConfig.isCheckUpdate()) {
            UpdateVersion.getInstance().checkVersion(activity, appConfig.getAppId(), umengChannel, appConfig.getUpdateMode(), appConfig.getUpdateExtra());
        }
        //在线数据
        OnlineData.getInstance().loadData(activity, appConfig.getAppId(), onlineDataCallback);

        //开机屏
        if (appConfig.isShowLaunchImage()) {
            loadLaunchImages(activity);
        }

        //检查之前登录的登录情况
        initLoginCheck(activity);

        //init push
        initPushRegister(activity);

        //权限
        DevicePermissionsUtil.requestPermissions(activity);
    }

    public void startDefault(final Activity activity, OnlineData.OnlineDataCallback onlineDataCallback) {
        // Passes a null channel on to the version check.
        start(activity, null, onlineDataCallback);
    }


    /**
     * 获取ltv标识，并同步登录用户信息到日志收集
     */
    private void initLoginCheck(Activity activity) {
        if (activity != null) {
            // The ltv id arrives through a callback; the logged-in user id is written right away
            // below and written again by syncLoginState when the callback runs.
            LtvUtil.getInstance().getLtvId(activity, ltvId -> syncLoginState(activity, ltvId));

            if (LoginMsgHandler.getInstance().isLoggedIn()) {
                LogPickSharePreManager.getInstance().setUserId(LoginMsgHandler.getInstance().getUserId2());
            }
        }

    }


    /**
     * 开机屏展示
     */
    private void loadLaunchImages(Activity activity) {

        final MMCLaunchImageTools tools = MMCLaunchImageTools.getInstance();
        //加载本地的图片
        tools.downloadDefault(activity, 1);
        //加载远程开机屏
        tools.launch(activity, 1, appConfig.getMessageHandler());

        //下载开机屏缓存
        tools.downloadWithListener(activity, 2, new MMCLaunchImageTools.OnDownloadLinstener() {
            @Override
            public void onSuccess2() {
            }



            @Override
            public void onFailure() {//缓存失败，加载远程开机屏
                // Falls back to launching with the same argument, 2, that the failed download
                // used.
                tools.launch(activity, 2, appConfig.getMessageHandler());
            }
        });
    }


    /**
     * 日志上报
     */
    private void initLogPick(Application application) {
        LogPickSetting.getInstance().init(application, appConfig.getChannel(), appConfig.getAppId());
    }

    /**
     * 客服系统初始化
     */
    private void initKeFu() {
        KeFuUtil.setProductId(appConfig.getProductId());
        KeFuUtil.setChannel(appConfig.getChannel());
    }

    public void updateLogPickUser(Activity mActivity) {//更新用户属性
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            TalvavanUserInFo iAccountUserInfo = LoginMsgHandler.getInstance().getUserInfo();
            // A logged-in user produces two uploads: a basic info record with id and phone, then a
            // full profile update where birthday and gender are turned into text with
            // String.valueOf.
            LogPickController.getInstance().createInfoBuilder().setUserId(iAccountUserInfo.getUserId()).setPhone(iAccountUserInfo.getPhone()).build().upload();

            LogPickController.getInstance().createUserInfoUpdate().setUserId(iAccountUserInfo.getUserId()).setPhone(iAccountUserInfo.getPhone()).setNickName(iAccountUserInfo.getNickName()).setBirthday(String.valueOf(iAccountUserInfo.getBirthday())).setGender(String.valueOf(iAccountUserInfo.getGender())).setEmail(iAccountUserInfo.getEmail()).setPushToken(UmengPushUtil.getRegistrationId2(mActivity)).build().upload();
        } else {
            // Without a login the device id is sent as the user id, together with the push
            // registration id only.
            LogPickController.getInstance().createUserInfoUpdate().setUserId(DeviceIDUtil.getDeviceId(mActivity)).setPushToken(UmengPushUtil.getRegistrationId2(mActivity)).build().upload();
        }
    }

    /**
     * okGo的初始化
     */
    private void initHttp(Application application, boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("[MMCHttp][Linghit]");
        // Request and response bodies are logged only when L.DEBUG is on; otherwise logging is
        // off.
        loggingInterceptor.setPrintLevel(L.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);

        // The app's builder hook runs first, so the logging interceptor is added after any
        // interceptors it adds, and the timeouts and cookie jar set below replace any it chose.
        Function1<OkHttpClient.Builder, Void> builderVoidFunction = appConfig.getOkHttpBuilderFunction();
        if (builderVoidFunction != null) {
            builderVoidFunction.invoke(builder);
        }

        builder.addInterceptor(loggingInterceptor);

        //超时时间设置，15秒
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.readTimeout(15000L, unit);      //全局的读取超时时间
        builder.writeTimeout(15000L, unit);     //全局的写入超时时间
        builder.connectTimeout(15000L, unit);   //全局的连接超时时间
        // cookie 持久化
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(application)));

        // Global settings: no caching and zero retries, so a failed request is not repeated by
        // MMCHttp.
        MMCHttp.getInstance()
                //初始化
                .init(application)
                .setOkHttpClient(builder.build())
                //全局统一缓存模式，不使用缓存
                .setCacheMode(CacheMode.NO_CACHE)
                //全局统一缓存时间
                .setCacheTime(-1L)
                //全局统一超时重连次数
                .setRetryCount(0);

        // Uses the isDebug argument, not appConfig.isDebug(), so a call through init() always
        // takes this branch.
        if (isDebug) {
            MMCHttp.getInstance().setProductAndAppId(appConfig.getProductId(), appConfig.getAppId());
        }
    }

    /**
     * 初始化sdk的登录
     */
    private void initLogin(Application application, boolean isDebug, OneKeyLoginType oneKeyLoginType) {

        //设置默认点击回调
        LoginMsgHandler.getInstance().setMsgClickListener(new DefaultLoginMsgClickImpl());

        LoginMsgHandler.getInstance().init(application, isDebug);

        LoginMsgHandler.getInstance().setLoginType(oneKeyLoginType);

    }

    /**
     * push相关
     */
    private void initPushAgent(Application application) {
        MMCPushAgent instance = MMCPushAgent.getInstance();
        instance.setMessageHandler(appConfig.getMessageHandler());
        // The message handler is set before init, so it is already in place when the agent starts.
        instance.init(application, null);
    }

    /**
     * 注册push
     */
    private void initPushRegister(Activity activity) {

        String userId = UmengPushUtil.getRegistrationId2(activity);
        // A non-empty registration id means the token already exists and is uploaded at once;
        // otherwise the upload waits for the token callback, which is only hooked up when the
        // register is an UmengRegister.
        if (!TextUtils.isEmpty(userId)) {
            LoginRequestManager.uploadDeviceToken(activity);
        } else {
            //获取推送注册器，等待token回调
            IRegister register = MMCPushAgent.getInstance().getRegister();
            if (register instanceof UmengRegister) {
                ((UmengRegister) register).setTokenCallback(userId1 -> onPushTokenReceived(register, activity, userId1));
            }
        }
    }

    private static void onPushTokenReceived(IRegister register, Activity activity, String userId1) {
        ((UmengRegister) register).setTokenCallback(null);
        LoginRequestManager.uploadDeviceToken(activity);
    }

    private static void syncLoginState(Activity activity, String ltvId) {

        // Logged in: user id and visitor id both become the login user id. Not logged in: the
        // visitor id is fetched asynchronously and stored by saveLogPickData.
        LogPickSharePreManager.getInstance().setLtvId(ltvId);
        //userId
        if (LoginMsgHandler.getInstance().isLoggedIn()) {
            String userId = LoginMsgHandler.getInstance().getUserId2();
            LogPickSharePreManager.getInstance().setUserId(userId);
            LogPickSharePreManager.getInstance().setVisitorId(userId);
        } else {
            LtvUtil.getInstance().getVisitorId(activity, userId -> saveLogPickData(userId));
        }
    }


    private static void saveLogPickData(String userId) {
        // Clearing the user id keeps a value stored during an earlier login from being reported
        // next to the visitor id.
        LogPickSharePreManager.getInstance().setUserId("");
        LogPickSharePreManager.getInstance().setVisitorId(userId);
    }


    /**
     * Public so other classes, such as ClipboardUtil, can read the message handler; null until
     * setAppConfig is called.
     */
    public AppConfig appConfig;

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private SdkPlugin() {

    }
}
