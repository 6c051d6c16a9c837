// Stand-in for Tencent IM v2 com.tencent.imsdk.v2.V2TIMElem (see V2TIMManager). With no file
// server, a media element refers to the sender's local file; "downloading" copies that file to the
// requested path on a background thread, reporting progress on the main thread.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs every copy on one shared single-thread executor, so copies happen one at a time in request
 * order. An empty source file gets onSuccess with no onProgress.
 */
public class V2TIMElem {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();

    static void download(String sourcePath, String path, V2TIMDownloadCallback callback) {
        DOWNLOADS.execute(() -> {
            File source = new File(sourcePath);
            File target = new File(path);
            long total = source.length();
            try {
                File dir = target.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        V2ProgressInfo progress = new V2ProgressInfo(done, total);
                        V2TIMManager.runOnMain(() -> callback.onProgress(progress));
                    }
                }
            } catch (IOException e) {
                target.delete();
                V2TIMManager.runOnMain(() -> callback.onError(V2TIMManager.ERR_FILE, "download failed: " + e.getMessage()));
                return;
            }
            V2TIMManager.runOnMain(callback::onSuccess);
        });
    }

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
