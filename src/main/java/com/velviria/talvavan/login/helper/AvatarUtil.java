/*
 * Lets the user change an avatar by picking camera or gallery in a dialog, asking for the matching
 * permission, then launching that source. Results come back through onActivityResult, which the
 * host activity must forward. Request 101 is the gallery and 102 the camera, and both hand a local
 * image file path to the registered crop handler with request 103. The crop result's ext_uri
 * string then reaches the IReceivedChangedImg callback. Between launch and result, the chosen
 * source lives in imageSource and the camera's target file lives in imageFile.
 */
package com.velviria.talvavan.login.helper;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;

public class AvatarUtil {
    private RequestPermissionLauncher permissionLauncher;
    private Activity activity;
    private File imageFile;
    private Uri imageUri;
    private String authority;
    private IReceivedChangedImg callback;
    /**
     * 0 means camera and 1 means gallery, taken from the dialog's item index.
     */
    private int imageSource;

    public AvatarUtil(Activity activity) {
        this.activity = activity;
        // Must match a FileProvider authority the app declares, or FileProvider.getUriForFile in
        // createImageUri cannot build a URI.
        authority = activity.getPackageName() + ".mmc.sdk.share.provider";

        // The launcher registers through ActivityResultCaller, so a plain Activity host gets no
        // launcher, and requestPermission then launches nothing.
        if (activity instanceof FragmentActivity) {
            permissionLauncher = new RequestPermissionLauncher((ActivityResultCaller) activity);
        }
    }

    private void requestPermission() {
        final String permission;
        final int msgId;
        // The camera source needs CAMERA. Any other source asks for image read access, which is
        // READ_MEDIA_IMAGES from Android 13 (TIRAMISU) and the storage permission before that.
        if (imageSource == 0) {
            msgId = R.string.talvavan_profile_change_img_permission_tip;
            permission = Manifest.permission.CAMERA;
        } else {
            msgId = R.string.talvavan_profile_change_img_permission_tip2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            } else {
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
        }

        String tip = activity.getResources().getString(msgId);
        if (permissionLauncher != null) {
            // Passes the tip text along with onPermissionGranted as the step that opens the chosen
            // source.
            permissionLauncher.launchByTip(permission, tip, this::onPermissionGranted);
        }
    }

    private Uri createImageUri(File file) {
        return FileProvider.getUriForFile(activity, authority, file);
    }

    /**
     * Declared with Kotlin's Unit type to fit the launcher's Kotlin callback, and returns null in
     * place of the Unit value.
     */
    private Unit onPermissionGranted(){
        launchImageSource();
        return null;
    }

    private void launchGalleryPicker() {
        Intent intent;
        // From TIRAMISU on, uses ACTION_PICK against the external images collection; earlier
        // versions use ACTION_GET_CONTENT filtered to images. Either way the result arrives as
        // request 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent =new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 101);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 101);
        }
    }

    private void launchCamera() {
        // Keeps both the file and its content URI before launching, because the camera app writes
        // into EXTRA_OUTPUT and returns no data; case 102 later reads imageFile.
        File file = LoginCoreUtil.createImageFile();
        Uri imageUri = createImageUri(file);
        this.imageUri = imageUri;
        imageFile = file;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, 102);
    }

    private void launchImageSource() {
        // Any value other than 0 or 1 launches nothing.
        if (imageSource == 0) {
            launchCamera();
        } else if (imageSource == 1) {
            launchGalleryPicker();
        }
    }

    public void showImageSourceDialog() {
        String[] items = activity.getResources().getStringArray(R.array.talvavan_profile_change_img_array);

        new AlertDialog.Builder(activity).setTitle(R.string.talvavan_profile_change_img_text).setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes talvavan_profile_change_img_array; only 0 and 1 lead to a launch in
                // launchImageSource.
                AvatarUtil.this.imageSource = which;
                AvatarUtil.this.requestPermission();
            }
        }).create().show();
    }

    public void setCallback(IReceivedChangedImg callback) {
        this.callback = callback;
    }

    /**
     * Unknown request codes are ignored, and a result that isn't RESULT_OK does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TipUtils instance;
        ILoginMsgClick msgClick;
        switch (requestCode) {
            case 101:
                if (Activity.RESULT_OK == resultCode) {
                    instance = TipUtils.getInstance();
                    if (data.getData() != null) {
                        InputStream inputStream = null;
                        try {
                            // The picked URI is a content URI, not a file path, so its bytes are
                            // first copied into a fresh local file that gives the cropper a real
                            // path.
                            inputStream = activity.getContentResolver().openInputStream(data.getData());
                            File file = LoginCoreUtil.createImageFile();
                            LoginCoreUtil.copyStreamToFile(inputStream, file);
                            msgClick = LoginMsgHandler.getInstance().getMsgClickListener();
                            if (msgClick != null) {
                                msgClick.openImageCrop(activity, file.getAbsolutePath(), 103);
                            }
                            // A break inside try still runs finally, so the stream is closed both
                            // on success and after FileNotFoundException.
                            break;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            instance.showToastResId(activity, R.string.talvavan_profile_change_head_noimg);
                            break;
                        } finally {
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        instance.showToastResId(activity, R.string.talvavan_profile_change_head_noimg);
                        return;
                    }
                }
                break;
            case 102:
                if(Activity.RESULT_OK == resultCode){
                    // The camera reports success only through the result code, so the file's
                    // existence confirms an image was written. Example: the user takes a photo,
                    // RESULT_OK arrives, imageFile exists, and the crop screen opens with its
                    // path.
                    if ((imageFile != null) && (imageFile.exists())) {
                        msgClick = LoginMsgHandler.getInstance().getMsgClickListener();
                        if (msgClick != null) {
                            msgClick.openImageCrop(activity, imageFile.getAbsolutePath(), 103);
                        }
                    } else {
                        TipUtils.getInstance().showToastResId(activity, R.string.talvavan_profile_change_head_noimg);
                    }
                }

                break;
            case 103:
                // The crop step returns the new image location as the string extra ext_uri.
                if(Activity.RESULT_OK == resultCode && callback != null){
                    String uri = data.getStringExtra("ext_uri");
                    callback.onImageChanged(uri);
                }

            default:
                break;
        }
    }

    public interface IReceivedChangedImg{
        void onImageChanged(String uri);
    }
}
