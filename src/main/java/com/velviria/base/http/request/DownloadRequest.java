/*
 * Saves the response body to the given file and reports its absolute path. parse runs before
 * delivery, so the file is complete when onSuccess fires.
 */
package com.velviria.base.http.request;

import com.android.volley.NetworkResponse;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A request whose body is written to a file; the listener gets the file's path.
 */
public class DownloadRequest extends HttpBaseRequest<String> {
    private final File targetFile;

    public DownloadRequest(HttpRequest request, File targetFile, HttpListener<String> listener) {
        super(request, listener);
        this.targetFile = targetFile;
    }

    @Override
    String parse(NetworkResponse response) throws Exception {
        File parent = targetFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The file is overwritten, not appended. A write failure throws out of parse, which
        // HttpBaseRequest turns into onError.
        try (FileOutputStream out = new FileOutputStream(targetFile)) {
            out.write(response.data);
        }
        return targetFile.getAbsolutePath();
    }
}
