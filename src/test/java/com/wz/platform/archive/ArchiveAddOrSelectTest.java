package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity;
import com.wz.platform.archive.util.ArchiveParseUtil;
import com.wz.platform.archive.view.UserArchiveInputView;
import com.wz.platform.archive.viewmodel.ArchiveAddOrSelectViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import standin.StandInServer;

/** The add-or-select page (A3) over the archive store (A1). */
@RunWith(RobolectricTestRunner.class)
public class ArchiveAddOrSelectTest {

    @Before
    public void setUp() throws Exception {
        ArchiveTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static Activity openPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ArchiveAddOrSelectActivity.class);
        intent.putExtra("fromType", "select_normal");
        Activity activity = Robolectric.buildActivity(ArchiveAddOrSelectActivity.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savingWithoutANameShowsTheNameMessage() {
        Activity activity = openPage();
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(activity.getString(R.string.archive_input_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSavedArchiveIsListedOnThePageAndPickedFromIt() throws Exception {
        // The page's save call, with the record its form builds (name, gender, birth date).
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.JANUARY, 1, 8, 30, 0);
        AtomicReference<ContactArchive> saved = new AtomicReference<>();
        new ArchiveAddOrSelectViewModel().saveRecord(
                ArchiveParseUtil.INSTANCE.toRecordModel(new ContactArchive("李明", birth.getTimeInMillis(), 0)),
                archive -> {
                    saved.set(archive);
                    return Unit.INSTANCE;
                });
        PayTestSupport.waitFor(() -> saved.get() != null);
        assertNotNull(saved.get().getRecordId());
        assertNotNull(ArchiveManager.Companion.getInstance().findContactArchive(saved.get().getRecordId()));

        Activity activity = openPage();
        View row = ArchiveTestSupport.pickerRow(activity, "李明");
        assertNotNull(row);
        row.findViewById(R.id.ArchiveListItemTvSelectedStatus).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ContactArchive picked = (ContactArchive) shadowOf(activity).getResultIntent().getSerializableExtra("archive");
        assertEquals("李明", picked.getName());
        assertFalse(picked.isMale());
        assertEquals("1990-01-01 08:30", picked.getSolarBirthStr());
    }

    @Test
    public void theFormKeepsALunarPickAndRefusesARemarkWithAnEmoji() throws Exception {
        Activity activity = openPage();
        ((EditText) activity.findViewById(R.id.etName)).setText("王五");
        activity.findViewById(R.id.rbLunar).performClick();
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.lunar_date_confirm_btn).performClick();
        UserArchiveInputView form = activity.findViewById(R.id.inputView);
        assertEquals("lunar", form.buildRecord().getCalendarType());

        EditText remark = activity.findViewById(R.id.etRemark);
        remark.setText("好运\uD83D\uDE00");
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(activity.getString(R.string.archive_input_remark_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        remark.setText("好运");
        activity.findViewById(R.id.saveButton).performClick();
        PayTestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
