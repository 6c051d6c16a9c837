/*
 * Keeps launch images as PNG files in a ling_cache_img folder under the app's external files
 * directory. Each file is named after its URL, with slashes replaced by underscores and colons by
 * ampersands. saveBitmap, hasCache and loadBitmap all derive the same name, so a URL saved once is
 * found by the other two. Each construction also schedules a size check on the shared AsyncTask
 * pool, which empties the folder once it passes 10 MB.
 */
package com.velviria.core.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oms.mmc.util.L;

public class ImageCache {

    private static final String TAG = "ImageCache";

    private Context context;

    /**
     * Keeps the application context so the instance does not hold an Activity. Both the cleanup
     * task and any exception from submitting it stay silent to the caller.
     */
    public ImageCache(Context ctx) {
        context = ctx.getApplicationContext();
        //并发进行缓存图片清理
        try {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    // The size in bytes is converted to megabytes. For example, 12,582,912 bytes
                    // is 12 MB, which is over 10, so every file is deleted; exactly 10 MB is kept.
                    if (getDirSize(getCacheDir(ctx)) / (1024f * 1024f) > 10) {
                        L.d(TAG, "清除" + getCacheDir(ctx) + "目录文件缓存.");
                        clearDir(getCacheDir(ctx));
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Sums only the lengths of direct entries; nested folders are not walked, and an unreadable
     * folder counts as zero.
     */
    private long getDirSize(File cacheDir) {
        long dirSize = 0;
        if (cacheDir == null) return 0;
        String[] files = cacheDir.list();
        if (files == null) return 0;
        for (int i = 0; i < files.length; i++) {
            File file = new File(cacheDir, files[i]);
            dirSize += file.length();
        }
        return dirSize;
    }

    /**
     * Creates the folder on first use, so callers can write into it directly.
     */
    private File getCacheDir(Context ctx) {
        File cacheDir = new File(ctx.getExternalFilesDir(null), "ling_cache_img");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Static and synchronized on the class, so clears started by several instances run one at a
     * time.
     */
    private static synchronized void clearDir(File cacheDir) {
        if (cacheDir == null) return;
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            String[] files = cacheDir.list();
            for (int i = 0; i < files.length; i++) {
                File file = new File(cacheDir, files[i]);
                file.delete();
            }
            L.d(TAG, "删除完成");
        }
    }

    /**
     * An existing file counts as success without rewriting, so a new bitmap for the same URL does
     * not replace the cached one.
     */
    public boolean saveBitmap(String imgUrl, Bitmap bitmap) {

        String imgCachePath = imgUrl.replace("/", "_").replace(":", "&");

        File cacheImageFile = new File(getCacheDir(context), imgCachePath);


        if (cacheImageFile.exists()) {
            return true;
        } else {
            FileOutputStream os = null;
            boolean saveSuccess = false;
            try {
                try {
                    os = new FileOutputStream(cacheImageFile);
                    // PNG is lossless, so compress ignores the quality value.
                    saveSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 85, os);
                } catch (FileNotFoundException e) {
                    L.d(TAG, "缓存图片的文件夹路径不存在");
                    return false;
                }
                return saveSuccess;
            } finally {
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException e) {
                        L.d(TAG, "写入缓存图片的文件输出流关闭错误");
                        e.printStackTrace();
                    }
                }
                if (!saveSuccess) {
                    cacheImageFile.delete();
                }
            }
        }
    }

    /**
     * An empty or null URL returns false. Otherwise only the file's existence is checked, not
     * whether it decodes.
     */
    public boolean hasCache(String imgUrl) {

        if (TextUtils.isEmpty(imgUrl)) return false;

        String imgCachePath = imgUrl.replace("/", "_").replace(":", "&");

        File cacheImageFile = new File(getCacheDir(context), imgCachePath);

        return cacheImageFile.exists() ? true : false;
    }

    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
     */
    public Bitmap loadBitmap(String imgUrl) {
        imgUrl = imgUrl.replace("/", "_").replace(":", "&");

        Bitmap bitmap;
        // 缓存路径 /sdcard/Android/data/PACKAGE_NAME/files/ling_cache_img
        File file = new File(getCacheDir(context), imgUrl);

        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

        return bitmap;
    }


}
