package com.wz.platform.archive;

import com.talvavan.pay.PayTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.manager.ArchiveManager;
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity;
import com.wz.platform.archive.util.ArchiveParseUtil;
import com.wz.platform.archive.view.UserArchiveInputView;
import com.wz.platform.archive.viewmodel.ArchiveAddOrSelectViewModel;
import com.wz.platform.ziwei.ui.activity.ZiWeiPaiPanActivity;

import dragon.compass.android.AppStartSupport;
import dragon.compass.android.XLCompassApplication;
import dragon.compass.android.ui.activity.XLHomeActivity;
import oms.mmc.widget.LunarDateTimeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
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

    /**
     * Opens the page with fromType "select_normal" and idles the main looper, so anything posted
     * while the activity was being created has run before a test looks at it.
     */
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
        // A refused save must leave the page open; only a successful save or pick finishes it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSavedArchiveIsListedOnThePageAndPickedFromIt() throws Exception {
        // The page's save call, with the record its form builds (name, gender, birth date).
        Calendar birth = Calendar.getInstance();
        // set() leaves the milliseconds that getInstance() took from the clock, so the timestamp
        // varies slightly from run to run. The minute-precision check "1990-01-01 08:30" below
        // still holds.
        birth.set(1990, Calendar.JANUARY, 1, 8, 30, 0);
        AtomicReference<ContactArchive> saved = new AtomicReference<>();
        // saveRecord reports through its callback and may return first. waitFor blocks until the
        // callback has stored the archive.
        new ArchiveAddOrSelectViewModel().saveRecord(
                ArchiveParseUtil.INSTANCE.toRecordModel(new ContactArchive("李明", birth.getTimeInMillis(), 0)),
                archive -> {
                    saved.set(archive);
                    return Unit.INSTANCE;
                });
        PayTestSupport.waitFor(() -> saved.get() != null);
        // The save gives the archive a record id, and the manager can look it up by that id. That
        // is why the page opened next lists it.
        assertNotNull(saved.get().getRecordId());
        assertNotNull(ArchiveManager.Companion.getInstance().findContactArchive(saved.get().getRecordId()));

        Activity activity = openPage();
        View row = ArchiveTestSupport.pickerRow(activity, "李明");
        assertNotNull(row);
        // The row's selected-status view is what picks the archive. The page then finishes with
        // RESULT_OK and puts the archive in the "archive" extra.
        row.findViewById(R.id.ArchiveListItemTvSelectedStatus).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ContactArchive picked = (ContactArchive) shadowOf(activity).getResultIntent().getSerializableExtra("archive");
        assertEquals("李明", picked.getName());
        // Gender 0 was passed to ContactArchive above, and the record comes back as not male.
        assertFalse(picked.isMale());
        assertEquals("1990-01-01 08:30", picked.getSolarBirthStr());
    }

    @Test
    public void theFormKeepsALunarPickAndRefusesARemarkWithAnEmoji() throws Exception {
        Activity activity = openPage();
        ((EditText) activity.findViewById(R.id.etName)).setText("王五");
        // The lunar radio opens a date popup. Confirming without moving its wheels must still
        // leave the form's calendar type as "lunar".
        activity.findViewById(R.id.rbLunar).performClick();
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.lunar_date_confirm_btn).performClick();
        UserArchiveInputView form = activity.findViewById(R.id.inputView);
        assertEquals("lunar", form.buildRecord().getCalendarType());

        EditText remark = activity.findViewById(R.id.etRemark);
        // The surrogate pair puts an emoji into the remark, which the save must refuse with the
        // remark error toast.
        remark.setText("好运\uD83D\uDE00");
        activity.findViewById(R.id.saveButton).performClick();
        assertEquals(activity.getString(R.string.archive_input_remark_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        remark.setText("好运");
        activity.findViewById(R.id.saveButton).performClick();
        // With a plain remark the save goes through. Finishing happens after the save completes,
        // so the test waits for it before checking the result code.
        PayTestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * From the start, 紫微排盘's 切换档案 opens the picker, whose form saves 甲 born at 9时 and 乙 with the hour 不确定:
     * 甲's row shows the hour (公历 and 时辰), 乙's leaves it out.
     */
    @Test
    @Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void theRowsShowTheBirthHourOnlyWhenItIsKnown() throws Exception {
        // The finally block ends the paid user even when an assertion fails, so later tests don't
        // start signed in.
        XLHomeActivity home = AppStartSupport.startHome();
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000347");
            Activity chart = Robolectric.buildActivity(ZiWeiPaiPanActivity.class, AppStartSupport.openTool(home, "紫微排盘")).setup().get();
            Activity picker = null;
            // There are three passes. "甲" and "乙" each reopen the picker and save one person. The
            // null pass only reopens the picker after both saves, and the loop breaks with that
            // picker kept so its list shows both rows.
            for (String name : new String[]{"甲", "乙", null}) {
                shadowOf(Looper.getMainLooper()).idle();
                // The clock moves 600 ms ahead before each switch-button click and again before
                // each save click, spacing the clicks apart in time.
                ShadowSystemClock.advanceBy(Duration.ofMillis(600));
                chart.findViewById(R.id.tvSwitchArchive).performClick();
                // The picker is built from the intent the chart actually started, so it receives
                // the chart's extras.
                picker = Robolectric.buildActivity(ArchiveAddOrSelectActivity.class, shadowOf(chart).getNextStartedActivity()).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                if (name == null) break;
                ((EditText) picker.findViewById(R.id.etName)).setText(name);
                picker.findViewById(R.id.rbSolar).performClick();
                View dates = shadowOf(picker.getApplication()).getLatestPopupWindow().getContentView();
                // 甲's hour wheel goes to item 9, which the assertions read back as 09:00 and 巳时.
                // 乙's goes to item 24, the choice this test treats as an unknown hour.
                AppStartSupport.findView(dates, LunarDateTimeView.class).getHourWheelView().setCurrentItem(name.equals("甲") ? 9 : 24);
                dates.findViewById(R.id.lunar_date_confirm_btn).performClick();
                ShadowSystemClock.advanceBy(Duration.ofMillis(600));
                picker.findViewById(R.id.saveButton).performClick();
                PayTestSupport.waitFor(picker::isFinishing);
            }
            String[] known = birthTexts(ArchiveTestSupport.pickerRow(picker, "甲"));
            String[] unknown = birthTexts(ArchiveTestSupport.pickerRow(picker, "乙"));
            // With a known hour the 公历 line ends in the time and the 农历 line ends in the 时辰. With
            // an unknown hour the 公历 line is the date only and the 农历 line has no 时 ending.
            assertTrue(known[0], known[0].matches("公历：\\d{4}-\\d{2}-\\d{2} 09:00"));
            assertTrue(known[1], known[1].endsWith(" 巳时"));
            assertTrue(unknown[0], unknown[0].matches("公历：\\d{4}-\\d{2}-\\d{2}"));
            assertFalse(unknown[1], unknown[1].endsWith("时"));
        } finally {
            AppStartSupport.endPaidUser();
        }
    }

    /** A picker row's 公历 and 农历 lines. */
    private static String[] birthTexts(View row) {
        // Index 0 holds the solar (公历) line and index 1 holds the lunar (农历) line.
        return new String[]{((TextView) row.findViewById(R.id.ArchiveListItemTvSolarBirth)).getText().toString(),
                ((TextView) row.findViewById(R.id.ArchiveListItemTvLunarBirth)).getText().toString()};
    }
}
