// Stand-in for the okgo HTTP library's CacheManager (company fork; no registry serves it): the
// response cache, one file per cache key under the app's cache folder, holding the time it was
// stored, the content type and the body bytes.
package com.lzy.okgo.db;

import android.content.Context;

import com.lzy.okgo.MMCHttp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import okio.ByteString;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    /** One stored body. */
    public static class Entry {
        public final long savedTime;
        public final String contentType;
        public final byte[] body;

        Entry(long savedTime, String contentType, byte[] body) {
            this.savedTime = savedTime;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The shared instance. */
    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** Removes what is stored under key; true when something was removed. */
    public synchronized boolean remove(String key) {
        File file = fileFor(key);
        return file != null && file.delete();
    }

    public synchronized Entry read(String key) {
        File file = fileFor(key);
        if (file == null || !file.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long savedTime = in.readLong();
            String contentType = in.readBoolean() ? in.readUTF() : null;
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return new Entry(savedTime, contentType, body);
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    public synchronized void write(String key, String contentType, byte[] body) {
        File file = fileFor(key);
        if (file == null) return;
        File dir = file.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) return;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(System.currentTimeMillis());
            out.writeBoolean(contentType != null);
            if (contentType != null) out.writeUTF(contentType);
            out.writeInt(body.length);
            out.write(body);
        } catch (Exception e) {
            file.delete();
        }
    }

    // Null until MMCHttp has been given the Application.
    private File fileFor(String key) {
        Context context = MMCHttp.getInstance().getContext();
        if (context == null || key == null) return null;
        return new File(new File(context.getCacheDir(), "mmchttp_cache"), ByteString.encodeUtf8(key).md5().hex());
    }
}
