package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.util.ArchiveParseUtil;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import oms.mmc.tools.OnlineData;
import standin.StandInServer;

/** Shared steps of the archive tests: the stand-in back end and saving an archive. */
public final class ArchiveTestSupport {

    static void startServer() throws Exception {
        StandInServer.start(0);
        // The online parameters' app id.
        OnlineData.getInstance().init("10000");
        PayRequest.setPlatformHost("records.example", "records.example");
    }

    /** Saves an archive through the store, as the app's callers do, and returns the saved one. */
    public static ContactArchive addArchive(String name, long birthday, int gender) throws InterruptedException {
        RecordModel record = ArchiveParseUtil.INSTANCE.toRecordModel(new ContactArchive(name, birthday, gender));
        AtomicReference<ContactArchive> saved = new AtomicReference<>();
        ArchiveManager.Companion.getInstance().addContact(record, (ok, archive) -> {
            saved.set(archive);
            return Unit.INSTANCE;
        });
        PayTestSupport.waitFor(() -> saved.get() != null);
        return saved.get();
    }

    private ArchiveTestSupport() {
    }
}
