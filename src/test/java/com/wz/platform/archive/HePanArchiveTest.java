package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.ui.activity.HePanArchiveListActivity;
import com.wz.platform.archive.viewmodel.HePanArchiveInputViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import standin.StandInServer;

/** Pair creation and the relation list (A4). */
@RunWith(RobolectricTestRunner.class)
public class HePanArchiveTest {

    @Before
    public void setUp() throws Exception {
        ArchiveTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aSpousePairIsSavedAndListed() throws Exception {
        ContactArchive husband = ArchiveTestSupport.addArchive("张伟", 631166400000L, 1);
        ContactArchive wife = ArchiveTestSupport.addArchive("刘丽", 662702400000L, 0);
        HePanArchiveInputViewModel viewModel = new HePanArchiveInputViewModel();
        // The view model holds both archives and the relation, and confirmHePan works from those
        // values rather than from its arguments.
        viewModel.getFirstArchive().setValue(husband);
        viewModel.getSecondArchive().setValue(wife);
        viewModel.setRelation(HePanRelation.SPOUSE);
        AtomicReference<String> relationId = new AtomicReference<>();
        // confirmHePan's callback receives the new id, both archives, the relation and a source.
        // Only the id is kept, and the test waits for it.
        viewModel.confirmHePan(0, (id, first, second, relation, source) -> {
            relationId.set(id);
            return Unit.INSTANCE;
        });
        PayTestSupport.waitFor(() -> relationId.get() != null);
        assertEquals(HePanRelation.SPOUSE,
                ArchiveManager.Companion.getInstance().findRelationArchive(relationId.get()).getRelation());

        Activity activity = Robolectric.buildActivity(HePanArchiveListActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The exact 1080×4000 measure and layout make the list create its rows before
        // getChildAt(0) is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("张伟 & 刘丽",
                ((TextView) list.getChildAt(0).findViewById(R.id.RelationListItemTvNames)).getText().toString());
    }

    @Test
    public void aSpousePairOfOneGenderIsRefused() throws Exception {
        ContactArchive first = ArchiveTestSupport.addArchive("赵强", 631166400000L, 1);
        // Both archives use gender 1, the case a spouse pair must refuse.
        ContactArchive second = ArchiveTestSupport.addArchive("孙涛", 662702400000L, 1);
        HePanArchiveInputViewModel viewModel = new HePanArchiveInputViewModel();
        viewModel.getFirstArchive().setValue(first);
        viewModel.getSecondArchive().setValue(second);
        viewModel.setRelation(HePanRelation.SPOUSE);
        AtomicReference<String> relationId = new AtomicReference<>();
        viewModel.confirmHePan(0, (id, a, b, relation, source) -> {
            relationId.set(id);
            return Unit.INSTANCE;
        });
        // Only the main looper is idled here. By then the refusal toast is expected to have been
        // shown and the callback is expected not to have run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(androidx.test.core.app.ApplicationProvider.getApplicationContext().getString(R.string.archive_hepan_wrong_archive_gender), ShadowToast.getTextOfLatestToast());
        assertNull(relationId.get());
    }
}
