/*
 * Builds the lamp service's URLs from a host chosen at call time, so test mode affects URLs built
 * after it is enabled.
 */
package com.talvavan.mingdeng.contant;

/**
 * Hosts and paths of the lamp service; test mode switches to the test host.
 */
public class ApiUrl {

    private static final String HOST = "https://lamp.api.example";
    private static final String TEST_HOST = "http://test-lamp.api.example";

    /**
     * Static and process-wide; nothing here sets it back to false, so once enabled the test host
     * stays in use.
     */
    private static boolean testMode = false;

    public static void enableTestMode() {
        testMode = true;
    }

    public static String getHost() {
        return testMode ? TEST_HOST : HOST;
    }

    public static String getLampInfoUrl() {
        // Each path is appended to the current host, e.g. the test host plus /mingdeng/lamp/info.
        return getHost() + "/mingdeng/lamp/info";
    }

    public static String getLampListUrl() {
        return getHost() + "/mingdeng/lamp/list";
    }

    public static String getMyLampUrl() {
        return getHost() + "/mingdeng/lamp/mine";
    }
}
