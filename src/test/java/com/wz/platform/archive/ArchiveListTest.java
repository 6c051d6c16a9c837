package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.ui.activity.ArchiveListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.StandInServer;

/** The archive list and manage page (A2): a saved archive is listed, can be selected and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveListTest {

    @Before
    public void setUp() throws Exception {
        ArchiveTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Idles the main looper after setup so the list has been filled before rows are looked up.
     */
    private static Activity openList() {
        Activity activity = Robolectric.buildActivity(ArchiveListActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aSavedArchiveIsListedSelectedAndDeleted() throws Exception {
        Calendar birth = Calendar.getInstance();
        // Gender 0 and a fixed birth date; only the name is used to find the row.
        birth.set(1988, Calendar.MAY, 20, 9, 30, 0);
        ContactArchive saved = ArchiveTestSupport.addArchive("王芳", birth.getTimeInMillis(), 0);
        ArchiveManager manager = ArchiveManager.Companion.getInstance();

        // Listed, and picking it makes it the current archive and closes the page.
        Activity activity = openList();
        View row = ArchiveTestSupport.pickerRow(activity, "王芳");
        assertNotNull(row);
        row.findViewById(R.id.ArchiveListItemTvSelectedStatus).performClick();
        assertEquals(saved.getRecordId(), manager.getSelectedArchive().getRecordId());
        assertTrue(activity.isFinishing());

        // Manage mode: tick the row, delete, confirm.
        activity = openList();
        // The manage toggle is found only by position, as the first child of the title bar's right
        // container. Changing the order of that container's children would break this lookup.
        TextView manage = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.titleBar)
                .findViewById(R.id.vTopBarRightContainer)).getChildAt(0);
        manage.performClick();
        ArchiveTestSupport.pickerRow(activity, "王芳").performClick();
        activity.findViewById(R.id.deleteButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ArchiveDeleteDialogTvConfirm).performClick();

        // Deletion finishes asynchronously, so the test first waits for the store to drop the
        // record and then for the list to stop showing the row. The copy in shown gives the lambda
        // an effectively final reference, because activity was reassigned.
        PayTestSupport.waitFor(() -> manager.findContactArchive(saved.getRecordId()) == null);
        Activity shown = activity;
        PayTestSupport.waitFor(() -> ArchiveTestSupport.pickerRow(shown, "王芳") == null);
        assertNull(ArchiveTestSupport.pickerRow(activity, "王芳"));
    }
}
