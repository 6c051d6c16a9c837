/*
 * Buffers collected log bodies in memory and in a cached preference string, then sends them in
 * batches as encrypted text by HTTP POST. addLog appends each body to pendingLogs and to the
 * cached string, and calls flush once ten are pending. A single-thread scheduler also calls flush
 * every 60 seconds. flush joins the pending logs as newline-separated JSON, puts any stored failed
 * logs in front and posts the result. On error the payload becomes the stored failed logs unless
 * it is too long; on success the failed logs and the cached string are both cleared.
 */
package com.velviria.lamandys.liba_datapick;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velviria.lamandys.liba_datapick.setting.LogPickSetting;
import com.velviria.lamandys.liba_datapick.sp.LogCachePreManager;
import com.velviria.lamandys.liba_datapick.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oms.mmc.util.MMCAES;

import org.json.JSONObject;

/**
 * describe：日志上传
 */
class LogUpload {

    /**
     * A CopyOnWriteArrayList, so flush can copy and remove entries while addLog on another thread
     * appends.
     */
    private List<JSONObject> pendingLogs;
    /**
     * 上传定时器线程池
     */
    private ScheduledExecutorService uploadScheduler;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 沙箱环境
     */
    private boolean sandbox;
    /**
     * Set only by uploadFailedLogs; once true, every later flush also clears the cached log
     * string.
     */
    private boolean cacheDirty = false;
    /**
     * Serializes addLog calls, including any flush they trigger.
     */
    private Lock lock = new ReentrantLock();

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    LogUpload(Context context) {
        this.context = context;
        pendingLogs = new CopyOnWriteArrayList<>();
        // The first periodic flush runs 60 seconds after construction.
        startUploadTimer();
    }




    /**
     * 上传日志
     *
     * @param logData 日志数据
     * @param isLaunch 为true时不重置定时上传任务
     */
    private void uploadLogs(String logData, boolean isLaunch) {
        // Count-triggered and manual flushes pass false and restart the 60-second period; the
        // scheduled flush passes true.
        if (!isLaunch) {
            //取消并重新启动定时任务
            resetUploadTimer();
        }

        // Failed logs come first, then this batch; if both are empty, nothing is sent.
        String data = LogCachePreManager.getInstance().getFailedLogs() + logData;
        //无日志上传，直接返回
        if (TextUtils.isEmpty(data)){
            return;
        } else {
            postLogs(data);
        }
    }

    /**
     * 重置上传定时器
     */
    private void resetUploadTimer() {
        // Replaces the scheduler once it has been shut down. The 60 s period
        // then restarts from now.
        stopUploadTimer();
    // stopUploadTimer always shuts down a non-null scheduler, so the checks below are true
    // whenever one existed.
    LogUtil.log("日志收集", "收到消息，定时任务取消");
        if (uploadScheduler != null && uploadScheduler.isShutdown()) {
            LogUtil.log("日志收集","定时任务已经停止");
        }
        // A null scheduler is left null, so in that case the timer is not restarted.
        if (uploadScheduler != null && uploadScheduler.isShutdown()) {
            uploadScheduler = null;
            startUploadTimer();
    LogUtil.log("日志收集", "定时任务重新启动");

        }
    }



    /**
     * 发送日志请求
     *
     * @param logs 日志数据
     */
    private void postLogs(final String logs) {
        // With upload disabled, the payload is dropped and the stored failed logs are cleared too,
        // so none of it is retried.
        if (!LogPickSetting.getInstance().isUploadEnabled()) {
            LogCachePreManager.getInstance().clearFailedLogs();
            return;
        }
        LogUtil.log("日志收集","数据采集: 请求上传接口:" + getUploadUrl());
        // The whole payload string is encrypted and sent as the request body.
        PostRequest request = MMCHttp.post(getUploadUrl()).upString(MMCAES.encrypt(logs));

        ((PostRequest) request.cacheMode(CacheMode.NO_CACHE)).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                LogUtil.log("日志收集","数据采集: 上传失败！原因：" + response.getException().getMessage());
                int length = logs.length();
                // Integer division puts the cutoff at 1,049,600 characters: 1,049,599 gives 1024
                // and is saved, 1,049,600 gives 1025 and the store is emptied. Length counts
                // chars, not bytes.
                if (length / 1024 > 1024) {
                    //数据超1M,清除失败日志
                    LogUtil.log("日志收集","数据采集: 上传失败：--->清除");
                    LogCachePreManager.getInstance().saveFailedLogs("");
                } else {
                    //未发送成功，缓存日志
                    LogUtil.log("日志收集","数据采集: 上传失败：--->" + length);
                    // Replaces the store rather than appending, because the payload already
                    // contained the earlier failed logs.
                    LogCachePreManager.getInstance().saveFailedLogs(logs);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.log("日志收集","上传成功:\n" + logs);
                // Success empties both the failed-log store and the cached string written by
                // addLog.
                LogCachePreManager.getInstance().clearFailedLogs();
                LogCachePreManager.getInstance().clearCachedLogs();
            }
        });
    }

    /**
     * 获取上传URL
     *
     * @return 上传URL
     */
    private String getUploadUrl() {
        // 根据sandbox标志选择上传URL
        if (sandbox) {
            // 沙箱环境的上传URL
            return "https://sandbox-sdklog-v2.log-service.example/";
        } else {
            // 生产环境的上传URL
            return "https://sdk-log-v2.log-service.example/";
        }
    }

    /**
     * 开始定时任务更新
     */
    private void startUploadTimer() {
        // An existing scheduler is reused, so a shut-down one must be nulled first, as
        // resetUploadTimer does, because scheduling on it would be rejected.
        if (uploadScheduler == null) {
            uploadScheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // The first run is 60 seconds from now, then one every 60 seconds.
        uploadScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                //定时任务 处理日志上传任务
                LogUtil.log("日志收集", "定时上传");
                // Passes true so that this run does not stop and replace the scheduler it runs on.
                flush(true);
            }
        }, 60, 60, TimeUnit.SECONDS);

    }
    /**
     * 添加要上传的日志
     *
     * @param logData 日志数据
     */
    void addLog(JSONObject logData) {

        // Shown in the debug line as the cached string's length before this log is added.
        int length = 0;
        try {
            // Any failure, including one from flush, empties the cached string; a log already
            // added stays in pendingLogs.
            lock.lock();
            //内存中添加日志
            pendingLogs.add(logData);
            //缓存中，直接添加日志
            String cacheLog = LogCachePreManager.getInstance().getCachedLogs();
            length = cacheLog.length();
            // Past 50,000 characters the cached copy is discarded before appending, so after
            // 50,001 it holds only a newline and this log.
            if (length > 50000) {
                LogCachePreManager.getInstance().clearCachedLogs();
                cacheLog = "";
            }
            // Each entry is prefixed with a newline, so the cached string starts with one.
            String saveLog = cacheLog + "\n" + logData.toString();
            //更新日志
            LogCachePreManager.getInstance().saveCachedLogs(saveLog);
            LogUtil.debug("测试:线程" + Thread.currentThread().getName() + "----length:" + length + "---listSize:" + pendingLogs.size());
            // The count includes the log just added, and flush runs on this thread while it still
            // holds the lock.
            if (isBatchFull()) {
                // 达到发送数量，立即上传
                flush(false);
            }
        } catch (Exception e) {
             //异常时清除缓存
             LogCachePreManager.getInstance().clearCachedLogs();
        }finally {
            lock.unlock();
        }



    }

    /**
     * 检查是否达到批量大小
     *
     * @return 是否达到批量大小
     */
    private boolean isBatchFull() {
        // True at ten or more pending logs.
        return pendingLogs.size() >= 10;
    }


    /**
     * 停止上传定时器
     */
    void stopUploadTimer() {
        // Waits up to two seconds for a running flush, then interrupts it; every exception is
        // swallowed.
        try {
            if (uploadScheduler != null) {
                uploadScheduler.shutdown();
                try {
                    if (!uploadScheduler.awaitTermination(2, TimeUnit.SECONDS)) {
                        uploadScheduler.shutdownNow();
                    }
                } catch (Exception e) {
                    uploadScheduler.shutdownNow();
                }
            }
        } catch (Exception exception) {

        }
    }


    /**
     * 立即刷新待发送的日志
     *
     * @param isLaunch 为true时不重置定时上传任务
     */
    public void flush(boolean isLaunch) {
        StringBuilder batch = new StringBuilder();
        // The snapshot and removeAll mean logs appended during the loop stay pending for the next
        // flush.
        List<JSONObject> sent = new ArrayList<>(pendingLogs);
        for (JSONObject log : sent) {
            batch.append(log.toString());
            // Every log is followed by a newline, so two logs A and B give A, a newline, B, a
            // newline.
            batch.append("\n");
        }
        pendingLogs.removeAll(sent);
        // True only after uploadFailedLogs has run.
        if (cacheDirty) {
            LogCachePreManager.getInstance().clearCachedLogs();
            LogUtil.debug("测试:清除缓存");
        }
        uploadLogs(batch.toString(), isLaunch);
    }

    /**
     * 设置沙箱标志
     *
     * @param sandbox 是否为沙箱环境
     */
    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * 处理失败日志上传任务
     */
    public void uploadFailedLogs() {
        // Sends the stored failed logs and the whole cached string in one post. Memory and cache
        // are emptied first so those entries are not sent again by flush.
        try {
            //日志文件
            String logFail = LogCachePreManager.getInstance().getFailedLogs();

            //本次全部文件
            String logCache = LogCachePreManager.getInstance().getCachedLogs();
            // From now on, each flush also clears the cached string.
            cacheDirty = true;
            pendingLogs.clear();
            LogCachePreManager.getInstance().clearCachedLogs();
    LogUtil.log("日志收集", "上传失败日志:\n" + logFail);
    LogUtil.log("日志收集", "缓存日志:\n" + logCache);

            // Failed logs go first, then cached ones; an empty total sends nothing, and a failed
            // post saves the total as failed logs.
            String logs = logFail + logCache;
            if (TextUtils.isEmpty(logs)){
                return;
            }
            postLogs(logs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
