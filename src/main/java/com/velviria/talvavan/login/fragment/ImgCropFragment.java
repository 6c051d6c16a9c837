/*
 * Shows an image file, whose path comes in the "ext_uri" argument, in a crop view where the user
 * can rotate it in 90-degree steps and confirm. On confirm, the cropped bitmap is saved through
 * LoginCoreUtil.saveBitmap, and its path goes back to the calling activity under the same
 * "ext_uri" key with RESULT_OK before the activity finishes.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.view.crop.CropImageView;

import java.io.File;

/**
 * 图片裁剪
 */
public class ImgCropFragment extends BaseLoginFragment implements View.OnClickListener {

    protected CropImageView cropView;
    protected Button rotateButton;
    protected Button doneButton;

    /**
     * Set only when a non-empty path argument is present.
     */
    protected File imageFile;


    protected void setCropTitle() {
        getTitleBar().setTitle(R.string.talvavan_profile_change_img_text);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_crop_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCropTitle();
        cropView = view.findViewById(R.id.talvavan_login_crop_img_iv);
        rotateButton = view.findViewById(R.id.talvavan_login_crop_rotate_btn);
        doneButton = view.findViewById(R.id.talvavan_login_crop_done_btn);

        rotateButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        cropView.setInitialFrameScale(1.0f);
        // A 7:5 ratio is set first, but once a bitmap loads, the crop mode is switched to
        // RATIO_1_1.
        cropView.setCustomRatio(7,5);
        Bundle args = getArguments();
        // No arguments, an empty path, a missing file or a null bitmap each leave the crop view
        // empty, with no message.
        if (args != null) {
            String url = args.getString("ext_uri");
            if (!TextUtils.isEmpty(url)) {
                imageFile = new File(url);
                if (imageFile.exists()) {
                    Bitmap bitmap = LoginCoreUtil.loadBitmap(imageFile);
                    if (bitmap != null) {
                        cropView.setImageBitmap(bitmap);
                        cropView.setCropMode(CropImageView.CropMode.RATIO_1_1);
                    }
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v == rotateButton) {
            // Each tap adds another 90-degree turn.
            cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (v == doneButton) {
            returnCroppedImage();
        }
    }

    private void returnCroppedImage() {
        Bitmap result = cropView.getCroppedBitmap();
        String path = LoginCoreUtil.saveBitmap(result);
        // When saving yields no path, nothing is returned and the screen stays open; the activity
        // must still be attached here.
        if (!TextUtils.isEmpty(path)) {
            Intent data = new Intent();
            data.putExtra("ext_uri", path);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
