/*
 * Returns a bitmap for a URL. It asks ImageCache first and downloads and decodes the image only on
 * a miss, then stores a decoded result back in the cache. Every failure ends in a null return.
 */
package com.velviria.core.action.imgcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image by URL, from the image cache when it holds it, otherwise over the network (then
 * caching it). Blocks the calling thread.
 */
public class ImageLoadTool {

    private final ImageCache cache;

    public ImageLoadTool(Context context) {
        this.cache = new ImageCache(context);
    }

    public Bitmap load(String url) {
        Bitmap bitmap = cache.loadBitmap(url);
        if (bitmap != null) {
            return bitmap;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are in milliseconds, so a stalled connect or read gives up after 15
            // seconds and ends in the catch below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // A response that doesn't decode as an image yields null, which is returned without
            // being cached.
            if (bitmap != null) {
                cache.saveBitmap(url, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
