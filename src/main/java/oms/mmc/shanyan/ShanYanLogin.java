/*
 * Runs one-tap phone-number login through the SDK's OneKeyLoginManager, then trades the carrier
 * token for a server access token. Callers configure the process-wide instance with chained
 * setters (appId, optional UI config, custom-view and privacy callbacks) and then call login.
 * login installs either the caller's theme or a default one, registers the listeners and opens the
 * auth page. A one-key result of 1000 sends its token to the API host's /auth/user/one/sy
 * endpoint, and the returned access_token reaches OnLoginCallback.onSuccess. Every failure path
 * ends in onError plus a fail analytics event, and PayRequest.isSandbox() chooses both the host
 * and the URL scheme.
 */
package oms.mmc.shanyan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.talvavan.pay.http.PayRequest;
import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpErrorUtil;

import oms.mmc.tools.Umeng;
import oms.mmc.util.L;
import oms.mmc.util.LtvUtil;
import oms.mmc.util.PackageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：闪验一键登录
 */
public class ShanYanLogin {
    /**
     * getApiHost picks one of these two hosts on each call, so the sandbox switch takes effect
     * without rebuilding anything.
     */
    private static String sandboxHost = "sandbox-api.example";
    private static String apiHost = "api.example";

    /**
     * 统计事件
     */
    private final String requestEvent = "shanyan_request";
    /**
     * Event names sent through Umeng.onEvent: requestEvent once per login call, then success or
     * fail, each with a detail string.
     */
    private final String successEvent = "shanyan_request_success";
    private final String failEvent = "shanyan_request_fail";

    /**
     * Must be set before the token exchange; if it is null or empty, fetchAccessToken reports an
     * error without sending a request.
     */
    private String appId;
    /**
     * Zero counts as unset: buildUiConfig swaps it for a default colour, so a fully transparent
     * black (0) cannot be kept.
     */
    private int numberColor = 0;
    private int buttonTextColor = 0;
    private int otherLoginTextColor = 0;

    /**
     * appIcon, closeDrawable and loginButtonBackground are filled on the first default build from
     * that activity's resources and reused by later builds.
     */
    private Drawable appIcon;
    private Drawable logoDrawable;
    private Drawable closeDrawable;
    private Drawable loginButtonBackground;

    /**
     * When non-null, login uses this config as is and skips buildUiConfig.
     */
    private ShanYanUIConfig uiConfig;
    /**
     * Passed to addCustomView when the default UI is built, so it must be set before login to take
     * effect.
     */
    private ShanYanCustomInterface customInterface;
    /**
     * Read only when the delayed privacy-action runnable runs, so a value set after login still
     * applies.
     */
    private OnPrivacyContentClickCallback privacyClickCallback;


    private ShanYanLogin() {
    }

    public static ShanYanLogin getInstance() {
        return SingletonInstance.getInstance();
    }

    /**
     * Holder idiom: the JVM creates the instance once, when this class is first initialised by
     * getInstance.
     */
    private static class SingletonInstance {
        private final static ShanYanLogin instance = new ShanYanLogin();

        static ShanYanLogin getInstance() {
            return instance;
        }
    }


    /**
     * 设置自定义控件的回调
     */
    public ShanYanLogin setCustomInterface(ShanYanCustomInterface customInterface) {
        this.customInterface = customInterface;
        return this;
    }


    /**
     * 设置隐私协议点击回调
     */
    public ShanYanLogin setPrivacyClickCallback(OnPrivacyContentClickCallback privacyClick) {
        privacyClickCallback = privacyClick;
        return this;
    }


    /**
     * 获取隐私协议点击回调
     */
    static ShanYanLogin.OnPrivacyContentClickCallback getPrivacyClickCallback(ShanYanLogin login) {
        // Static accessor used by the action listener to read the current callback at run time.
        return login.privacyClickCallback;
    }

    /**
     * 预取号码
     */
    public void prefetchPhone() {
        // Only logs the status code and result; login does not depend on this prefetch.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(final int i, String result) {
                L.d("闪验预选号：" + result + "--" + i);
            }
        });
    }

    /**
     * 设置APPID
     */
    public ShanYanLogin setAppId(String appID) {
        this.appId = appID;
        return this;
    }


    /**
     * 构建UI配置
     */
    private ShanYanUIConfig.Builder buildUiConfig(Activity activity) {
        // Each default is assigned only while its field is null or zero, so values cached on the
        // singleton survive across builds.
        if (closeDrawable == null) {
            closeDrawable = ContextCompat.getDrawable(activity, R.drawable.shanyan_close);
        }
        if (loginButtonBackground == null) {
            loginButtonBackground = ContextCompat.getDrawable(activity, R.drawable.shanyan_login_btn_bg);
        }
        if (appIcon == null) {
            appIcon = PackageUtil.getAppIcon(activity);
        }
        if (numberColor == 0) {
            numberColor = Color.parseColor("#000000");
        }
        if (buttonTextColor == 0) {
            buttonTextColor = Color.parseColor("#FFFFFF");
        }
        if (otherLoginTextColor == 0) {
            otherLoginTextColor = Color.parseColor("#000000");
        }
        String appName = PackageUtil.getAppName(activity);
        // isEmpty also covers null, which keeps the word "null" out of the privacy sentence built
        // below.
        if (TextUtils.isEmpty(appName)) {
            appName = "";
        }

        // Extra "other login" text placed below the main button: its top margin is 400 dp
        // converted to pixels, its padding of 30 is in raw pixels, and its text size is 14 sp.
        TextView textView = new TextView(activity);
        textView.setText("其他方式登录");
        textView.setTextColor(otherLoginTextColor);
        textView.setPadding(0, 30, 0, 30);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dpToPx(activity, 400), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);
        // Returns the builder unbuilt, and login calls build(); the privacy text embeds appName,
        // and the remaining offsets and sizes go to the SDK unchanged.
        return new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(Color.parseColor("#000000"))
                .setNavReturnImgPath(closeDrawable)
                .setNavReturnImgHidden(false)
                .li1(logoDrawable)
                .iiLlLillI(10)
                .setLogoImgPath(appIcon)
                .setLogoWidth(90)
                .setLogoHeight(90)
                .setLogoOffsetY(70)
                .setLogoHidden(false)
                .setNumberColor(numberColor)
                .setNumFieldOffsetY(200)
                .setNumberSize(20)
                .setLogBtnText("    本机号码一键登录    ")
                .setLogBtnTextColor(buttonTextColor)
                .setLogBtnImgPath(loginButtonBackground)
                .setLogBtnOffsetY(330)
                .setLogBtnTextSize(18)
                .setLogBtnHeight(45)
                .addCustomView(textView, false, false, customInterface)
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#4876FF"))
                .setPrivacyOffsetBottomY(30)
                .setPrivacyState(false)
                .l丨LL1(false)
                .setPrivacyText("同意", "和", "、", "、", "并授权 " + appName + " 获取本机号码")
                .setSloganTextColor(Color.parseColor("#000000"))
                .setSloganOffsetY(245)
                .l11I(true);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive input, e.g. 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
     */
    private int dpToPx(Context context, float valueInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (valueInDp * displayMetrics.density + 0.5f);
    }

    /**
     * 构建URL
     */
    public static String buildUrl(String path, String host) {
        String pre = "http://";
        if (!PayRequest.isSandbox()) {
            pre = "https://";
        }
        String url = pre + host + path;
        return url;
    }

    public static String buildApiUrl(String path) {
        return buildUrl(path, getApiHost());
    }

    public static String getApiHost() {
        return PayRequest.isSandbox() ? sandboxHost : apiHost;
    }

    /**
     * The theme must be set before registerListeners opens the auth page; the request event is
     * logged right after the page opens, whatever the outcome.
     */
    public void login(Activity activity, OnLoginCallback callback) {
        if (uiConfig == null) {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(buildUiConfig(activity).build());
        } else {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig);
        }
        registerListeners(activity, callback);
        Umeng.onEvent(activity, requestEvent);
    }


    /**
     * Passing null returns login to the default UI built by buildUiConfig.
     */
    public ShanYanLogin setUiConfig(ShanYanUIConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    private void registerListeners(final Activity activity, final OnLoginCallback callback) {
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int action, final int code, final String text) {
                // Only action 1 is forwarded. The Handler binds to the calling thread's looper,
                // and after 200 ms the callback is fetched again and null-checked.
                if (action == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getPrivacyClickCallback(ShanYanLogin.this) != null) {
                                getPrivacyClickCallback(ShanYanLogin.this).onClick(code, text);
                            }
                        }
                    }, 200);
                }
            }
        });
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                L.d(code + "---" + result);
                // 1000 is the only success code for opening the page; any other code reports a
                // generic error and logs the raw result.
                if (code != 1000) {
                    callback.onError("手机号获取失败");
                    Umeng.onEvent(activity, failEvent, result);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // On 1000 the token is read from the result's "token" field; optString gives ""
                // when it is absent, and that empty token is still sent. Invalid JSON falls into
                // the catch.
                if (code == 1000) {
                    try {
                        Umeng.onEvent(activity, successEvent, "成功拿到手机号");
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        loginWithToken(ShanYanLogin.this, activity, token, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError("手机号获取失败");
                        Umeng.onEvent(activity, failEvent, result);
                    }
                } else {
                    Umeng.onEvent(activity, failEvent, result);
                    // Debug builds pass the raw SDK result to the caller, while other builds get a
                    // generic message.
                    if (L.debug) {
                        callback.onError(result);
                    } else {
                        callback.onError("手机号获取失败");
                    }
                }
            }
        });
    }

    /**
     * Static bridge that lets the listener reach the instance method.
     */
    static void loginWithToken(final ShanYanLogin shanyanLogin, Activity activity, String token, OnLoginCallback callback) {
        shanyanLogin.fetchAccessToken(activity, token, callback);
    }

    private void fetchAccessToken(final Activity activity, String token, final OnLoginCallback callback) {
        // With no appId, the request is not sent and the caller gets an error.
        if (TextUtils.isEmpty(appId)) {
            L.e("---请配置appid");
            callback.onError("获取手机信息出错");
            return;
        }
        PostRequest request = MMCHttp.post(ShanYanLogin.buildApiUrl("/auth/user/one/sy"));
        // Headers are built from the same host and path as the URL, plus the request's own method
        // name, so all three must stay in sync.
        request.headers(PayRequest.buildHeaders(getApiHost(), request.getMethod().toString(), "/auth/user/one/sy"));
        request.params("appId", appId);
        request.params("accessToken", token);
        request.params("flag", "v2");
        // visitor_id and product_id are sent only when non-empty; each getter is called twice.
        if (!TextUtils.isEmpty(LtvUtil.getInstance().getVisitorId(activity))) {
            request.params("visitor_id", LtvUtil.getInstance().getVisitorId(activity));
        }

        if (!TextUtils.isEmpty(LtvUtil.getInstance().getProductId(activity))) {
            request.params("product_id", LtvUtil.getInstance().getProductId(activity));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // "data" is read as a string and parsed again. An object gives its JSON text,
                    // e.g. {"data":{"access_token":"x"}} yields "x". A missing "data" gives "",
                    // which throws JSONException and leads to the error path.
                    JSONObject json = new JSONObject(response.body());
                    JSONObject data = new JSONObject(json.optString("data"));
                    String accessToken = data.optString("access_token");
                    if (TextUtils.isEmpty(accessToken)) {
                        callback.onError("获取手机信息出错");
                        Umeng.onEvent(activity, failEvent, "获取token出错");
                    } else {
                        // rawData is the full response body, not only the data object.
                        callback.onSuccess(accessToken, response.body());
                        Umeng.onEvent(activity, successEvent, "成功拿到token，登录成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError("获取手机信息出错");
                    Umeng.onEvent(activity, failEvent, "获取token出错");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The same message from HttpErrorUtil goes to both the analytics event and the
                // caller.
                Umeng.onEvent(activity, failEvent, HttpErrorUtil.getErrorInfo(response).getMsg());
                callback.onError(HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });
    }


    /**
     * 登录回调接口
     */
    public interface OnLoginCallback {
        /**
         * 得到登录access_token
         *
         * @param accessToken 服务器返回的access_token
         * @param rawData     服务器返回的完整信息
         */
        void onSuccess(String accessToken, String rawData);

        /**
         * 获取错误
         *
         * @param errorInfo info
         */
        void onError(String errorInfo);
    }


    /**
     * Receives the SDK's code and text for action 1, 200 ms after the action fires.
     */
    public interface OnPrivacyContentClickCallback {
        void onClick(int code, String text);
    }
}
