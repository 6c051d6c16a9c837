/*
 * Collects app analytics events and hands them to an uploader through one singleton controller.
 * Public calls such as track, info, infoUpdate, infoLink and autoTrack pass the event to
 * enqueueTask. That method may take a started timer out of the shared timers map, then queues a
 * TaskRunable on the two-thread pool. On the pool thread the task adds device and app fields to
 * the attributes, wraps them in a body with SDK, user and log metadata, and passes it to
 * LogUpload.addLog. Builder factories return per-event builders, and flush, sandbox and timer
 * controls delegate to LogUpload, which exists only if a Context was configured before the first
 * getInstance call.
 */
package com.velviria.lamandys.liba_datapick;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.base.UserInfoLog;
import com.velviria.lamandys.liba_datapick.base.UserLinkLog;
import com.velviria.lamandys.liba_datapick.enums.LogType;
import com.velviria.lamandys.liba_datapick.extension.EventClickLog;
import com.velviria.lamandys.liba_datapick.extension.EventCustomLog;
import com.velviria.lamandys.liba_datapick.extension.EventLoginLog;
import com.velviria.lamandys.liba_datapick.extension.EventLogoutLog;
import com.velviria.lamandys.liba_datapick.extension.EventOrderLog;
import com.velviria.lamandys.liba_datapick.extension.EventPayLog;
import com.velviria.lamandys.liba_datapick.extension.EventRegisterLog;
import com.velviria.lamandys.liba_datapick.extension.EventScanLog;
import com.velviria.lamandys.liba_datapick.setting.LogPickGlobalConfig;
import com.velviria.lamandys.liba_datapick.setting.LogPickSetting;
import com.velviria.lamandys.liba_datapick.sp.LogPickSharePreManager;
import com.velviria.lamandys.liba_datapick.utils.EventTimer;
import com.velviria.lamandys.liba_datapick.utils.LogPickUtils;
import com.velviria.lamandys.liba_datapick.utils.LogUtil;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LogPickController {

    /**
     * Filled lazily by the first task that runs, under the controller's lock.
     */
    private String imei;
    private LogUpload logUpload;
    /**
     * Cleared after the first lookup attempt, so an empty IMEI result is never retried.
     */
    private boolean imeiPending = true;
    /**
     * Sequence number written into each body as log_time_ms_increment and then incremented under
     * the controller lock; it starts at 0 for each controller instance.
     */
    private int logIncrement = 0;
    private Map<String, String> extraParams = new HashMap<>();
    private Map<String, String> pendingParams = new HashMap<>();
    /**
     * Read through isImeiDisabled by fillCommonFields to decide whether imei goes into the
     * attributes.
     */
    private boolean imeiDisabled = false;
    private boolean autoTrackEnabled = false;
    private boolean debugMode = false;
    private static volatile LogPickController instance;
    /**
     * 当前应用的AppID
     */
    private String appId = LogPickSharePreManager.getInstance().getAppId();
    /**
     * 产品线id
     */
    private String productId = LogPickSharePreManager.getInstance().getProductId();
    /**
     * 渠道标识
     */
    private String channel;

    private String appVersion;
    private String deviceId;
    private String userAgent;
    private String androidId;
    private String macAddress;
    /**
     * 以事件类型配对的事件时长集合
     */
    private final Map<String, EventTimer> timers = new HashMap<>();

    /**
     * Device and app values are read once here and reused for every event. The uploader is created
     * only when the global config already holds a Context; otherwise logUpload stays null and
     * flush, sandbox and stop calls do nothing.
     */
    private LogPickController() {
        appVersion = LogPickUtils.getAppVersion();
        //初始化默认渠道
        channel = LogPickUtils.getChannel();
        //设备ID
        deviceId = LogPickUtils.getDeviceId();
        userAgent = LogPickUtils.getUserAgent();
        androidId = LogPickUtils.getAndroidId();
        macAddress = LogPickUtils.getMacAddress();
        Context context = LogPickGlobalConfig.getInstance().getContext();
        if (context != null) {
            initLogUpload(context);
        }
    }

    private void initLogUpload(Context context) {
        logUpload = new LogUpload(context);
    }

    /**
     * Double-checked locking on the volatile field; the first caller builds the controller, which
     * also starts the uploader's periodic timer when a Context is set.
     */
    public static LogPickController getInstance() {
        if (instance == null) {
            synchronized (LogPickController.class) {
                if (instance == null) {
                    instance = new LogPickController();
                }
            }
        }
        return instance;
    }

    /**
     * Only autoTrack passes a non-null eventType. The get and remove run under one lock, so two
     * concurrent calls cannot both take the same timer. A key that was never started gives a null
     * timer and no $scan_time.
     */
    private void enqueueTask(String eventType, LogType logType, String eventName, JSONObject jsonObject, String method) {
        EventTimer timer;
        if (eventType != null) {
            synchronized (timers) {
                timer = timers.get(eventType);
                timers.remove(eventType);
            }
        } else {
            timer = null;
        }
        // The task runs later on a pool thread and writes common fields into the caller's
        // JSONObject after this method has returned.
        LogDataThreadPool.getInstance().execute(new TaskRunable(logType, eventName, jsonObject, method, timer));
    }

    /**
     * 创建扫描事件构建器
     *
     * @return 扫描事件构建器
     */
    public EventScanLog.Builder createScanEvent(String productId) {
        return new EventScanLog.Builder(productId);
    }

    /**
     * 创建登录事件构建器
     *
     * @return 登录事件构建器
     */
    public EventLoginLog.Builder createLoginEvent() {
        return new EventLoginLog.Builder();
    }

    /**
     * 跟踪自定义事件
     *
     * @param eventName  事件名称（必填）
     * @param attributes 事件属性（JSONObject类型），若无则传null
     */
    public void track(String eventName, JSONObject attributes) {
        try {
            // No timer is attached; if eventName is empty and the log type is a track type, run
            // rejects the event and only prints the error.
            enqueueTask(null, LogType.TRACK, eventName, attributes, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定Activity（保留方法，内部实现为空）
     */
    @Deprecated
    public void bindActivity(Activity activity) {


    }

    public UserInfoLog.Builder createUserInfoUpdate() {
        return new UserInfoLog.Builder(LogType.INFOUPDATE);
    }

    /**
     * The timer started here is consumed by a later autoTrack call whose eventType equals eventId.
     */
    public void beginTimedEvent(String eventId) {
        startTimer(eventId);
    }

    /**
     * 更新用户信息
     *
     * @param attributes 要更新的用户属性（JSONObject类型），若无则传null
     */
    public void infoUpdate(JSONObject attributes) {
        try {
            enqueueTask(null, LogType.INFOUPDATE, null, attributes, "infoUpdate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建自定义事件构建器
     *
     * @param eventId 事件ID
     * @return 自定义事件构建器
     */
    public EventCustomLog.Builder createCustomEvent(String eventId) {
        return new EventCustomLog.Builder(eventId);
    }

    /**
     * eventType must equal a key given to startTimer or beginTimedEvent for the timer to be
     * attached and reported as $scan_time.
     */
    public void autoTrack(String eventType, String eventName, JSONObject jsonObject) {
        try {
            enqueueTask(eventType, LogType.TRACK, eventName, jsonObject, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建注册事件构建器
     *
     * @return 注册事件构建器
     */
    public EventRegisterLog.Builder createRegisterEvent() {
        return new EventRegisterLog.Builder();
    }

    /**
     * 刷新日志（立即上传缓存中的日志）
     *
     * @param isLaunch 为true时不重置定时上传任务
     */
    public void flushLogs(boolean isLaunch) {
        // Does nothing when no Context was available at construction.
        if (logUpload == null) {
            return;
        }
        // With isLaunch false, the uploader stops and restarts its 60-second timer before sending.
        logUpload.flush(isLaunch);
    }


    /**
     * 更新用户核心信息
     *
     * @param attributes 要更新的用户属性（JSONObject类型），若无则传null
     */
    public void info(JSONObject attributes) {
        try {
            enqueueTask(null, LogType.INFO, null, attributes, "info");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建用户核心信息更新构建器
     *
     * @return 当前构建器
     */
    public UserInfoLog.Builder createInfoBuilder() {
        return new UserInfoLog.Builder(LogType.INFO);
    }

    public void setUploadEnable(boolean enable) {
        // When upload is disabled, postLogs discards each payload and clears the stored failed
        // logs instead of sending.
        LogPickSetting.getInstance().setUploadEnable(enable);
    }

    /**
     * 设置沙箱环境状态
     *
     * @param isSandbox 是否启用沙箱环境（true：启用；false：禁用）
     */
    public void setSandboxMode(boolean isSandbox) {
        // Changes the endpoint used by later posts; ignored when logUpload is null.
        if (logUpload != null) {
            logUpload.setSandbox(isSandbox);
        }
    }

    /**
     * 创建下单事件构建器
     *
     * @return 下单事件构建器
     */
    public EventOrderLog.Builder createOrderEvent() {
        return new EventOrderLog.Builder();
    }


    /**
     * 补传失败日志
     */
    public void uploadFailedLogs() {
        // Runs on the same two-thread pool as event tasks, so it may run at the same time as an
        // addLog call on the other thread.
        LogDataThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (logUpload == null) {
                    return;
                }
                logUpload.uploadFailedLogs();
            }
        });
    }


    /**
     * 开始记录指定事件的持续时间
     *
     * @param timerKey 事件标识符，用于匹配事件的开始和结束
     */
    public void startTimer(String timerKey) {
        // Starting a key that is already timing replaces the earlier timer, so measurement
        // restarts from now, in seconds.
        synchronized (timers) {
            timers.put(timerKey, new EventTimer(TimeUnit.SECONDS));
        }
    }


    /**
     * 获取额外参数映射
     *
     * @return 额外参数映射
     */
    public Map<String, String> getExtraParams() {
        // Returns the live map, not a copy, so changes made by callers affect the controller.
        return extraParams;
    }

    /**
     * 判断是否为调试模式
     *
     * @return 如果是调试模式，返回true；否则返回false
     */
    public boolean isDebugMode() {
        return debugMode;
    }


    /**
     * 判断是否禁用IMEI功能
     *
     * @return 如果禁用IMEI，返回true；否则返回false
     */
    public boolean isImeiDisabled() {
        return imeiDisabled;
    }


    /**
     * 发送设备与手机的关联映射信息
     *
     * @param linkAttributes 关联映射属性
     */
    public void infoLink(JSONObject linkAttributes) {
        try {
            enqueueTask(null, LogType.INFOLINK, null, linkAttributes, "infoLink");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建支付事件构建器
     *
     * @return 支付事件构建器
     */
    public EventPayLog.Builder createPayEvent( ) {
        return new EventPayLog.Builder();
    }

    /**
     * 停止日志上传任务
     */
    public void stopUploadTimer() {
        if (logUpload == null) {
            return;
        }
        logUpload.stopUploadTimer();
    }

    /**
     * Like autoTrack but without an event type, so no timer is consumed.
     */
    public void trackAutoEvent(String eventName, JSONObject attributes) {
        try {
            enqueueTask(null, LogType.TRACK, eventName, attributes, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建点击事件构建器
     *
     * @return 点击事件构建器
     */
    public EventClickLog.Builder createClickEvent() {
        return new EventClickLog.Builder();
    }

    /**
     * 创建登出事件构建器
     *
     * @return 登出事件构建器
     */
    public EventLogoutLog.Builder createLogoutEvent() {
        return new EventLogoutLog.Builder();
    }


    /**
     * 创建用户关联构建器
     *
     * @return 用户关联构建器
     */
    public UserLinkLog.Builder createUserLinkBuilder() {
        return new UserLinkLog.Builder();
    }

    /**
     * 日志记录任务，负责将日志对象添加到日志队列中
     */
    private class TaskRunable implements Runnable {

        private LogType logType;
        private String eventName;
        /**
         * Replaced by a new JSONObject in run when null, so fillCommonFields always has an object
         * to write into.
         */
        private JSONObject attributes;
        private String method;
        /**
         * The timer removed from timers when the task was queued, or null.
         */
        final EventTimer timer;

        /**
         * 构造函数
         *
         * @param logType    日志类型
         * @param eventName  事件名称
         * @param attributes 事件属性
         * @param method     执行方法
         * @param timer      事件计时器
         */
        TaskRunable(LogType logType, String eventName, JSONObject attributes, String method, EventTimer timer) {
            this.logType = logType;
            this.eventName = eventName;
            this.attributes = attributes;
            this.method = method;
            this.timer = timer;
        }

        /**
         * 添加公共字段
         *
         * @throws Exception 异常
         */
        private void fillCommonFields(JSONObject attr, EventTimer timer) throws Exception {
            // A duration of zero or less leaves $scan_time out; otherwise it is stored as text,
            // for example a duration of 3.0 becomes "3.0".
            if (timer != null) {
                Double scanTime = timer.getDuration();
                if (scanTime > 0.0) {
                    attr.put("$scan_time", String.valueOf(scanTime));
                }
            }
            attr.put("product_id", productId);
            attr.put("$app_version", appVersion);
            attr.put("$useragent", userAgent);
            attr.put("$sys", "ANDROID");
            attr.put("$sys_version", Build.VERSION.RELEASE);
            attr.put("$network", LogPickUtils.getNetworkType());
            attr.put("$equipment_brand", Build.BRAND);
            attr.put("$equipment_code", Build.PRODUCT);
            // A null or empty channel is sent as an empty string rather than left out.
            attr.put("$channel", TextUtils.isEmpty(channel) ? "" : channel);
            attr.put("$phone_operator", LogPickUtils.getPhoneOperator());

            // The getter is called on the singleton, which is the instance that owns this task.
            if (!LogPickController.getInstance().isImeiDisabled()) {
                // imei may still be null if the lookup failed; JSONObject.put with a null value
                // removes the key instead of storing it. The same applies to android_id and mac.
                attr.put("imei", imei);
            }
            attr.put("android_id", androidId);
            attr.put("mac", macAddress);
            attr.put("$equipment_id", LogPickUtils.getDeviceId());
            attr.put("$phone", "");

            attr.put("$sku_good_id", "");
        }

        /**
         * 运行任务
         */
        @Override
        public void run() {
            try {
                // 检查日志类型和事件名称是否为空
                if (logType.isTrack() && TextUtils.isEmpty(eventName)) {
                    // Thrown inside the try, so the event is dropped and only the stack trace is
                    // printed.
                    throw new InvalidParameterException("eventName:事件名不能为空");
                }
                // The controller lock lets only one pool thread perform the IMEI lookup.
                synchronized (LogPickController.this) {
                    if (TextUtils.isEmpty(imei) && imeiPending) {
                        imei = LogPickUtils.getImei();
                        imeiPending = false;
                    }
                }

                // 属性为空时创建
                if (attributes == null) {
                    // A null attributes argument is replaced here, so every body still carries the
                    // common fields.
                    attributes = new JSONObject();
                }
                // Common fields overwrite caller values under the same keys, such as product_id or
                // $channel.
                fillCommonFields(attributes, timer);
                JSONObject body = new JSONObject();
                JSONObject sdk = new JSONObject();
                // User id priority is a non-empty $app_userid attribute, then the stored user id,
                // then the device id. A non-empty $app_userid is also saved, so with an empty
                // store and $app_userid "u1", this event and later ones without the attribute use
                // "u1".
                String userId = LogPickSharePreManager.getInstance().getUserId();
                if (TextUtils.isEmpty(userId)) {
                    userId = deviceId;
                }
                if (!TextUtils.isEmpty(attributes.optString("$app_userid", ""))) {
                    userId = attributes.optString("$app_userid", userId);
                    LogPickSharePreManager.getInstance().setUserId(userId);
                }
                // For info types, $push_brand is set to empty unless $token_phone is present. With
                // a token and no brand, the lowercased device brand is used, so a BRAND of "ABC"
                // becomes "abc".
                if (logType.isInfo() || logType.isInfo_update()) {
                    if (!TextUtils.isEmpty(attributes.optString("$token_phone", ""))) {
                        if (TextUtils.isEmpty(attributes.optString("$push_brand", ""))) {
                            attributes.put("$push_brand", Build.BRAND.toLowerCase());
                        }
                    } else {
                        attributes.put("$push_brand", "");
                    }
                }
                sdk.put("sdk_id", "android");
                //sdk_version 版本
                sdk.put("sdk_version", "1.3.0");
                //sdk_method 方法
                sdk.put("sdk_method", method);
                //sdk信息
                body.put("sdk", sdk);
                //app_id appID
                body.put("app_id", appId);
                //user_center_id 用户中心Id
                body.put("user_center_id", LogPickSharePreManager.getInstance().getUserCenterId());

                body.put("product_id", LogPickSharePreManager.getInstance().getUserProductId());
                //用户登录id
                body.put("user_id", userId);
                //日志类型
                body.put("log_type", logType.getLogType());
                //日志时间
                body.put("log_time", String.valueOf(System.currentTimeMillis() / 1000));
                body.put("target_type", "$equipment_id");
                //日志版本
                body.put("log_version", "3.0");
                //日志ID
                body.put("log_id", UUID.randomUUID().toString().replaceAll("-", ""));
                // Read from a separate clock call than log_time's seconds, so the two values can
                // fall on different sides of a second boundary.
                body.put("log_time_ms", System.currentTimeMillis());
                // Reading and incrementing under one lock means concurrent tasks never get the
                // same number.
                synchronized (LogPickController.this) {
                    body.put("log_time_ms_increment", logIncrement);
                    logIncrement++;
                }
                // 如果是跟踪事件，添加事件ID
                if (logType.isTrack()) {
                    // Track logs carry the event name as event_id; other types have no event_id.
                    body.put("event_id", eventName);
                }
                // 如果是信息链接，添加原ID和目标ID
                if (logType.isInfo_link()) {
                    // Link logs send no attr; original_id is the device id and target_id is empty.
                    body.put("original_id", deviceId);
                    body.put("link_type", "equipment_id->phone");
                    body.put("target_id", "");
                } else {
                    // 否则添加属性
                    body.put("attr", attributes);
                }
                // May trigger an immediate flush on this pool thread once ten logs are pending.
                logUpload.addLog(body);
                LogUtil.logJson("日志收集:" + eventName, body.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
