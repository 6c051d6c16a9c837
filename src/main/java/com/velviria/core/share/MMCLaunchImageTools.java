/*
 * Drives a launch promotion from stored data to the screen. loadLaunchImage asks LoadLocalNetData
 * for a LaunchData of the requested type and makes sure its image is in ImageCache, downloading it
 * with MMCHttp on a miss, then hands it to showLaunch. showLaunch starts LaunchActivity for
 * guideType 1 or shows a LaunchDialog for guideType 2, and can refuse an image already shown once,
 * tracked in default SharedPreferences. Outcomes fan out through notifyComplete and notifyFailure
 * to the callbacks map: type 1 misses report failure, while type 2 misses report completion with
 * false. The single instance also holds the message handler and the launch and dialog callbacks
 * for other classes to read back.
 */
package com.velviria.core.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.velviria.core.action.messagehandle.IMessageHandlerBiz;
import com.velviria.core.action.messagehandle.MessageHandlerImpl;
import com.velviria.core.launch.R;
import com.velviria.core.share.model.ImageCache;
import com.velviria.core.share.model.LaunchData;
import com.velviria.core.share.model.LoadLocalNetData;
import com.velviria.core.share.ui.LaunchActivity;
import com.velviria.core.share.ui.LaunchDialog;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.util.MMCUtil;

/**
 * Singleton that loads launch data, caches its image and shows it as a full-screen LaunchActivity
 * (guideType 1) or a LaunchDialog (guideType 2). Results go to every callback added with
 * addLaunchToolsCallback.
 */
public class MMCLaunchImageTools {

    /**
     * Created lazily by getInstance and never reset here, so the state below is shared by every
     * caller for the life of the process.
     */
    private static MMCLaunchImageTools instance = null;

    /**
     * Empty array used only as the monitor for the creation check in getInstance.
     */
    private static final int[] lock = {};
    /**
     * Listeners keyed by a caller-chosen string. Putting the same key again replaces the earlier
     * listener, so each key gets at most one notification per event.
     */
    private Map<String, OnLaunchToolsCallback> callbacks = new HashMap<>();

    /**
     * Set on each loadLaunchImage call and defaulted lazily by getMessageHandler. This class only
     * stores it; other code fetches it through the getter.
     */
    private IMessageHandlerBiz messageHandler;
    /**
     * This field and launchCallback are only held for other classes. Nothing in this class calls
     * them; they are set and read through their getters and setters.
     */
    private OnDialogCallback dialogCallback; //dialog的回调接口
    private OnLaunchCallback launchCallback; //guideType 为 1,闪屏广告的回调

    private MMCLaunchImageTools() {
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static MMCLaunchImageTools getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MMCLaunchImageTools();
                }
            }
        }
        return instance;
    }

    /**
     * 载入启动图
     *
     * @param activity 当前Activity
     * @param type     载入类型  1为app启动动图，2为弹窗式启动图
     */
    public void loadLaunchImage(final Activity activity, final int type, final boolean checkOnce, IMessageHandlerBiz messageHandler) {
        // A null handler is replaced by a fresh MessageHandlerImpl, so getMessageHandler returns
        // that instance afterwards.
        this.messageHandler = messageHandler == null ? new MessageHandlerImpl() : messageHandler;

        // The branches below use the requested type, while showLaunch later branches on
        // data.guideType. With no data, type 1 reports failure, type 2 reports completion with
        // false, and any other type notifies nobody.
        final LaunchData data = LoadLocalNetData.getLaunchData(activity, type);
        if (data == null) {
            if (type == 1) {
                notifyFailure(false);
            } else if (type == 2) {
                notifyComplete(false);
            }
            return;
        }

        // A cached image is shown at once. Otherwise the image is downloaded, and showLaunch runs
        // only from the success callback, after the bitmap (if any) is saved.
        ImageCache cache = new ImageCache(activity);
        if (cache.hasCache(data.imgUrl)) {
            showLaunch(activity, data, checkOnce);
        } else {
            final Request<Bitmap, ? extends Request> request = MMCHttp.get(data.imgUrl);
            request.tag("LoadLocalNetData");
            request.execute(new BitmapCallback() {
                @Override
                public void onSuccess(Response<Bitmap> response) {
                    // If the activity finished during the download, nothing is saved or shown and
                    // no callback is notified.
                    if (MMCUtil.isActivityFinished(activity)) return;
                    Bitmap img = response.body();
                    // A null body skips caching but still calls showLaunch, so the screen or
                    // dialog opens with no cached file for its URL.
                    if (img != null) {
                        ImageCache cache = new ImageCache(activity);
                        cache.saveBitmap(data.imgUrl, img);
                    }
                    showLaunch(activity, data, checkOnce);
                }

                @Override
                public void onError(Response<Bitmap> response) {
                    super.onError(response);
                    // Download errors are reported the same way as missing data: failure for type
                    // 1, completion with false for type 2.
                    if (type == 1) {
                        notifyFailure(false);
                    } else if (type == 2) {
                        notifyComplete(false);
                    }
                }
            });
        }
    }

    /**
     * Registers a callback for launch results under key, replacing any callback with that key.
     */
    public void addLaunchToolsCallback(String key, OnLaunchToolsCallback callback) {
        callbacks.put(key, callback);
    }

    /**
     * Removes the callback registered under key, so it is no longer held.
     */
    public void removeLaunchToolsCallback(String key) {
        callbacks.remove(key);
    }

    public OnLaunchCallback getLaunchCallback() {
        return launchCallback;
    }

    public void setLaunchCallback(OnLaunchCallback launchCallback) {
        this.launchCallback = launchCallback;
    }

    /**
     * 通过获得到最终的启动图
     *
     * @param activity  当前的Activity
     * @param data      最终的启动图网络数据
     * @param checkOnce 是否只会显示一次
     */
    public void showLaunch(Activity activity, LaunchData data, boolean checkOnce) {
        // Full-screen path. On success no callback is notified here; only a repeat blocked by
        // checkOnce reports failure.
        if (data.guideType == 1) { //全屏启动图
            if (checkOnce) {
                String imgUrl = data.imgUrl.replace("/", "_").replace(":", "&");
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                if (sp.getBoolean(imgUrl, false)) {
                    notifyFailure(false);
                    return;
                } else {
                    // The flag is written before the activity starts, so this image counts as
                    // shown even if the launch never appears; apply writes it in the background.
                    sp.edit().putBoolean(imgUrl, true).apply();
                }
            }

            Intent intent = new Intent(activity, LaunchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action", data.action);
            intent.putExtra("actioncontent", data.actionContent);
            intent.putExtra("img_url", data.imgUrl);
            intent.putExtra("show_time", data.showTime);
            activity.startActivity(intent);
            // The fade animations replace the default transition, and this call has to follow
            // startActivity to apply to it.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (data.guideType == 2) {

            // A finishing activity cannot host the dialog, so completion is reported with false
            // instead.
            if (activity.isFinishing()) {
                notifyComplete(false);
                return;
            }

            if (checkOnce) {
                String imgUrl = data.imgUrl.replace("/", "_").replace(":", "&");
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                if (sp.getBoolean(imgUrl, false)) {
                    notifyComplete(false);
                    return;
                } else {
                    sp.edit().putBoolean(imgUrl, true).apply();
                }
            }
            LaunchDialog lDialog = new LaunchDialog(activity, data);
            lDialog.show();
            // The dismiss listener is attached right after show. Dismissal is the only path in
            // this class that reports completion with true.
            lDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    notifyComplete(true);
                }
            });
        }
    }

    /**
     * 回调 OnDialogCallback 接口
     */
    public OnDialogCallback getDialogCallback() {
        return dialogCallback;
    }

    public void setDialogCallback(OnDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * 静默下载启动图数据
     *
     * @param activity 当前的activity
     * @param type     启动图类型： 1为动图，2为弹窗
     */
    public void downloadDefault(final Activity activity, final int type) {
        // Downloads without the show-once check and without a result listener.
        downloadLaunchData(activity, type, false, null);
    }


    /**
     * Calls onComplete on every registered callback; when none are registered, the result is
     * dropped.
     */
    public void notifyComplete(boolean hasShowDialog) {
        for (Map.Entry<String, OnLaunchToolsCallback> entry : callbacks.entrySet()) {
            entry.getValue().onComplete(hasShowDialog);
        }
    }

    /**
     * Same fan-out as notifyComplete, but it calls onFailure.
     */
    public void notifyFailure(boolean hasShowDialog) {
        for (Map.Entry<String, OnLaunchToolsCallback> entry : callbacks.entrySet()) {
            if (entry == null) {
                continue;
            }
            entry.getValue().onFailure(hasShowDialog);
        }
    }

    /**
     * 静默下载启动图数据
     *
     * @param activity 当前的activity
     * @param type     启动图样式： 1为启动图，2为弹窗样式
     * @param listener 监听下载结果
     */
    public void downloadWithListener(final Activity activity, final int type, OnDownloadLinstener listener) {
        // Same as downloadDefault, but it passes the listener through for the download result.
        downloadLaunchData(activity, type, false, listener);
    }

    /**
     * 启动图启动方法
     * activity 当前的Activity
     * type     载入类型  1为app启动动图，2为弹窗式启动图
     */
    public void launch(Activity activity, int type, IMessageHandlerBiz messageHandler) {
        // Type 2 always uses the show-once check and type 1 never does. Any other value throws
        // before anything is loaded.
        if (type == 1) {
            loadLaunchImage(activity, type, false, messageHandler);
        } else if (type == 2) {
            loadLaunchImage(activity, type, true, messageHandler);
        } else {
            throw new IllegalArgumentException("动态启动图类型只能为1或者2");
        }
    }

    /**
     * 静默下载启动图数据
     *
     * @param activity  当前的activity
     * @param type      启动图类型： 1为启动图，2为弹窗式启动图
     * @param checkOnce 是否校验使用过. true则同一个图片只会显示一次， false则每次启动都会显示
     * @param listener  监听下载结果
     */
    public void downloadLaunchData(final Activity activity, final int type, final boolean checkOnce, OnDownloadLinstener listener) {
        // All download variants end here and delegate to LoadLocalNetData.
        LoadLocalNetData.downloadLaunchData(activity, type, checkOnce, listener);
    }

    /**
     * Outcome listeners stored in callbacks. Within this class, hasShowDialog is true only after a
     * LaunchDialog is dismissed.
     */
    public interface OnLaunchToolsCallback {
        /**
         * @param hasShowDialog 是否展示过弹窗
         */
        void onComplete(boolean hasShowDialog);

        void onFailure(boolean hasShowDialog);
    }

    public interface OnLaunchCallback {
        void onShow(int guideType);

        void onClick(int guideType);

        void onClose(int guideType);
    }

    /**
     * Creates a default handler when none was set, so callers never get null.
     */
    public IMessageHandlerBiz getMessageHandler() {
        if (messageHandler == null) {
            messageHandler = new MessageHandlerImpl();
        }
        return messageHandler;
    }

    public interface OnDownloadLinstener {
        void onSuccess2();

        void onFailure();
    }

    public interface OnDialogCallback {
        void onShow(int clickCount, LaunchData data);

        void onClick(int clickCount, LaunchData data);

        void onClose(int clickCount, LaunchData data);
    }
}
