package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.bazi.ui.activity.BountyHePanAddOrSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import standin.StandInServer;

/** The 求助合盘 pick page, opened as the route "/baziPan/add_or_select_hepan" is (fromType extra). */
@RunWith(RobolectricTestRunner.class)
public class BountyHePanAddOrSelectActivityTest {

    @Before
    public void setUp() throws Exception {
        ArchiveTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // The manager comes from a shared getInstance(), so asked relations would otherwise carry
        // into the next test. For example, the empty-state test would then find a pair.
        ArchiveManager.Companion.getInstance().getAskRelationArchives().clear();
    }

    /**
     * Idles the main looper after setup so the relation list has been filled before it is read.
     */
    private Activity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BountyHePanAddOrSelectActivity.class)
                .putExtra("fromType", "select_bounty");
        Activity activity = Robolectric.buildActivity(BountyHePanAddOrSelectActivity.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pickingAnAskedPairHandsItBack() throws Exception {
        ContactArchive first = ArchiveTestSupport.addArchive("周明", 631166400000L, 1);
        ContactArchive second = ArchiveTestSupport.addArchive("吴芳", 662702400000L, 0);
        AtomicReference<String> relationId = new AtomicReference<>();
        // askRelation is given the two saved archives and null as its third argument. Its callback
        // receives the new relation's id, which the test waits for before opening the page.
        ArchiveManager.Companion.getInstance().askRelation(ApplicationProvider.getApplicationContext(),
                first, second, null, id -> {
                    relationId.set(id);
                    return Unit.INSTANCE;
                });
        PayTestSupport.waitFor(() -> relationId.get() != null);

        Activity activity = open();
        RecyclerView list = activity.findViewById(R.id.BountyHePanRvList);
        // Measuring and laying out at an exact 1080×4000 makes the RecyclerView create its rows,
        // so getChildAt(0) is the first relation rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(0);
        assertEquals("周明 & 吴芳", ((TextView) row.findViewById(R.id.RelationListItemTvNames)).getText().toString());

        row.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The id comes back under "hepanRecordModelId". The second person comes back as a string
        // under "hepanRecordModelB", checked here only for containing the name 吴芳.
        assertEquals(relationId.get(), shadow.getResultIntent().getStringExtra("hepanRecordModelId"));
        assertTrue(shadow.getResultIntent().getStringExtra("hepanRecordModelB").contains("吴芳"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startingWithoutTwoArchivesGivesTheMessage() {
        Activity activity = open();
        activity.findViewById(R.id.BountyHePanTvGo).performClick();
        // Idled so that work posted by the click has run before the latest toast is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.archive_hepan_empty_archive), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
