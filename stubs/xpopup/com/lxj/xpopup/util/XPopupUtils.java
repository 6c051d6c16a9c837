// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, served by no registry): the screen height
// (getAppHeight) and saving an image to the album (saveBmpToAlbum).
package com.lxj.xpopup.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Downloads the image through the loader on a worker thread and adds it to the album. */
    public static void saveBmpToAlbum(Context context, SmartGlideImageLoader imageLoader, Object uri) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            File file = imageLoader.getImageFile(appContext, uri);
            // XPopup's own saveBmpToAlbum posts a toast for success and failure; this stub gives
            // no feedback, so a null file or a failed write passes silently.
            if (file != null) saveToAlbum(appContext, file);
        }).start();
    }

    private static void saveToAlbum(Context context, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        String name = System.currentTimeMillis() + "." + mimeType.substring(mimeType.indexOf('/') + 1);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File target = new File(dir, name);
            dir.mkdirs();
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            } catch (IOException e) {
                target.delete();
                return;
            }
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, new String[]{mimeType}, null);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (item == null) return;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(item)) {
            copy(in, out);
        } catch (IOException e) {
            resolver.delete(item, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
