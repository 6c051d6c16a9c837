/*
 * Writes a bitmap as a PNG into the shared images collection under a timestamped name, then tells
 * the user by toast whether it worked. A failed insert, a null stream, a failed compress or any
 * exception all end in the failure toast.
 */
package oms.mmc.fu.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.talvavan.pay.ToastUtil;

import java.io.OutputStream;

import oms.mmc.fu.R;

/**
 * Saves a charm picture into the phone's gallery.
 */
public class WallpaperUtil {

    public static void saveToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "lingfu_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The insert gives null when no entry can be made; nothing is written then.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            // try-with-resources closes the stream even when compress throws.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                saved = false;
            }
        }
        ToastUtil.show(context, saved ? R.string.fy_fu_wallpaper_saved : R.string.fy_fu_wallpaper_save_failed);
    }
}
