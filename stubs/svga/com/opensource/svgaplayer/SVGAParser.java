// Stand-in for the SVGA player's parser (com.opensource.svgaplayer; no registry here serves it). It
// reads an .svga movie from the app's assets or from a URL on a worker thread and takes from it only
// what the player reads, the timing (frames per second and frame count), from the "movie.spec" of a
// zipped movie. Anything it cannot read reports onError; results are delivered on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    // Parses the movie stored in the app's assets under assetName.
    public void decodeFromAssets(final String assetName, ParseCompletion callback) {
        parse(new Source() {
            @Override
            public InputStream open() throws IOException {
                return context.getAssets().open(assetName);
            }
        }, callback);
    }

    // Downloads and parses the movie at url.
    public void decodeFromURL(final URL url, ParseCompletion callback) {
        parse(new Source() {
            @Override
            public InputStream open() throws IOException {
                return url.openStream();
            }
        }, callback);
    }

    private void parse(final Source source, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try (InputStream in = source.open()) {
                    entity = decode(readAll(in));
                } catch (Exception e) {
                    entity = null;
                }
                final SVGAVideoEntity result = entity;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onComplete(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    // Returns null when the data is not a movie this parser can read.
    private static SVGAVideoEntity decode(byte[] data) throws Exception {
        JSONObject movie = new JSONObject(readZipEntry(data, "movie.spec")).getJSONObject("movie");
        int fps = movie.getInt("fps");
        int frames = movie.getInt("frames");
        return fps > 0 && frames > 0 ? new SVGAVideoEntity(fps, frames) : null;
    }

    private static String readZipEntry(byte[] data, String name) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (name.equals(entry.getName())) {
                    return new String(readAll(zip), StandardCharsets.UTF_8);
                }
            }
        }
        throw new IOException("No " + name);
    }
}
