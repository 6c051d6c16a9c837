/*
 * Streams an OkHttp response body into the file at path and reports progress, completion or
 * failure to an OnDownloadListener. Each listener call is posted to outer's mainHandler, which is
 * bound to the main looper, so listener code runs on the main thread. The three fields are
 * package-private and no constructor sets them, so the creator must fill path, outer and listener
 * before OkHttp calls back.
 */
package com.velviria.base.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {

    String path;
    MMCHttpClient outer;
    MMCHttpClient.OnDownloadListener listener;

    @Override
    public void onFailure(Call call, IOException e) {
        outer.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buffer = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            // A non-2xx status becomes an exception, so the catch posts onError and the error body
            // is not written to the file.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File file = null;
            file = new File(path);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                // Percent of contentLength read so far: 4096 of 8192 bytes gives 4096/8192*100 =
                // 50. With an unknown length of -1 the value means nothing.
                final int progress = (int) (sum * 1.0f / total * 100);
                // One progress callback is posted for each read of up to 2048 bytes when the length is known.
                if (total > 0) {
                    outer.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress);
                        }
                    });
                }
            }
            fos.flush();
            outer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete();
                }
            });
        } catch (Exception e) {
            // Any failure, including opening or writing the file, posts onError, and a partly
            // written file stays on disk.
            outer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        } finally {
            // Each stream closes in its own try, so a failure closing the input still lets the
            // output close.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }

    }

}
