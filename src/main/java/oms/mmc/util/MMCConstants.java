package oms.mmc.util;

import android.os.Environment;

/**
 * 公共常量。
 */
public interface MMCConstants {
    /**
     * Root folder for files the libraries keep on external storage.
     */
    String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mmc";
}
