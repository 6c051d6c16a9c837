// Stand-in for the SVGA player's parser (com.opensource.svgaplayer; no registry here serves it). It
// reads an .svga movie from the app's assets or from a URL on a worker thread and takes from it only
// the timing (frames per second and frame count): from "movie.spec" in a zipped 1.x file, or from the
// movie params of a zlib-compressed 2.x file. Anything it cannot read reports onError; results are
// delivered on the main thread.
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
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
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
    public void I1Ilili1l(final String assetName, ParseCompletion callback) {
        parse(new Source() {
            @Override
            public InputStream open() throws IOException {
                return context.getAssets().open(assetName);
            }
        }, callback);
    }

    // Downloads and parses the movie at url.
    public void 丨丨l(final URL url, ParseCompletion callback) {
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
        int fps;
        int frames;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            JSONObject movie = new JSONObject(readZipEntry(data, "movie.spec")).getJSONObject("movie");
            fps = movie.getInt("fps");
            frames = movie.getInt("frames");
        } else {
            int[] timing = readMovieParams(inflate(data));
            fps = timing[0];
            frames = timing[1];
        }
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

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Truncated movie");
                }
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            inflater.end();
        }
    }

    // The 2.x movie is a protobuf message whose field 2 holds the params: field 3 fps, field 4
    // frames (varints). Returns {fps, frames}, 0 where absent.
    private static int[] readMovieParams(byte[] movie) throws IOException {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            int key = (int) reader.varint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int length = (int) reader.varint();
                ProtoReader params = new ProtoReader(movie, reader.position, reader.position + length);
                int[] timing = new int[2];
                while (params.hasMore()) {
                    int paramKey = (int) params.varint();
                    int field = paramKey >>> 3;
                    if ((field == 3 || field == 4) && (paramKey & 7) == 0) {
                        timing[field - 3] = (int) params.varint();
                    } else {
                        params.skip(paramKey & 7);
                    }
                }
                return timing;
            }
            reader.skip(key & 7);
        }
        return new int[2];
    }

    private static final class ProtoReader {
        private final byte[] data;
        private final int end;
        int position;

        ProtoReader(byte[] data, int start, int end) throws IOException {
            if (start < 0 || end > data.length || start > end) {
                throw new IOException("Bad movie data");
            }
            this.data = data;
            this.position = start;
            this.end = end;
        }

        boolean hasMore() {
            return position < end;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) {
                    throw new IOException("Bad movie data");
                }
                byte b = data[position++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IOException("Bad movie data");
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    position += 8;
                    break;
                case 2:
                    int length = (int) varint();
                    position += length;
                    break;
                case 5:
                    position += 4;
                    break;
                default:
                    throw new IOException("Bad movie data");
            }
            if (position > end) {
                throw new IOException("Bad movie data");
            }
        }
    }
}
