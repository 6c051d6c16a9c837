/*
 * Runs an in-app APK update through one shared UpdateManager that is set up with chained setters.
 * Depending on installMode, startUpdate either installs a file that was already downloaded, or
 * downloads it with OkGo into the app's external files folder while showing a progress dialog or a
 * toast. In implicit mode (1) the download runs first, and its success opens the update dialog.
 * That dialog's update button then calls startUpdate, which installs the file. In modes 0 and 2
 * the dialog's update button starts the download, and success launches the installer. The
 * cancelled and downloading flags are shared between the progress dialog's cancel button and the
 * download callbacks.
 */
package oms.mmc.version.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.util.MMCUtil;

/**
 * 版本更新：弹出更新对话框，下载apk并安装，支持中途取消下载。
 */
public class UpdateManager {// 更新管理器
    /**
     * Picks the branch in startUpdate, the download callbacks and the dialogs. In mode 1 the
     * button installs a file that was downloaded beforehand. Mode 2 hides the close button, always
     * shows the progress dialog and ends the process on cancel.
     */
    private int installMode = 0;// 0弹框 1隐式 2强制更新
    /**
     * Read only when choosing the dialog button text, where 0 selects the install label.
     */
    private int updateType = 1;// 更新类型

    private String url = "";// 下载的url
    private String updateContent = "";// 更新内容
    private String title = "";// 标题
    private String apkFileName = "";// 文件名
    private String version = "";// 版本号
    /**
     * When true, startUpdate skips the download and installs the file already in the download
     * folder.
     */
    private boolean installNow = false;// 是否立即安装
    private int themeResId = 0;// 主题
    private String description = "";// 设置dialog自定义描述
    private String backgroundUrl = "";// 对话框背景图地址
    private int dialogWidth = 305;// 设置dialog自定义宽度
    private int dialogHeight = 411;// 设置dialog自定义高度
    /**
     * Set true when a download starts, and false on success, error or cancel. Read through
     * isDownloading.
     */
    private boolean downloading = false;// 是否正在下载
    /**
     * Set by the progress dialog's cancel button. The request keeps running, and onSuccess checks
     * this flag to skip the install.
     */
    private boolean cancelled = false;// 是否取消下载，强制更新关闭软件
    private UpdateDialog updateDialog;
    private ProgressDialog progressDialog;// 下载apk进度条
    /**
     * Created lazily by getInstance. Because it is static, values set through the setters stay on
     * this one object across update checks.
     */
    public static UpdateManager instance;
    private UpdateDialog.BackgroundLoadListener backgroundLoadListener;

    private UpdateManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 开启更新流程
     *
     * @param activity
     * @param silent 是否静默更新（不弹出进度条）
     */
    public void startUpdate(Context activity, boolean silent) {
        // Both branches use this folder, so the installed file is the same savePath/apkFileName
        // that downloadApk writes to.
        String savePath = getDownloadDir(activity);
        // Installs without downloading. The file should already exist, for example from the
        // implicit-mode download that opened the dialog.
        if (installMode == 1 | installNow) {
            File apkFile = new File(savePath, this.apkFileName);
            startInstall((Activity) activity, apkFile);
        } else {
            // Forced mode always shows the progress dialog, and mode 0 shows it unless silent.
            // Every other case only shows a toast.
            if (installMode == 2 || (installMode == 0 && !silent)) {
                showProgressDialog(activity);
            } else {
                Toast.makeText(activity,
                        activity.getString(R.string.update_zhengzaixiazai),
                        Toast.LENGTH_LONG).show();
            }
            downloadApk(activity, silent);
        }
    }

    /**
     * 设置对话框宽度
     *
     * @param width
     * @return
     */
    public UpdateManager setDialogWidth(int width) {
        dialogWidth = width;
        return this;
    }

    public UpdateManager setVersion(String version) {
        this.version = version;
        return this;
    }

    public UpdateManager setInstallNow(boolean installNow) {
        this.installNow = installNow;
        return this;
    }

    public UpdateManager setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
        return this;
    }

    /**
     * Returns the folder lapkl under the app's external files directory, creating it when missing.
     * Start and download both call this, so they agree on the location.
     */
    public String getDownloadDir(Context c) {
        File file = new File(c.getExternalFilesDir(null), "lapkl");
        if (!file.exists()) {//如果文件夹不存在
            file.mkdirs();//创建文件夹
        }
        return file.getAbsolutePath();
    }

    public boolean isDownloading() {
        return downloading;
    }

    public UpdateManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateManager setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     *
     * @param installMode 0弹框  1隐式  2强制更新
     * @return
     */
    public UpdateManager setInstallMode(int installMode) {
        this.installMode = installMode;
        return this;
    }

    public UpdateManager setBackgroundLoadListener(UpdateDialog.BackgroundLoadListener backgroundLoadListener) {
        this.backgroundLoadListener = backgroundLoadListener;
        return this;
    }

    /**
     * 下载apk
     *
     * @param context
     */
    public void downloadApk(final Context context, final boolean silent) {//下载apk
        // Clearing cancelled here keeps a cancel from an earlier download from blocking this
        // download's install.
        downloading = true;
        cancelled = false;
        // The request is tagged with this manager, and FileCallback saves the body as apkFileName
        // inside this folder.
        final String savePath = getDownloadDir(context);

        ((GetRequest) MMCHttp.get(url).tag(this))
                .execute(new FileCallback(savePath, apkFileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        //开始回调
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Returns before any analytics or UI work when MMCUtil.isInvalid reports
                        // the context unusable.
                        if (MMCUtil.isInvalid(context)) return;

                        MobclickAgent.onEvent(context, "mmc_update_version", "下载apk成功");
                        // A cancelled download still finishes, and its file stays on disk but is
                        // not installed.
                        if (cancelled) {
                            downloading = false;
                            return;
                        }
                        // Mode 0 changes the progress message only when the dialog was shown,
                        // meaning not silent. Mode 1 opens the update dialog instead of
                        // installing, and that dialog's button later installs through startUpdate.
                        if (installMode == 0) {//有弹窗的模式
                            if (!silent) {
                                progressDialog.setMessage(context.getString(R.string.update_xiazaiwancheng));
                            }
                            startInstall((Activity) context, new File(savePath, apkFileName));
                        } else if (installMode == 2) {//强制更新
                            progressDialog.setMessage(context.getString(R.string.update_xiazaiwancheng));
                            startInstall((Activity) context, new File(savePath, apkFileName));
                        } else if (installMode == 1) {//隐式下载模式
                            showUpdateDialog(context, silent);
                        }
                        downloading = false;
                    }

                    @Override
                    public void onError(Response<File> response) {
                        //下载失败
                        if (MMCUtil.isInvalid(context)) return;

                        // Stops the progress dialog if it is still up, so the user is not left
                        // waiting after the failure toast.
                        MobclickAgent.onEvent(context, "mmc_update_version", "下载apk失败");
                        downloading = false;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(context, context.getText(R.string.update_download_failed), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        //进度回调
                        int mProgress = (int) (progress.fraction * 100);
                        // fraction runs from 0 to 1 and is scaled and truncated to a percent, for
                        // example 0.456 gives 45, which matches setMax(100). Only the modes that
                        // may have shown the progress dialog update it.
                        if (installMode == 0) {
                            if (!silent && progressDialog != null) {
                                progressDialog.setProgress(mProgress);
                            }
                        } else if (installMode == 2) {
                            if (progressDialog != null) {
                                progressDialog.setProgress(mProgress);
                            }
                        }
                    }
                });
    }

    /**
     * 安装APK文件
     */
    private void installApk(Activity activity, File apkFile) {
        // Uses a VIEW intent with the APK MIME type so the system package installer opens the
        // file. The read-permission flag lets the installer open the Uri from MMCUtil.getUri. Any
        // exception is caught, so a failed launch returns without telling the caller.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri uri = MMCUtil.getUri(activity, apkFile);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        } catch (Exception e) {

        }
    }

    /**
     * The only install entry point, used by startUpdate and by the success callback.
     */
    private void startInstall(Activity activity, File apkFile) {//开始安装
        installApk(activity,apkFile);
    }

    public UpdateManager setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    /**
     * 设置下载链接
     *
     * @param url  下载链接
     */
    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }


    /**
     * 版本更新dialog
     *
     * @param context
     * @param silent
     */
    public void showUpdateDialog(final Context context, final boolean silent) {
        if (MMCUtil.isInvalid(context)) return;

        MobclickAgent.onEvent(context, "mmc_update_version", "弹出更新对话框");

        // In every mode except forced, saves today's date as yyyy-MM-dd under SP_DATE each time
        // the dialog is shown.
        if (installMode != 2) {
            SPUtils.put(context, "SP_DATE", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }
        // Uses the install label when mode is 1 or installNow is set, because the button then
        // installs directly, and also when updateType is 0. Otherwise it uses the update label.
        String buttonText = (installMode == 1 | installNow | updateType == 0) ? context.getString(R.string.update_lijianzhuang) : context.getString(R.string.update_lijigengxin);
        boolean showCloseButton = false;
        // Forced mode gets no close button, so updating is the only way out of the dialog.
        if (installMode != 2) {
            showCloseButton = true;// 非强制更新显示关闭按钮
        }
        // Version code, description and silent flag come from the UpdateVersion singleton, while
        // the rest comes from this manager's fields.
        UpdateDialog.Builder dialogBuilder = new UpdateDialog.Builder(context).title(title)
                .buttonText(buttonText)// 设置底部按钮的文字
                .versionCode(UpdateVersion.getInstance().getVersionCode())
                .versionDescription(UpdateVersion.getInstance().getDescription())
                .silentFlag(UpdateVersion.getInstance().getSilentFlag())
                .updateContent(updateContent)
                .showCloseButton(showCloseButton)
                .themeResId(themeResId)
                .description(description)
                .width(dialogWidth)
                .height(dialogHeight)
                .backgroundLoadListener(backgroundLoadListener)
                .setUpdateListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then re-enters startUpdate with the same silent flag,
                        // which downloads or installs according to installMode.
                        updateDialog.dismiss();
                        MobclickAgent.onEvent(context, "mmc_update_version", "点击更新");
                        startUpdate(context, silent);
                    }
                })
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateDialog.dismiss();
                        // 记录同一版本下关闭弹窗的次数
                        int version = (int) SPUtils.get(context, "SP_CLOSE_TIME", 0);
                        if (((String) SPUtils.get(context, "SP_VERSION", "")).equals(UpdateManager.this.version)) {
                            SPUtils.put(context, "SP_CLOSE_TIME", version + 1);
                        } else {
                            SPUtils.put(context, "SP_CLOSE_TIME", 1);
                            SPUtils.put(context, "SP_VERSION", UpdateManager.this.version);
                        }
                    }
                });
        // The built dialog is stored in a field so the click listeners above can dismiss it.
        updateDialog = dialogBuilder.build();
        updateDialog.show();

    }

    private void showProgressDialog(Context activity) {
        cancelled = false;
        // Each call builds a new dialog and replaces the field that the download callbacks update.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMax(100);
        // Back cannot dismiss it, so the cancel button is the only way to stop waiting. In forced
        // mode that button ends the process with System.exit(0).
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.update_zhengzaixiazai));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.update_quxiao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelled = true;// 已经取消了
                downloading = false;// 并没有在下载了
                progressDialog.dismiss();
                if (installMode == 2) {
                    System.exit(0);
                }
            }
        });
        progressDialog.show();
    }

    public UpdateManager setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        return this;
    }

    /**
     * Affects only the button label chosen in showUpdateDialog.
     */
    public UpdateManager setUpdateType(int updateType) {
        this.updateType = updateType;
        return this;
    }

    public UpdateManager setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        return this;
    }
}
