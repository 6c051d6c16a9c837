/*
 * Lets a WebView page's file input be filled from the camera or the gallery, and also answers web
 * database quota requests. onShowFileChooser stores the page's callback and shows a two-item
 * dialog. The camera item checks the CAMERA permission, prepares a cache file and URI, and
 * launches capture with request code 1323; the gallery item launches a GET_CONTENT image chooser
 * with code 132. Both launches go through WebViewEventCallBack, so the host must pass its activity
 * results to onFileChooserResult. The stored callbacks and cameraUri carry state from the launch
 * to that result.
 */
package oms.mmc.web;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

import oms.mmc.util.MMCUtil;

public class MMCWebChromeClient extends WebChromeClient {
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set just before the camera intent is launched and read back when code 1323 returns
     * RESULT_OK, because a capture result carries no URI of its own.
     */
    private Uri cameraUri;
    private Activity activity;
    private WebViewEventCallBack callBack;

    public MMCWebChromeClient(Activity activity, WebViewEventCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Builds the Uri[] for filePathCallback and then clears it, so each chooser request is
     * answered at most once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // For gallery results, a non-null data string replaces any ClipData list built above, so a
        // result carrying both yields one URI.
        if (resultCode == Activity.RESULT_OK && requestCode == 132) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1323) {
            results = new Uri[]{cameraUri};
        } else {
            filePathCallback.onReceiveValue(null);
        }

        // A successful gallery result with no intent still delivers null here. For example, code
        // 132 with RESULT_OK and a null intent passes because of the second condition. A failure
        // was already answered in the else branch, and results stays null there, so it is not
        // delivered twice.
        if (results != null || (resultCode == Activity.RESULT_OK && requestCode == 132)) {
            filePathCallback.onReceiveValue(results);
        }

        filePathCallback = null;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void runAndDismiss(Function0<Void> function0, DialogInterface dialog, int which) {
        function0.invoke();
        dialog.dismiss();
    }

    /**
     * Explains the camera permission and runs function0 only when the positive button is pressed;
     * the negative button just closes the dialog.
     */
    private void showPermissionDialog(Function0<Void> function0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提醒")
                .setMessage("具体功能：拍照\n权限：摄像头权限\n用途：获取用户的拍照图片，展示出来。")
                .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton("确定", (dialog, which) -> runAndDismiss(function0, dialog, which))
                .create()
                .show();
    }

    /**
     * Returning true tells the WebView that the chooser is handled here and the callback will be
     * invoked later.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        filePathCallback = callback;
        showFileChooserDialog();
        return true;
    }

    /**
     * Without a launcher callBack, nothing can start an activity, so the page is answered with
     * null at once instead of being left waiting.
     */
    protected void showFileChooserDialog() {
        if (callBack == null) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"相机", "图库"}, new DialogInterface.OnClickListener() {
            private Void requestCameraPermission() {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 110);
                return null;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The permission prompt is shown, but the current chooser request is
                        // answered with null at once, so the user must open the file input again
                        // after granting.
                        showPermissionDialog(() -> requestCameraPermission());
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                        }
                        if (uploadCallback != null) {
                            uploadCallback = null;
                        }
                        return;
                    }
                    // Uses a fixed name in the external cache dir, so each capture reuses the same
                    // file; the URI comes from MMCUtil.getFileUri.
                    File photoFile = new File(activity.getExternalCacheDir(), "output_image.jpg");
                    try {
                        if (photoFile.exists()) {
                            photoFile.delete();
                            photoFile.createNewFile();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    cameraUri = MMCUtil.getFileUri(activity, photoFile);
                    Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    callBack.startActivityForResult(intent1, 1323);
                } else {
                    Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                    intent2.addCategory(Intent.CATEGORY_OPENABLE);
                    intent2.setType("image/*");
                    callBack.startActivityForResult(Intent.createChooser(intent2, "请选择需要上传的文件"), 132);
                }

            }

        });
        // Backing out of the item list answers the pending request with null.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (uploadCallback != null) {
                    uploadCallback = null;
                }
            }
        });
        builder.show();
    }

    /**
     * Must be called from the host's activity result handling. It ignores any request codes other
     * than 132 and 1323, and does nothing when no callback is pending.
     */
    public void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 132 && requestCode != 1323) {
            return;
        }
        if (this.uploadCallback == null && this.filePathCallback == null) {
            return;
        }
        Uri result = null;
        // result is only used by the single-URI uploadCallback path; filePathCallback re-reads the
        // intent in handleFileChooserResult.
        if (data != null && resultCode == Activity.RESULT_OK) {
            result = data.getData();
        }
        if (this.filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, data);
        } else if (this.uploadCallback != null) {
            this.uploadCallback.onReceiveValue(result);
            this.uploadCallback = null;
        }
    }

    /**
     * 设置缓存
     *
     * @param url                数据库的URL location
     * @param databaseIdentifier 唯一的数据库的ID号码
     * @param currentQuota       current quota for the origin.
     * @param estimatedSize      estimated size requested by the origin to store all of its data.
     * @param totalUsedQuota     total usage of the implementation.
     * @param quotaUpdater       quota updater, given the new quota size through updateQuota.
     */
    @Override
    public void onExceededDatabaseQuota(String url,
                                        String databaseIdentifier,
                                        long currentQuota,
                                        long estimatedSize,
                                        long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        // The argument is in bytes, so the quota is fixed at 5 * 1024 * 1024 = 5242880 bytes
        // whatever the origin asks for.
        quotaUpdater.updateQuota(5 * 1024 * 1024);
    }

    /**
     * Implemented by the host, which starts the intent and later reports the result back through
     * onFileChooserResult with the same request code.
     */
    public interface WebViewEventCallBack {
        void startActivityForResult(Intent intent, int requestCode);
    }
}
