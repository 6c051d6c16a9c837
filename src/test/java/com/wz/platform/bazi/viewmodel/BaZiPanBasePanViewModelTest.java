/*
 * Starts StandInServer around the test and checks that BaZiPanBasePanViewModel.loadDaoFenResult,
 * given an archive, calls its completion callback. By that time a value must be in getMllResult.
 */
package com.wz.platform.bazi.viewmodel;

import static org.junit.Assert.assertNotNull;

import com.talvavan.pay.PayTestSupport;
import com.wz.platform.archive.bean.ContactArchive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaZiPanBasePanViewModelTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The 道份卦 result of a person's chart page arrives (its route answers). */
    @Test
    public void daoFenResultLoads() {
        BaZiPanBasePanViewModel model = new BaZiPanBasePanViewModel();
        AtomicBoolean done = new AtomicBoolean();
        // The callback is a Kotlin function type, so the Java lambda has to return
        // kotlin.Unit.INSTANCE. Its only job is to raise the flag that PayTestSupport.waitFor
        // polls.
        model.loadDaoFenResult(new ContactArchive("Zhang San", 631152000000L, 1), () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        });
        PayTestSupport.waitFor(done::get);
        // Checked only after the callback has run, so the result must already be set when the
        // callback fires.
        assertNotNull(model.getMllResult().getValue());
    }
}
