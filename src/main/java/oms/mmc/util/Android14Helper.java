/*
 * Wraps registerReceiver so callers need not check the SDK level themselves.
 */
package oms.mmc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Android 14 要求动态注册广播时声明是否导出。
 */
public class Android14Helper {

    /**
     * Registers as exported, as dynamic receivers were before Android 13.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 (TIRAMISU) the overload with a flag is used, passing RECEIVER_EXPORTED.
        // Older devices use the two-argument call, which takes no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
