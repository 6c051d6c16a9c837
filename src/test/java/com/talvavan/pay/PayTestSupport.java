package com.talvavan.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvavan.pay.http.PayRequest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
