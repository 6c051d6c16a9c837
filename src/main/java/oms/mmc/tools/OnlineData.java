/*
 * Keeps one shared set of remote app parameters: a JSON object fetched over HTTP for the
 * configured app id, stored as text under the "onlineData" preference and read back key by key.
 * Synchronous reads (getParam, getObject and their aliases) only parse that stored text and fall
 * back to the caller's default. addRequest queues a key with a callback, answered when a fetch
 * finishes or at once if parameters are already in use. requestParams gates fetches with the
 * requesting and usingCache flags, fetchRemote runs the request or the cache-only shortcut, and
 * applyCachedParams drains the queue.
 */
package oms.mmc.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import oms.mmc.util.L;
import oms.mmc.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线参数功能类
 */
public class OnlineData {
    private static final String TAG = OnlineData.class.getSimpleName();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile OnlineData instance;
    /**
     * Deprecated listener stored by requestWithCallback; it gets onFinish on the cache-only path,
     * on the already-in-use path and at the end of each network request.
     */
    private OnlineDataCallback callback;
    private String host = "generalapi.example";
    private String sandboxHost = "sandbox-generalapi.example";
    /**
     * Only gates the Log.e diagnostics printed when a parameter falls back to its default.
     */
    private boolean debug = false;
    /**
     * When true the URL uses the sandbox host over plain http, and fetchRemote drops any HTTP
     * cache entry for that URL first.
     */
    private boolean sandbox = false;
    private String appId = "";
    private String mmcAppId = "";
    /**
     * 60 * 60 * 2 * 1000 = 7,200,000, two hours in milliseconds; passed to the HTTP layer as the
     * lifetime of the cached response.
     */
    private long cacheTime = 60 * 60 * 2 * 1000;

    /**
     * Allows one fetch in flight at a time. It is cleared only in onFinish or on the cache-only
     * path; calls made while it is true return without a callback, and gets queued by addRequest
     * are answered when that fetch finishes.
     */
    private volatile boolean requesting = false;
    /**
     * Set to true after a successful response or the cache-only shortcut and never reset here, so
     * later requestParams calls answer from stored parameters instead of fetching again.
     */
    private boolean usingCache = false;

    protected volatile LinkedList<OnlineDataGet> queue = new LinkedList<>();
    /**
     * Scratch list reused by applyCachedParams to collect answered gets, so they can be removed
     * after iteration ends.
     */
    private final ArrayList<OnlineDataGet> finished = new ArrayList<>();
    private Gson gson;

    /**
     * 在线参数请求回调
     */
    @Deprecated
    public interface OnlineDataCallback {
        void onFinish();
    }

    /**
     * 在线参数结果回调
     */
    public interface OnlineDataGetCallback {
        void onResult(String value);
    }

    /**
     * 参数缺失回调
     */
    public interface OnlineDataNullCallback {
        void onMissing(String key);
    }

    /**
     * Receives the key when nothing is stored or the stored text is not a JSON object; a key that
     * is merely absent from valid JSON does not reach it.
     */
    private OnlineDataNullCallback nullCallback;

    /**
     * 请求参数结果回调
     */
    public interface OnlineDataFinishCallback {
        void onResult(String json);
    }

    private OnlineData() {
    }

    /**
     * 获取单例对象
     *
     * @return OnlineData实例
     */
    public static OnlineData getInstance() {
        // Double-checked locking: the unsynchronized check keeps later calls cheap, the second
        // check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (OnlineData.class) {
                if (instance == null) {
                    instance = new OnlineData();
                }
            }
        }

        return instance;
    }

    /**
     * 设置环境
     */
    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * 设置缓存时间
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * 设置在线参数请求地址
     */
    public void setHost(String host) {
        // Null or empty hosts are ignored, so the previous host stays in effect.
        if (!TextUtils.isEmpty(host)) {
            this.host = host;
        }
    }

    /**
     * 设置调试模式
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * 设置AppId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    // Names other callers use for the members above.
    public void init(String appId) {
        setAppId(appId);
    }

    public void loadData(Context context, String appId, OnlineDataCallback callback) {
        requestWithCallback(context, appId, callback);
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Each getKey and getValue overload forwards to getParam; the Context argument is not used.
     */
    public String getKey(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public String getKey(Context context, String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public String getValue(Context context, String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    /**
     * 是否只使用缓存
     */
    public boolean isOnlyUseCache() {
        // Reads the "onlyUseCache" preference, false when unset; when true and parameters are
        // stored, fetchRemote skips the network.
        return SPUtils.getBoolean("onlyUseCache", false);
    }

    /**
     * 添加请求参数
     * 此方式为异步请求
     *
     * @param key          在线参数的KEY
     * @param defaultValue 默认值
     * @param callback     请求回调
     */
    public synchronized void addRequest(String key, String defaultValue, OnlineDataGetCallback callback) {
        // An empty app id is rejected before queueing. If a fetch is already in flight, request
        // returns early and this get waits in the queue until that fetch's onFinish drains it.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        // 缓存此次请求
        queue.add(new OnlineDataGet(key, defaultValue, callback));

        // 开始请求
        request(appId);
    }

    /**
     * 请求在线参数列表<br>
     * 此方式为异步请求, 不建议使用
     *
     * @param context  上下文
     * @param appId    AppId
     * @param callback 请求回调
     * @deprecated
     */
    @Deprecated
    public void requestWithCallback(Context context, String appId, OnlineDataCallback callback) {
        // Replaces any earlier listener; the fetch itself runs with no per-call finish callback.
        this.callback = callback;
        requestParams(appId, null);
    }

    /**
     * 获取在线参数, 此方式为同步阻塞, 请在接口回调之后调用<br>
     * 此方式返回的类型单一, 如有其他类型请使用getObject方法
     *
     * @param context      上下文
     * @param key          在线参数的KEY
     * @param defaultValue 默认值
     * @return 在线参数的值
     * @deprecated
     */
    @Deprecated
    public synchronized String getLegacyParam(Context context, String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    /**
     * 获取在线参数, 此方式为同步阻塞, 请在接口回调之后调用<br>
     * 此版本返回的类型单一, 如有其他类型请使用getObject方法
     *
     * @param key          在线参数的KEY
     * @param defaultValue 默认值
     * @return 在线参数的值
     */
    public synchronized String getParam(String key, String defaultValue) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        // The default is returned unless the stored JSON holds the key. Example: stored {"ad":1}
        // and getParam("ad", "0") gives "1", since getString converts non-string values to text.
        String value = defaultValue;
        String cached = getCachedParams();

        // 如果存在在线参数缓存
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject json = new JSONObject(cached);

                // 如果存在对应KEY
                if (json.has(key)) {
                    value = json.getString(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();

                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                }

                // 不存在对应的key值时调用
                if (nullCallback != null) {
                    nullCallback.onMissing(key);
                }
            }

        } else {
            if (debug) {
                Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
            }

            // 不存在对应缓存时调用
            if (nullCallback != null) {
                nullCallback.onMissing(key);
            }
        }

        return value;
    }

    /**
     * 请求参数
     *
     * @param appId    appId
     * @param callback 回调接口
     */
    public synchronized void requestParams(String appId, OnlineDataFinishCallback callback) {
        // Also rejects an empty app id, then stores it so the URL and the later read methods use
        // it.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        setAppId(appId);

        // 上一次参数拉取好了, 并且当前存在在线参数的缓存, 则直接回调
        if (usingCache) {
            // Answers from stored parameters without touching requesting, so this path works even
            // while another fetch is running.
            if (callback != null) {
                callback.onResult(getCachedParams());
            }
            if (this.callback != null) {
                this.callback.onFinish();
            }
            return;
        }

        // 存在正在请求中的参数请求, 排除请求
        if (requesting) {
            // A second call while a fetch runs is dropped; its callback, if any, is never called.
            return;
        }

        // 记录请求中
        requesting = true;

        fetchRemote(callback);
    }

    /**
     * 请求参数, 完成后用结果回调队列中的请求
     *
     * @param appId appId
     */
    public synchronized void request(String appId) {
        // The finish callback drains the queue under the instance lock, the same lock addRequest
        // holds while adding.
        requestParams(appId, new OnlineDataFinishCallback() {
            @Override
            public void onResult(String json) {
                synchronized (OnlineData.this) {
                    applyCachedParams(json);
                }
            }
        });
    }

    /**
     * 请求获取参数
     *
     * @param finishCallback 回调接口
     */
    private void fetchRemote(final OnlineDataFinishCallback finishCallback) {

        // Cache-only shortcut: requires the preference and non-empty stored parameters; otherwise
        // falls through to the network even when the preference is set.
        if (isOnlyUseCache() && !TextUtils.isEmpty(getCachedParams())) {
            // 记录上次已使用
            usingCache = true;

            if (finishCallback != null) finishCallback.onResult(getCachedParams());

            requesting = false;
            if (this.callback != null) {
                this.callback.onFinish();
            }
            return;
        }

        String url = buildParamUrl();

        // 调试或沙盒环境下处理此地址的请求缓存，用来测试
        if (L.debug || sandbox) {
            // With CacheMode.IF_NONE_CACHE_REQUEST a stored response within cacheTime would be
            // returned instead of a request, so removing it forces a real fetch.
            CacheManager.getInstance().remove(url);
        }

        // Casts are needed because the builder methods return the raw request type. The request is
        // retried up to 3 times and cached under the URL itself.
        GetRequest<String> request =
                (GetRequest<String>) ((GetRequest) ((GetRequest) ((GetRequest)
                        MMCHttp.get(url).retryCount(3)).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST))
                        .cacheTime(cacheTime)).cacheKey(url);

        // The mmc_appid query parameter is added only when that id is non-empty.
        if (!TextUtils.isEmpty(mmcAppId)) {
            request.params("mmc_appid", mmcAppId);
        }

        request.execute(new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                // A cached HTTP response is handled like a fresh one, so it is also written to
                // preferences and marks usingCache.
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                // On failure the queue is still answered, from whatever parameters were stored
                // before.
                if (finishCallback != null) {
                    finishCallback.onResult(getCachedParams());
                }
            }

            @Override
            public void onFinish() {
                // 回调异步观察者模式
                synchronized (OnlineData.this) {
                    // Runs after success or error; drains any gets queued since the finish
                    // callback ran, then clears requesting so a new fetch can start.
                    applyCachedParams(getCachedParams());
                    requesting = false;
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // 清除旧的在参缓存
                clearCache();

                // 存入新的在线参数列表
                String json = response.body();

                // The new body replaces the old stored parameters unchanged; it is only parsed
                // when read.
                SPUtils.putValue("onlineData", json);

                // 记录上次已使用
                usingCache = true;

                // 回调异步观察者模式
                if (finishCallback != null) {
                    // Receives the fresh body directly rather than rereading preferences.
                    finishCallback.onResult(json);
                }
            }
        });
    }

    /**
     * 用在线参数回调队列中的请求
     *
     * @param json json数据
     */
    private void applyCachedParams(String json) {
        // Each queued get starts from its own default and is answered exactly once, then removed;
        // gets with the same key are each answered.
        Iterator<OnlineDataGet> iterator = queue.iterator();

        // 清空已完成的在参
        finished.clear();

        // 遍历未完成的在参
        while (iterator.hasNext()) {
            OnlineDataGet get = iterator.next();
            String key = get.getKey();
            String value = get.getValue();

            // 如果存在在线参数缓存
            if (!TextUtils.isEmpty(json)) {
                // Parsed again per get; a parse failure only affects this get's value, the loop
                // continues.
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // 如果存在对应KEY
                    if (jsonObject.has(key)) {
                        value = jsonObject.getString(key);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    if (debug) {
                        Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                    }

                    // 不存在对应的key值时调用
                    if (nullCallback != null) {
                        nullCallback.onMissing(key);
                    }
                }

            } else {
                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
                }

                // 不存在对应缓存时调用
                if (nullCallback != null) {
                    nullCallback.onMissing(key);
                }
            }

            // 已完成的参数请求直接回调出去
            get.getCallback().onResult(value);

            // 加入至完成列表完成后移除, 防止ConcurrentModificationException
            finished.add(get);
        }

        // 移除已完成的请求
        queue.removeAll(finished);
    }

    /**
     * 获取Gson对象
     *
     * @return Gson对象
     */
    private Gson getGson() {
        // Lazily creates the one Gson instance shared by getObject calls.
        if (gson == null) {
            synchronized (this) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }

        return gson;
    }

    /**
     * 获取在线参数, 此方式为同步阻塞, 请在接口回调之后调用<br>
     * 此方式支持多数据类型, 通过Gson序列化获取实体
     *
     * @param key          在线参数的KEY
     * @param defaultValue 默认值JSON字符串
     * @param clazz        序列化实体
     * @param <T>          序列化类
     * @return 指定序列化对象
     */
    public synchronized <T> T getObject(String key, String defaultValue, Class<T> clazz) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }

        T value = null;
        try {
            // The default is converted first; if it is not valid JSON for the class, the outer
            // catch returns null without looking at stored parameters. If the stored value fails
            // conversion, the converted default is returned.
            value = getGson().fromJson(defaultValue, clazz);
            String cached = getCachedParams();

            // 如果存在在线参数缓存
            if (!TextUtils.isEmpty(cached)) {
                try {
                    JSONObject json = new JSONObject(cached);

                    // 如果存在对应KEY
                    if (json.has(key)) {
                        value = getGson().fromJson(json.getString(key), clazz);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    if (debug) {
                        Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                    }

                    // 不存在对应的key值时调用
                    if (nullCallback != null) {
                        nullCallback.onMissing(key);
                    }
                }

            } else {
                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
                }

                // 不存在对应缓存时调用
                if (nullCallback != null) {
                    nullCallback.onMissing(key);
                }
            }
        } catch (Exception e) {
            if (debug) {
                Log.e(TAG, TAG + " ===> 默认参数格式有误，无法完成序列化操作");
            }
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 清除在线参数缓存
     */
    private void clearCache() {
        // Removes only the "onlineData" preference; the HTTP response cache is untouched.
        SPUtils.removeKey("onlineData");
    }

    /**
     * 获取缓存参数列表
     *
     * @return 缓存的在线参数
     */
    private String getCachedParams() {
        // Empty string when nothing is stored, which every caller treats as no parameters.
        return SPUtils.getStringOrDefault("onlineData", "");
    }

    /**
     * 构建请求参数地址
     *
     * @return 请求参数地址
     */
    @NonNull
    private String buildParamUrl() {
        return (sandbox ? "http://" + sandboxHost : "https://" + host) + "/v2/app/parameter?appid=" + appId;
    }

    /**
     * 数据对象
     */
    static class OnlineDataGet {
        /**
         * value holds the caller's default, returned when stored parameters lack the key or cannot
         * be parsed.
         */
        protected String key;
        protected String value;
        protected OnlineDataGetCallback callback;

        /**
         * No equals override, so queue.removeAll removes this exact object, not others with the
         * same key.
         */
        public OnlineDataGet(String key, String value, OnlineDataGetCallback callback) {
            this.key = key;
            this.value = value;
            this.callback = callback;
        }

        public OnlineDataGetCallback getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }

        @NonNull
        @Override
        public String toString() {
            // Shows only the key, leaving out the default and callback.
            return "key='" + key + '\'';
        }

        public String getValue() {
            return value;
        }
    }
}
