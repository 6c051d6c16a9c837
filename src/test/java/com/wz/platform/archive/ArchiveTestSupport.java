package com.wz.platform.archive;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.velviria.talvavan.login.LoginTestSupport;
import com.wz.platform.archive.util.ArchiveParseUtil;
import com.wz.platform.archive.util.ArchiveStorage;

import java.util.concurrent.atomic.AtomicBoolean;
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

    /**
     * A signed-in user without a person: none saved and the example person hidden; the app's own load of the people
     * finds none, so no person is current.
     */
    public static void signInWithNoPerson(Context context, String phone) throws Exception {
        ArchiveStorage.Companion.getInstance().setExampleHidden(true);
        LoginTestSupport.loginAs(context, phone);
        AtomicBoolean loaded = new AtomicBoolean();
        ArchiveManager.Companion.getInstance().loadContacts(() -> {
            loaded.set(true);
            return Unit.INSTANCE;
        });
        PayTestSupport.waitFor(loaded::get);
        org.junit.Assert.assertNull(ArchiveManager.Companion.getInstance().getSelectedArchive());
    }

    /** The row of that name in a person list (the picker's or the archive list's), its list laid out on a tall screen; null when none shows it. */
    public static View pickerRow(Activity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.ArchiveListItemTvName);
            if (name.equals(shown.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private ArchiveTestSupport() {
    }
}
