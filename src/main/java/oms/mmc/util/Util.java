/*
 * Collects small static helpers: text and date formatting, external storage state, reading a whole
 * text file, writing a Bitmap to a file, a device ID lookup delegated to DeviceIDUtil, and
 * temporarily disabling a View against repeated taps.
 */
package oms.mmc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    /**
     * 字符串是否为空或""
     */
    static public boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    static public boolean isSupported() {
        // Returns true unconditionally, as do isAvailable and isEnabled.
        return true;
    }

    static public boolean isAvailable() {
        return true;
    }

    static public boolean isEnabled() {
        return true;
    }

    static public class SDCardInfo {
    }

    public static String formatTimestamp(long timestamp) {
        // The pattern mixes an AM/PM marker with 24-hour HH, so an afternoon time prints as "PM
        // 15:30:00", with the marker text taken from the default locale.
        return formatDate("yyyy/MM/dd aa HH:mm:ss", timestamp);
    }

    public static String formatDate(String format, long timestamp) {
        // A new SimpleDateFormat is built on each call, using the default locale and time zone, so
        // no formatter instance is shared between calls.
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String readFile(File file) throws IOException {
        return readFileWithCharset(file, "UTF-8");
    }

    public static String readFileWithCharset(File file, String charset) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, charset));

            String line;
            StringBuilder stringBuilder = new StringBuilder();

            // readLine drops each line terminator and a newline is appended after every line, so
            // "a\r\nb" reads as "a\nb\n" and an empty file gives "".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            reader.close();

            return stringBuilder.toString();
        } finally {
            // Closing fis in finally releases the file even if decoding or reading throws.
            fis.close();
        }
    }

    public static boolean saveBitmap(Bitmap bmp, File file, Bitmap.CompressFormat format, int quality) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(format, quality, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            // Reached whenever writing, flushing and closing threw nothing.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取设备ID
     *
     * @param context
     * @return
     */

    public static String getDeviceId(Context context) {
        return DeviceIDUtil.getDeviceId(context);
    }

    // Names other callers use for the device id.
    public static String getDeviceSn(Context context) {
        return getDeviceId(context);
    }

    // 防止快速点击
    public static void onInvalidClick(final View view) {
        // The view is disabled for 500 ms, then re-enabled by a Runnable posted on the view's own
        // message queue.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    // 防止快速点击
    public static void onInvalidClick(final View view, int durationInMillis) {
        // Same as the 500 ms variant, but with a delay chosen by the caller.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, durationInMillis);
    }
}
