// Stand-in for the okgo HTTP library's FileCallback (company fork; no registry serves it): the
// body is written to destFileDir/destFileName, reporting downloadProgress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        // The folder and name are used exactly as given here; okgo's FileCallback replaces an
        // empty folder with a default download folder and an empty name with one taken from the
        // response.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    postProgress(done, total);
                }
            }
            out.flush();
        } finally {
            response.close();
        }
        postProgress(done, total > 0 ? total : done);
        return file;
    }

    private void postProgress(long done, long total) {
        final Progress progress = new Progress(done, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
