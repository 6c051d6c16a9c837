/*
 * Gathers static Android helpers: manifest meta-data lookup with an optional host override, checks
 * on whether a context's activity is gone, dp conversion, file uris and image saving, and intents
 * that open urls, store pages, other apps and WeChat. Every intent goes through the private
 * startActivity. It adds FLAG_ACTIVITY_NEW_TASK for non-activity contexts and turns launch
 * failures into a false result, so the public openers can chain fallbacks on that boolean.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.OutputStream;

/**
 * 设备与应用的常用辅助方法。
 */
public class MMCUtil {

    /**
     * Supplies manifest meta-data values in place of the manifest (e.g. channel keys).
     */
    public interface MetaDataProvider {
        String getValue(Context context, String key);
    }

    /**
     * Static and unsynchronized; set it before the first readValue call that should use it.
     */
    private static MetaDataProvider metaDataProvider;

    public static void setMetaDataProvider(MetaDataProvider provider) {
        metaDataProvider = provider;
    }

    /**
     * Reads a meta-data value through the provider when one is set and gives a value, else from the manifest.
     */
    public static String readValue(Context context, String key) {
        if (metaDataProvider != null) {
            String value = metaDataProvider.getValue(context, key);
            // The provider's answer wins only when non-empty; otherwise the manifest is tried, and
            // if it has nothing the provider's own null or empty value comes back. Example: the
            // provider gives "" and the manifest lacks the key, so the result is "".
            if (value != null && !value.isEmpty()) return value;
            String fromManifest = readFallbackValue(context, key);
            return fromManifest != null ? fromManifest : value;
        }
        return readFallbackValue(context, key);
    }

    /**
     * Reads a meta-data value straight from the manifest; null when absent.
     */
    public static String readFallbackValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return null;
            Object value = metaData.get(key);
            // Non-string meta-data is turned into text, so an integer value 123 comes back as
            // "123"; any lookup failure yields null.
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------- activity state ----------------------

    private static Activity findActivity(Context context) {
        // Unwraps wrappers until an Activity appears; an application context ends at a base that
        // is not a ContextWrapper, so the loop exits with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True for a null context, or one whose activity is finishing or destroyed.
     */
    public static boolean isActivityFinished(Context context) {
        if (context == null) return true;
        Activity activity = findActivity(context);
        // A context with no activity behind it counts as live, not finished.
        if (activity == null) return false;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * This and the next four methods are aliases with the same result.
     */
    public static boolean isActivityFinishing(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isActivityInvalid(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isContextFinished(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isFinishing(Context context) {
        return isActivityFinished(context);
    }

    public static boolean isInvalid(Context context) {
        return isActivityFinished(context);
    }

    // ---------------------- units ----------------------

    public static int dpToPx(Context context, float dp) {
        // The float result is truncated toward zero: 1.5 dp at density 3.0 gives 4.5 and returns
        // 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    // ---------------------- files ----------------------

    /**
     * A content uri for a file through the app's FileProvider (authority packageName + ".mmc.sdk.share.provider").
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider throws IllegalArgumentException when no provider with this authority is
            // declared or the file lies outside its configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".mmc.sdk.share.provider", file);
        }
        // Below Android N a plain file uri is returned.
        return Uri.fromFile(file);
    }

    public static Uri getUri(Context context, File file) {
        return getFileUri(context, file);
    }

    /**
     * Saves a bitmap as a PNG into the shared Pictures collection under the given file name.
     */
    public static boolean saveBitmapToPictures(Context context, Bitmap bitmap, String fileName) {
        try {
            // From Android Q the image goes through MediaStore into the Pictures collection and
            // the method returns inside this branch, so the file path below runs only on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return false;
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out == null) return false;
                try {
                    return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    // The stream is closed even when compress throws; that exception then reaches
                    // the outer catch and gives false.
                    out.close();
                }
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, fileName);
            boolean saved = Util.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100);
            if (saved) {
                // The scan broadcast makes the new file show up in galleries; it is sent only
                // after a successful write.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---------------------- other apps ----------------------

    private static boolean startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs a new task, otherwise the
            // system throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Failures such as no app being able to handle the intent are caught and reported as
            // false; the log only appears when L.DEBUG is on.
            L.e("MMCUtil", "startActivity failed: " + e.getMessage());
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        // A null or empty url is ignored silently.
        if (url == null || url.length() == 0) return;
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the store page of a package, falling back to the Play web page.
     */
    public static void openMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The web page is tried only when the market intent fails to start; its own result is not
        // checked.
        if (!startActivity(context, intent)) {
            startActivity(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void goToMarket(Context context) {
        openMarket(context, context.getPackageName());
    }

    /**
     * Launches an installed app; without it, opens its store page.
     */
    public static void openApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is not installed or has no launcher activity;
        // either case, or a failed launch, falls back to the store page.
        if (launch == null || !startActivity(context, launch)) {
            openMarket(context, packageName);
        }
    }

    /**
     * 0 when the fortune pay app is not installed, else its version code.
     */
    public static int getPayAppState(Context context) {
        try {
            // Math.max keeps an installed app from reading as 0: a reported versionCode of 0 gives
            // 1.
            return Math.max(1, context.getPackageManager().getPackageInfo("oms.mmc.fortunetelling.gmpay.fu", 0).versionCode);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Opens a WeChat link in WeChat; when WeChat can't take it and showTip is set, says so.
     */
    public static boolean handleWeixinUrl(Context context, String url, boolean showTip) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Restricting the intent to the WeChat package makes the start fail when WeChat is absent
        // or can't handle the link, instead of offering another app.
        intent.setPackage("com.tencent.mm");
        boolean started = startActivity(context, intent);
        if (!started && showTip) {
            Toast.makeText(context, oms.mmc.R.string.oms_mmc_weixin_not_installed, Toast.LENGTH_SHORT).show();
        }
        return started;
    }

    /**
     * Hands an apk link to the system (browser or download manager).
     */
    public static boolean downloadApk(Context context, String url) {
        return startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
