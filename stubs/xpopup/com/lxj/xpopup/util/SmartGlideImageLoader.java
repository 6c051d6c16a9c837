// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup, served by no registry): loads the
// image viewer's images with Glide and fetches them as files for saving.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class SmartGlideImageLoader {
    public void loadImage(Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /** Blocks until the image is downloaded; call it off the main thread. Null when it fails. */
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
