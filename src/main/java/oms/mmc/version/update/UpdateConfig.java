package oms.mmc.version.update;

/**
 * 更新检查的全局设置。
 */
public class UpdateConfig {
    /** The current check runs without telling the user. */
    public static boolean silent = false;
    /** The app key sent with the update request. */
    public static String appKey = "";
    /** Check even when a check already ran today. */
    public static boolean forceUpdate = false;
}
