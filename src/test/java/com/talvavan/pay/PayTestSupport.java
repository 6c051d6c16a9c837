package com.talvavan.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvavan.pay.http.PayRequest;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.robolectric.util.ReflectionHelpers;

import standin.PayRoutes;
import standin.StandInServer;

/**
 * Points the pay requests at the stand-in server (with the hosts the app sets at start) and waits
 * for its answers, which arrive on the main looper.
 */
public final class PayTestSupport {

    public static void startServer() throws Exception {
        StandInServer.start(0);
        PayRoutes.reset();
        PayRequest.setPlatformHost("platform-api.example", "sandbox-platform-api.example");
        PayRequest.setAppHost("pay-api.example", "sandbox-pay-api.example");
        PayRequest.setHttps(true);
    }

    /**
     * As the app's start does: the preferences store (MMKV, shadowed by dragon.compass.android.ShadowMMKV in tests) and
     * the online settings of the app.
     */
    public static void startApp() {
        ReflectionHelpers.setStaticField(SPUtils.class, "mmkv", MMKV.mmkvWithID("pay-test", 1));
        OnlineData.getInstance().init("10001");
    }

    public static void stopServer() {
        StandInServer.stop();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Also moves the looper's clock on, so delayed posts (order polling) come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private PayTestSupport() {
    }
}
