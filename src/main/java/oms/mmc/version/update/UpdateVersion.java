/*
 * Checks a server for a newer app version and hands the download, install or update dialog to
 * UpdateManager. A check starts through checkUpdate, which runs at once behind a cancelable
 * progress dialog, or through checkUpdateSilently and checkUpdateDelayed, which wait a random one
 * to five seconds and run only when the saved SP_DATE differs from today or forceUpdate is set;
 * checkVersion picks between the two. Every path reaches requestUpdate, whose asynchronous fetch
 * returns through onUpdateFetched into handleUpdateInfo; that method copies the model into this
 * singleton's fields and calls downloadApk for a new version. downloadApk configures UpdateManager
 * from those shared fields on a worker thread, then acts on the UI thread. The found-update flag
 * and the last version are kept through SPUtils, and hasNewVersion reads them back.
 */
package oms.mmc.version.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import oms.mmc.pay.OrderAsync;
import oms.mmc.pay.util.MMCPayUtil;
import oms.mmc.util.MMCUtil;
import oms.mmc.util.PackageUtil;

public class UpdateVersion {

    /**
     * Set by getInstance; fields filled by one check stay until the next check overwrites them.
     */
    public static UpdateVersion instance;
    /**
     * Upper bound on the stored SP_CLOSE_TIME count; below it, an automatic check still downloads
     * a version it has already seen.
     */
    private int closeTimeLimit = 3;
    /**
     * Passed to UpdateManager as the install mode; value 1 lets downloadApk start a direct
     * download, and it is lowered to 0 for silent or manual checks and when not on Wi-Fi.
     */
    private int guideType = 0;
    /**
     * Passed to UpdateManager as the update type; value 0 together with an installed appBundle
     * means nothing is downloaded.
     */
    private int myself = 1;
    private String appUrl = "";
    private String appContent = "";
    private String appTitle = "";
    private String appVersion = "";
    private String appBundle = "";
    private int type = 0;
    private String backgroundUrl = "";
    /**
     * Dialog size used until a check replaces it with the server's values.
     */
    private int widthDefault = 305;
    private int heightDefault = 411;
    private int versionCode;
    private int progress;
    private int silentFlag;
    private boolean autoCheck = true;
    /**
     * Created only when autoDownload is false; every dismiss call is guarded by that same
     * condition.
     */
    private ProgressDialog progressDialog;
    private UpdateDialog.BackgroundLoadListener backgroundLoadListener;

    private UpdateVersion() {
    }

    /**
     * The fallback reader is tried only when the first read gives null or an empty string.
     */
    private String getUmengChannel(Context context) {
        String channel = MMCPayUtil.readMetaData(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = MMCPayUtil.readMetaDataFallback(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    /**
     * getPackageInfo throws when the package is not installed, which makes the result false; any
     * other exception gives false too.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            installed = false;
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * Stores silent and appKey in UpdateConfig, shows the progress dialog for manual checks, then
     * starts the fetch; all later work runs in onUpdateFetched.
     */
    private void requestUpdate(final Activity activity, String appKey, String channel,
                               final boolean mustHasNewVersion, final boolean silent,
                               final boolean autoDownload, boolean forceDialog,
                               OrderAsync.OnDataCallBack<Boolean> callback) {
        if (TextUtils.isEmpty(channel)) {
            getUmengChannel(activity);
        }
        UpdateConfig.silent = silent;
        UpdateConfig.appKey = appKey;

        if (!autoDownload) {
            progressDialog = ProgressDialog.show(activity, activity.getString(R.string.update_banbengengxin), activity.getString(R.string.update_zhengzaiqingqiu));
            progressDialog.setCancelable(true);
        }

        UpdateRepository.INSTANCE.fetchUpdateInfo(activity, (UpdateInfoModel model) -> onUpdateFetched(activity, silent, autoDownload, mustHasNewVersion, forceDialog, callback, model));
    }

    /**
     * Records the result of a fetch, and only for a version that differs from the installed one,
     * and is not an already installed separate package, decides whether to call downloadApk.
     */
    private void handleUpdateInfo(Activity activity, boolean silent, boolean autoDownload, boolean mustHasNewVersion, boolean forceDialog, UpdateInfoModel model) {
        if (model == null) return;
        try {
            if (!model.isHasUpdate()) {
                // Clearing both keys makes hasNewVersion false and lets the next version found
                // count as different from SP_VERSION.
                SPUtils.put(activity, "SP_HAVE_UPDARE", false);
                SPUtils.put(activity, "SP_VERSION", "");
                if (!autoDownload) {
                    Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                }
                return;
            }

            SPUtils.put(activity, "SP_HAVE_UPDARE", true);
            myself = model.isMyself();
            guideType = model.getGuideType();
            appVersion = model.getAppVerion();
            appTitle = model.getAppTitle();
            appContent = model.getAppContent();
            appUrl = model.getAppUrl();
            appBundle = model.getAppBundle();
            type = model.getType();
            backgroundUrl = model.getBackground_url();
            widthDefault = model.getWidthWidthDefault();
            heightDefault = model.getHeightWidthDefault();
            // Java's | binds tighter than &&, so this reads (silent | !autoDownload) && guideType
            // == 1; e.g. silent false, autoDownload true, guideType 1 gives false, and mode 1 is
            // kept.
            if (silent | !autoDownload && guideType == 1) {
                guideType = 0;
            }

            // A server version equal to the installed version name counts as nothing to update.
            if (appVersion.equals(PackageUtil.getVersionName(activity))) {
                if (!autoDownload) {
                    Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                }
            } else if (myself == 0 && isAppInstalled(activity, appBundle)) {
                if (!autoDownload) {
                    Toast.makeText(activity, activity.getString(R.string.update_zuixinbanben), Toast.LENGTH_LONG).show();
                }
            } else {
                // Read before it is overwritten with this version, so a newer version than the
                // one last saved is still noticed.
                String savedVersion = (String) SPUtils.get(activity, "SP_VERSION", "");
                SPUtils.put(activity, "SP_VERSION", appVersion);
                // Defaults to 0 when never stored; e.g. saved "2.1", found "2.1": count 2 still
                // downloads, count 3 does not.
                int nowTime = (int) SPUtils.get(activity, "SP_CLOSE_TIME", 0);
                if (autoDownload) {
                    // Auto download continues while the stored SP_CLOSE_TIME count is below
                    // closeTimeLimit (3), or when the version differs from the one last saved.
                    boolean hasTime = closeTimeLimit > nowTime;
                    if (!appVersion.equals(savedVersion) | hasTime) {
                        downloadApk(activity, autoDownload, mustHasNewVersion, forceDialog);
                    }
                } else {
                    downloadApk(activity, autoDownload, mustHasNewVersion, forceDialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False when there is no active network, since getActiveNetworkInfo then returns null.
     */
    private boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns null typed as Unit to fit the Kotlin callback. A finished activity or a null model
     * skips the handling and the callback, but the progress dialog is still dismissed.
     */
    private Unit onUpdateFetched(Activity activity, boolean silent, boolean autoDownload, boolean mustHasNewVersion, boolean forceDialog, OrderAsync.OnDataCallBack callback, UpdateInfoModel model) {
        if (!MMCUtil.isActivityFinished(activity) && (model != null)) {
            handleUpdateInfo(activity, silent, autoDownload, mustHasNewVersion, forceDialog, model);
            // hasNewVersion reads the flag handleUpdateInfo has just stored, so the callback sees
            // this check's result.
            if (callback != null) {
                callback.onData(hasNewVersion(activity));
            }
        }
        if (!autoDownload) {
            progressDialog.dismiss();
        }
        return null;
    }

    /**
     * context must be an Activity, because the UI step casts it to one.
     */
    private void downloadApk(Context context, boolean autoDownload, boolean mustHasNewVersion, boolean forceDialog) {
        // Direct download mode 1 is kept only on Wi-Fi, so a mobile connection falls back to mode
        // 0.
        if (guideType == 1) {
            guideType = isWifiConnected(context) ? 1 : 0;
        }
        String savePath = UpdateManager.getInstance().getDownloadDir(context);
        //apkFileName为表示下载Apk的名称
        String apkFileName = appTitle + appVersion + ".apk";
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs off the UI thread; isApkValid checks the file already at savePath, and its
                // answer sets setInstallNow.
                UpdateManager.getInstance()
                        .setInstallMode(guideType)
                        .setUpdateType(myself)
                        .setUrl(appUrl)
                        .setTitle(appTitle)
                        .setUpdateContent(appContent)
                        .setVersion(appVersion)
                        .setApkFileName(apkFileName)
                        .setInstallNow(ApkCheckUtils.isApkValid(savePath + File.separator + apkFileName))
                        .setThemeResId(type)
                        .setBackgroundUrl(backgroundUrl)
                        .setDialogWidth(widthDefault)
                        .setDialogHeight(heightDefault)
                        .setBackgroundLoadListener(backgroundLoadListener);

                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // guideType is read from the shared field when this runs, not captured
                        // when the thread started.
                        if (!autoDownload) {
                            UpdateVersion.this.progressDialog.dismiss();
                        }
                        // The first matching branch wins; if none matches, nothing further is
                        // shown.
                        if (mustHasNewVersion) {
                            UpdateManager.getInstance().startUpdate(context, autoDownload);
                        } else if (guideType == 1 && !ApkCheckUtils.isApkValid(savePath + File.separator + apkFileName)) {
                            UpdateManager.getInstance().downloadApk(context, autoDownload);
                        } else if (forceDialog) {
                            UpdateManager.getInstance().showUpdateDialog(context, autoDownload);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Created on first call, with no locking around the check.
     */
    public static UpdateVersion getInstance() {
        if (null == instance) {
            instance = new UpdateVersion();
        }
        return instance;
    }

    /**
     * Refused with a toast while UpdateManager reports a download in progress. Its autoDownload
     * goes in as the silent argument and false as autoDownload, so the progress dialog and result
     * toasts appear.
     */
    public void checkUpdate(Activity activity, String appKey, String channel, final boolean autoDownload, final boolean forceDialog) {
        if (UpdateManager.getInstance().isDownloading()) {
            Toast.makeText(activity, activity.getString(R.string.update_zhengzaixiazai), Toast.LENGTH_LONG).show();
        } else {
            requestUpdate(activity, appKey, channel, false, autoDownload, false, forceDialog, null);
        }
    }

    /**
     * Hands its autoDownload on as the silent flag, with no callback.
     */
    public void checkUpdateSilently(Activity activity, String appKey, String channel, final boolean autoDownload, final boolean forceDialog) {
        checkUpdateDelayed(activity, appKey, autoDownload, forceDialog, null);
    }

    public int getProgress() {
        return this.progress;
    }

    public int getSilentFlag() {
        return silentFlag;
    }

    /**
     * When true, checkUpdateDelayed checks even if SP_DATE matches today; returns this for
     * chaining.
     */
    public UpdateVersion setForceUpdate(boolean forceUpdate) {
        UpdateConfig.forceUpdate = forceUpdate;
        return this;
    }

    /**
     * Reads the flag stored by the last handled check, false if no check stored one.
     */
    public boolean hasNewVersion(Context context) {
        boolean hasNewVersion = (boolean) SPUtils.get(context, "SP_HAVE_UPDARE", false);
        if (hasNewVersion) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 延迟检测更新
     */
    public void checkUpdateDelayed(final Activity activity, String appKey,
                                   final boolean silent, final boolean forceDialog,
                                   final OrderAsync.OnDataCallBack<Boolean> callback) {
        String lastSaveDate = (String) SPUtils.get(activity, "SP_DATE", "");
        // Compared as yyyy-MM-dd strings, so any stored date other than today's, including the
        // empty default, triggers a check.
        String saveCurDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if ((!lastSaveDate.equals(saveCurDate)) | UpdateConfig.forceUpdate) {
            // Math.random() lies in [0, 1), so times 5 cast to int gives 0 to 4, and plus 1 gives
            // a delay of 1 to 5 seconds.
            int delayCheckTime = (int) (Math.random() * 5) + 1;
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have finished during the delay.
                    if (!MMCUtil.isActivityFinished(activity)) {
                        requestUpdate(activity, appKey, null, false, silent, true, forceDialog, callback);
                    }
                }
            }, 1000 * delayCheckTime);
        } else {
            // Without a new check, the callback gets the flag stored by an earlier one.
            if (callback != null) {
                callback.onData(hasNewVersion(activity));
            }
        }
    }

    /**
     * Turns the automatic check made by checkVersion on or off.
     */
    public void setAutoCheck(boolean autoCheck) {
        this.autoCheck = autoCheck;
    }

    /**
     * The automatic check at start: mode 1 checks now with a progress dialog, any other mode checks
     * quietly after a short delay; showDialog also shows the update dialog. Nothing happens while
     * the automatic check is off.
     */
    public void checkVersion(Activity activity, String appKey, String channel, int mode, boolean showDialog) {
        if (!autoCheck) return;
        if (mode == 1) {
            checkUpdate(activity, appKey, channel, false, showDialog);
        } else {
            checkUpdateSilently(activity, appKey, channel, true, showDialog);
        }
    }

    /**
     * The version name of the update found by the last check.
     */
    public String getDescription() {
        return appVersion;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

}
