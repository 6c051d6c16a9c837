package oms.mmc.version.update;

import java.io.File;
import java.util.zip.ZipFile;

/**
 * 检查已下载的 apk 是否完整。
 */
class ApkCheckUtils {

    /**
     * True when the file exists and is a readable apk (a zip holding AndroidManifest.xml).
     */
    static boolean isApkValid(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) return false;
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry("AndroidManifest.xml") != null;
        } catch (Exception e) {
            return false;
        }
    }
}
