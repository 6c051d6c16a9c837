/*
 * Shows the picture of the goods in the "shengpinbaseinfo" extra, fitted into a full-screen image
 * view. A tap tries to set that picture as the wallpaper and reports success or failure in a
 * toast.
 */
package com.velviria.cangbaoge.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import mmc.image.MMCImageLoader;

/**
 * An owned goods' picture, which a tap sets as the phone's wallpaper.
 */
public class CbgWallpaperActivity extends CbgBaseActivity {

    private ImageView imageView;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        imageView = new ImageView(this);
        // FIT_CENTER keeps the picture's proportions while fitting it inside the screen.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        imageView.setOnClickListener(v -> setWallpaper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShengPinBaseInfo info = (ShengPinBaseInfo) getIntent().getSerializableExtra("shengpinbaseinfo");
        // Without the extra no image loads, and taps then do nothing.
        if (info != null) {
            MMCImageLoader.getInstance().displayImage(this, info.getGoods_distinct_pic(), imageView, 0);
        }
    }

    private void setWallpaper() {
        Drawable drawable = imageView.getDrawable();
        // A null drawable, before the image loads, fails this check too, so that tap is ignored.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        try {
            // setBitmap can throw, for example an IOException; any exception shows the failure
            // toast instead.
            WallpaperManager.getInstance(this).setBitmap(bitmap);
            Toast.makeText(this, R.string.cbg_wallpaper_done, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.cbg_wallpaper_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
