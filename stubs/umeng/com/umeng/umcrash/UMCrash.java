// Stand-in for the Umeng crash SDK's UMCrash (no registry serves it): keeps the config, reports nothing.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    private static Bundle config;

    public static void initConfig(Bundle bundle) {
        config = bundle;
    }
}
