package com.velviria.talvavan.login.core;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.velviria.talvavan.login.helper.IThirdLoginListener;

/**
 * Capability flags, page navigation and login lifecycle hooks for the login screens.
 * DefaultLoginMsgClickImpl is the base implementation. Its openCancellationConfirm casts the
 * context to Activity, and its openPhoneLogin returns a result only to an Activity.
 */
public interface ILoginMsgClick {

    boolean isSupportGM();

    /**
     * 是否支持手机号短信登录
     *
     * @param context context
     */
    boolean isSupportSmsLogin(Context context);

    /**
     * 是否支持一键登录
     *
     * @param context context
     */
    boolean isSupportQuickLogin(Context context);


    /**
     * 是否支持本机号一键认证
     */
    boolean isSupportPhoneAuth(Context context);


    /**
     * 登录类型
     */
    String getLoginType();

    /**
     * 开始登录页：用于调用登录面板
     */
    void openLoginPage(Context context);

    /**
     * 开始注册页面：用于调用登录面板
     */
    void openRegisterPage(Context context);

    /**
     * 是否显示第三方登录
     *
     * @param context context
     * @return true 显示第三方登录按钮
     */
    boolean isShowThirdLogin(Context context);

    /**
     * 获取其他应用程序
     */
    ArrayMap<String, String> getOtherAppPacks(Context context);

    /**
     * 打开图片裁切页面
     *
     * @param activity    打开页面的Activity
     * @param fileUri     文件地址
     * @param requestCode requestCode
     */
    void openImageCrop(Activity activity, String fileUri, int requestCode);

    /**
     * 打开手机登录页面
     *
     * @param context     context
     * @param isOneLogin 判断从哪个页面跳转过来的
     */
    void openPhoneLogin(Context context, boolean isOneLogin, int requestCode);


    /**
     * 展示 一键登录的 dialog
     *
     * @param context context
     */
    void showQuickDialog(Context context);

    /**
     * 用户中心页面
     *
     * @param context       context
     * @param isOutShowCancel 是否显示退出
     */
    void openProfilePage(Context context, boolean isOutShowCancel);

    /**
     * 打开修改密码的面板
     */
    void openModifyPage(Context context);

    /**
     * 打开忘记密码的页面
     */
    void openForgetPage(Context context);

    /**
     * 打开邮箱忘记的页面
     */
    void openEmailForgetPage(Context context);

    /**
     * 打开一键登录界面
     */
    void openQuickLoginPage(Context context);


    /**
     * Takes an Activity, unlike most hooks here that take a Context. Both implementations shown
     * leave it empty.
     */
    void onLoginPrepare(Activity activity);

    /**
     * 登录失败
     */
    void onLoginError(Context context);

    /**
     * 验证隐私政策是否展示了
     */
    boolean isPrivacyAgreementShown(Context context);

    /**
     * 跳转到web页面
     */
    void openWebPage(Context context, String title);

    /**
     * 打开注销确认页面
     *
     * @param context                    context
     * @param sessionId                  sessionId
     * @param requestCode                requestCode
     */
    void openCancellationConfirm(Context context, String sessionId, int requestCode, CancellationConfirmAgreementFragment confirmAgreementFragment, CancellationConfirmFragment confirmFragment);

    /**
     * 打开隐私协议页面
     *
     * @param activity    上下文
     * @param requestCode 请求的code
     */
    void openPrivacyPage(Activity activity, int requestCode);

    /**
     * 打开客服
     */
    void openCustomerService(Context context);

    /**
     * 刷新登录token，结果交给 iRefresh
     */
    void refreshToken(Context context, String accessToken, String refreshToken, LoginMsgHandler.IRefresh iRefresh);

    /**
     * 自定义登录请求
     */
    void requestLogin(Context context, String phone, String loginPass, LoginMsgHandler.IRefresh callback);


    /**
     * 创建三方登录处理
     */
    IThirdLoginListener createThirdLoginListener();

    /**
     * 退出部分业务
     */
    void onLoginExit(Context context);

    /**
     * 退出所有账号
     */
    void onLogout(Context context);

    /**
     * 获取额外信息
     */
    String getExtraInfo(Context context);

    /**
     * Opens the login page (callers outside the login module use this name).
     */
    default void goLogin(Context context) {
        openLoginPage(context);
    }

    /**
     * Drops the stored session and opens the login page, for callers whose session is missing or has expired.
     */
    default void clearLoginData(Context context) {
        LoginMsgHandler.getInstance().clearLoginData(context);
        openLoginPage(context);
    }
}
