/*
 * Closes a Writer or an OutputStream: null is ignored, and an IOException from close is printed
 * rather than thrown, so callers never have to catch it.
 */
package com.wz.platform.tools.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Closes streams and writers quietly; a null one is skipped.
 */
public class StreamUtils {

    public static void closeWriter(Writer writer) {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            // Only IOException is caught; any other exception from close still propagates.
            e.printStackTrace();
        }
    }

    public static void closeStream(OutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
