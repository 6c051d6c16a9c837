package com.wz.platform.archive;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvavan.pay.http.PayRequest;
import com.wz.platform.base.config.AppConfig;
import com.wz.platform.base.config.AppConfigHolder;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.util.ArchiveParseUtil;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;
import org.robolectric.util.ReflectionHelpers;
import com.tencent.mmkv.MMKV;
import standin.StandInServer;

/** Shared steps of the archive tests: the stand-in back end and waiting for its answers. */
final class ArchiveTestSupport {

    static void startServer() throws Exception {
        StandInServer.start(0);
        // As the app's start: the preferences store, and the online parameters' app id.
        ReflectionHelpers.setStaticField(SPUtils.class, "mmkv", MMKV.mmkvWithID("archive-test", 1));
        OnlineData.getInstance().init("10000");
        PayRequest.setPlatformHost("records.example", "records.example");
        AppConfigHolder holder = AppConfigHolder.getLazyInstance();
        try {
            holder.getCurrentAppConfig();
        } catch (UninitializedPropertyAccessException e) {
            // The app's start sets its config; here one answering a test product id, "" or 0.
            holder.setCurrentAppConfig((AppConfig) Proxy.newProxyInstance(AppConfig.class.getClassLoader(),
                    new Class<?>[]{AppConfig.class}, (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (type == String.class) return method.getName().endsWith("Id") ? "10000" : "";
                        if (type == boolean.class) return false;
                        if (type == int.class) return 0;
                        if (type == long.class) return 0L;
                        return null;
                    }));
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 10 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Saves an archive through the store, as the app's callers do, and returns the saved one. */
    static ContactArchive addArchive(String name, long birthday, int gender) throws InterruptedException {
        RecordModel record = ArchiveParseUtil.INSTANCE.toRecordModel(new ContactArchive(name, birthday, gender));
        AtomicReference<ContactArchive> saved = new AtomicReference<>();
        ArchiveManager.Companion.getInstance().addContact(record, (ok, archive) -> {
            saved.set(archive);
            return Unit.INSTANCE;
        });
        waitUntil(() -> saved.get() != null);
        return saved.get();
    }

    private ArchiveTestSupport() {
    }
}
