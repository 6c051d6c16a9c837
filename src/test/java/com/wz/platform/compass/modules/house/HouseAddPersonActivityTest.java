/*
 * Drives the 宅主报告 screens of the compass app end to end under Robolectric, with StandInServer
 * started before and stopped after each test. Tests reach HouseAddPersonActivity either through
 * its ARouter path or through the home screen's tool. From there they fill the form, send a
 * rotation-vector event to the analysis page, and follow the reports into
 * HousePersonManagerActivity and HouseDescActivity, including a checkout through PayTestSupport.
 * Records are added and deleted with PayRequest for the device id and the logged-in user. Each
 * test that creates records deletes them in a finally block, so later tests find the list empty.
 * Consecutive clicks are spaced by advancing ShadowSystemClock by 600 ms.
 */
package com.wz.platform.compass.modules.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.HouseRecordModel;
import com.wz.platform.compass.modules.house.ui.HouseAddPersonActivity;
import com.wz.platform.compass.modules.house.ui.HouseAnalysisActivity;
import com.wz.platform.compass.modules.house.ui.HouseDescActivity;
import com.wz.platform.compass.modules.house.ui.HousePersonManagerActivity;
import com.wz.platform.home.util.HomeStorage;
import com.wz.platform.pay.user.SettlementManager;

import dragon.compass.android.AppStartSupport;
import dragon.compass.android.XLCompassApplication;
import dragon.compass.android.ui.activity.XLHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import oms.mmc.util.Util;
import oms.mmc.widget.LunarDateTimeView;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HouseAddPersonActivityTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Marks privacy as agreed and calls the application's onCreate before navigating. Under
     * Robolectric, ARouter's navigation only records the activity intent, so the activity is then
     * built from that recorded intent. Afterwards it polls up to 50 times at 100 ms until the
     * empty-list view is visible; a timeout ends silently and leaves visibility to the caller's
     * assertions.
     */
    private HouseAddPersonActivity openByRoute() throws InterruptedException {
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        ARouter.getInstance().build("/house/addPerson").navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Confirms that the route path resolves to HouseAddPersonActivity before that class is
        // built from the intent.
        assertEquals(HouseAddPersonActivity.class.getName(), next.getComponent().getClassName());
        HouseAddPersonActivity activity = Robolectric.buildActivity(HouseAddPersonActivity.class, next).setup().get();
        View empty = activity.findViewById(R.id.person_manager_empty);
        for (int i = 0; i < 50 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The route opens the owner input page: banner and form shown, list title hidden, and no records yet on the stand-in. */
    @Test
    public void routeOpensTheInputPage() throws InterruptedException {
        HouseAddPersonActivity activity = openByRoute();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.base_add_person_banner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.base_add_person_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.PersonManager_tvListTitle).getVisibility());
        assertEquals(activity.getString(R.string.house_commit_info),
                ((TextView) activity.findViewById(R.id.AddPerson_tvGoAnalysis)).getText().toString());
        // The empty view is visible only because no records are on the server, which depends on
        // the other tests deleting theirs.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.person_manager_empty).getVisibility());
    }

    /** Submitting asks first for a name, then for the birth time. */
    @Test
    public void submitChecksNameThenBirth() throws InterruptedException {
        HouseAddPersonActivity activity = openByRoute();
        View submit = activity.findViewById(R.id.AddPerson_tvGoAnalysis);
        submit.performClick();
        // getTextOfLatestToast reads the newest toast, so each assertion sees only the message
        // from the click just before it.
        assertEquals(activity.getString(R.string.house_base_add_person_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name_input)).setText("张三");
        submit.performClick();
        assertEquals(activity.getString(R.string.house_base_add_person_select_birth), ShadowToast.getTextOfLatestToast());
    }

    /**
     * 宅主报告's form: the name, the sex and the picker's time (its hour turned to 不确定 for hourUnknown), 提交信息 opens
     * the analysis, where the compass turned to the rotation's heading and 开始分析 save the report.
     */
    private static HouseRecordModel saveReport(XLHomeActivity home, String name, boolean female, boolean hourUnknown,
            Sensor sensor, float[] rotation) throws Exception {
        // openTool returns the intent that the home screen's 宅主报告 tool starts, and the input page
        // is built from it.
        Intent opened = AppStartSupport.openTool(home, "宅主报告");
        HouseAddPersonActivity input = Robolectric.buildActivity(HouseAddPersonActivity.class, opened).setup().get();
        ((EditText) input.findViewById(R.id.name_input)).setText(name);
        input.findViewById(R.id.birth_text).performClick();
        // Tapping the birth field opens the lunar date picker as a popup window, taken as the
        // latest popup the application showed.
        PopupWindow picker = shadowOf(input.getApplication()).getLatestPopupWindow();
        if (hourUnknown) {
            // The hour wheel is moved before the confirm button is pressed, so the confirmed time
            // includes the chosen item.
            AppStartSupport.findView(picker.getContentView(), LunarDateTimeView.class).getHourWheelView().setCurrentItem(24);
        }
        picker.getContentView().findViewById(R.id.lunar_date_confirm_btn).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        input.findViewById(female ? R.id.female_button : R.id.male_button).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        input.findViewById(R.id.AddPerson_tvGoAnalysis).performClick();
        // Waits until an activity start has been recorded after 提交信息, then checks that it is the
        // analysis page.
        Intent started = AppStartSupport.waitFor(AppStartSupport::nextStarted);
        assertEquals(HouseAnalysisActivity.class.getName(), started.getComponent().getClassName());
        HouseAnalysisActivity analysis = Robolectric.buildActivity(HouseAnalysisActivity.class, started).setup().get();
        // One rotation-vector event is delivered to the listeners registered with the
        // SensorManager, which turns the analysis page's compass to that rotation.
        shadowOf((SensorManager) analysis.getApplication().getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(rotation).setTimestamp(1L).build());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        AppStartSupport.findText(analysis.getWindow().getDecorView(), "开始分析").performClick();
        // Polls getId on the model carried in the analysis intent until it is no longer null. The
        // report's name labels the failure if that never happens.
        HouseRecordModel report = (HouseRecordModel) started.getSerializableExtra("recordModel");
        assertNotNull(name, AppStartSupport.waitFor(report::getId));
        return report;
    }

    /**
     * Deletes one record by id for this device and user. It then polls up to 50 times at 100 ms,
     * idling the main looper, until the callback delivers a value; a timeout ends silently.
     */
    private static void deleteRecord(Application app, String id) throws InterruptedException {
        AtomicReference<Integer> deleted = new AtomicReference<>();
        PayRequest.deleteRecord(app, "test", id, Util.getDeviceId(app), LoginMsgHandler.getInstance().getUserId2(), deleted::set);
        for (int i = 0; i < 50 && deleted.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * 立即解锁 on the analysis, then 购买 in the buy dialog: the checkout, gone through paid (the test's own markPaid) or
     * left unpaid.
     */
    static void unlock(HouseDescActivity desc, boolean paid) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        desc.findViewById(R.id.jiaJvLockBtn).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        ShadowDialog.getLatestDialog().findViewById(R.id.vZhaiZhuBuyInfoBtn).performClick();
        // Takes the next activity started by the description page, so nothing else may have been
        // started between the 购买 click and this call.
        PayTestSupport.payCheckout(desc, shadowOf(desc).getNextStartedActivity(), paid);
    }

    /** 我的报告 tapped on 宅主报告's page: the list, once it shows the two reports. */
    private static HousePersonManagerActivity openMyReport(HouseAddPersonActivity input, int reports) throws Exception {
        // Advancing the clock first keeps this click at least 600 ms after any earlier click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        AppStartSupport.findText(input.getWindow().getDecorView(), input.getString(R.string.house_my_report)).performClick();
        Intent report = shadowOf(input).getNextStartedActivity();
        assertEquals(HousePersonManagerActivity.class.getName(), report.getComponent().getClassName());
        HousePersonManagerActivity activity = Robolectric.buildActivity(HousePersonManagerActivity.class, report).setup().get();
        RecyclerView list = activity.findViewById(R.id.PersonManager_rlPersonList);
        // Polls until exactly the given number of rows is laid out. getChildCount counts only rows
        // attached on screen, and the tall w400dp-h2400dp configuration of the calling tests
        // leaves room for them.
        AppStartSupport.waitFor(() -> list.getChildCount() == reports ? list : null);
        assertEquals(reports, list.getChildCount());
        return activity;
    }

    /**
     * From the start, two reports saved through 宅主报告's form (提交信息, 开始分析) by a man facing north and a woman
     * facing south are listed in its 我的报告, the newest first, unpaid, with their year and sitting; a tap on one opens
     * that house's analysis with its owner's sex, and its 立即解锁 goes through the checkout: the woman's left unpaid
     * stays locked, the man's paid shows whole. 我的报告 opened again lists his 已解锁 and hers 未解锁, and opens his
     * whole and hers locked.
     */
    @Test
    @Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void myReportListsTheReportsSavedThroughTheForm() throws Exception {
        // The home activity started here is what openTool uses to reach 宅主报告 for each report.
        XLHomeActivity home = AppStartSupport.startHome();
        Application app = RuntimeEnvironment.getApplication();
        // The rotation-vector sensor is added to the shadow SensorManager before any analysis page
        // opens, so it exists when a page looks for one.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        // The quaternion (0, 0, 0, 1) is no rotation, so the device heads north (0 degrees). In
        // the next call, (0, 0, 1, 0) is a half turn about the z axis, so the device heads south
        // (180 degrees).
        HouseRecordModel first = saveReport(home, "赵六", false, false, sensor, new float[]{0f, 0f, 0f, 1f});
        HouseRecordModel second = saveReport(home, "钱八", true, true, sensor, new float[]{0f, 0f, 1f, 0f});
        try {
            HouseAddPersonActivity input = Robolectric.buildActivity(HouseAddPersonActivity.class,
                    AppStartSupport.openTool(home, "宅主报告")).setup().get();
            HousePersonManagerActivity activity = openMyReport(input, 2);
            RecyclerView list = activity.findViewById(R.id.PersonManager_rlPersonList);
            // Newest first: 钱八 was saved second, so it is row 0 and 赵六 is row 1.
            String[] names = {"钱八", "赵六"};
            String[] sexes = {"女", "男"};
            // A house sits opposite its facing. 钱八 faced south, so the house sits at 子, giving 子山
            // and 坎宅. 赵六 faced north, giving 午山 and 离宅.
            String[][] houses = {{"子山", "坎宅"}, {"午山", "离宅"}};
            for (int i = 0; i < 2; i++) {
                View row = list.getChildAt(i);
                assertEquals(names[i], ((TextView) row.findViewById(R.id.vHousePeronListName)).getText().toString());
                assertEquals(activity.getString(R.string.house_zhaizhu_not_pay),
                        ((TextView) row.findViewById(R.id.vHousePeronListPayStatus)).getText().toString());
                // The title is house_analysis_year filled with the current calendar year, not the
                // birth year.
                assertEquals(activity.getString(R.string.house_analysis_year, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))),
                        ((TextView) row.findViewById(R.id.vHousePeronListTitle)).getText().toString());
                assertEquals(houses[i][0], ((TextView) row.findViewById(R.id.vHousePeronListZuoXiang)).getText().toString());
                String birth = ((TextView) row.findViewById(R.id.vHousePeronListBirthday)).getText().toString();
                // The birth text is the assertion message. Row 0 (钱八, hour left unknown) must end
                // with the unknown-hour text. Row 1 (赵六) must end in digits and 时 straight after
                // 日.
                assertEquals(birth, i == 0, birth.endsWith(activity.getString(R.string.house_unknown_birthdayhour)));
                assertEquals(birth, i == 1, birth.matches(".*日\\d+时"));
                // The tap starts HouseDescActivity with the row's record under recordModel, and
                // the page is built from that intent.
                row.performClick();
                Intent analysis = shadowOf(activity).getNextStartedActivity();
                assertEquals(HouseDescActivity.class.getName(), analysis.getComponent().getClassName());
                assertEquals(names[i], ((HouseRecordModel) analysis.getSerializableExtra("recordModel")).getName());
                HouseDescActivity desc = Robolectric.buildActivity(HouseDescActivity.class, analysis).setup().get();
                // 坎宅 and 离宅 both belong to 东四宅, so the expected text differs only in the house
                // name.
                String zhaiGua = "宅卦：" + houses[i][1] + "（东四宅）";
                assertNotNull(zhaiGua, AppStartSupport.waitFor(() -> AppStartSupport.findText(desc.getWindow().getDecorView(), zhaiGua)));
                // Name and sex are joined by a full-width space.
                String owner = names[i] + "　" + sexes[i];
                assertNotNull(owner, AppStartSupport.findText(desc.getWindow().getDecorView(), owner));
                // Row 0 (钱八) goes through the checkout unpaid and row 1 (赵六) paid.
                unlock(desc, i == 1);
                if (i == 0) {
                    // Unpaid, vZhaiZhuFswtBlur is still visible straight after the checkout, with
                    // no wait.
                    assertEquals(View.VISIBLE, desc.findViewById(R.id.vZhaiZhuFswtBlur).getVisibility());
                } else {
                    // Paid, the view is hidden only once the paid state reaches the page, so it is
                    // polled rather than read at once.
                    assertNotNull(names[i], AppStartSupport.waitFor(() ->
                            desc.findViewById(R.id.vZhaiZhuFswtBlur).getVisibility() == View.GONE ? desc : null));
                }
            }
            // back from the analysis on 宅主报告's page, its 我的报告 again
            for (int i = 0; i < 2; i++) {
                // Each pass reopens 我的报告 from the same input page and expects both reports to
                // still be listed.
                HousePersonManagerActivity again = openMyReport(input, 2);
                View row = ((RecyclerView) again.findViewById(R.id.PersonManager_rlPersonList)).getChildAt(i);
                // The row's name is the assertion message. Only row 1 (赵六, the paid report) now
                // shows house_zhaizhu_pay.
                assertEquals(names[i], activity.getString(i == 1 ? R.string.house_zhaizhu_pay : R.string.house_zhaizhu_not_pay),
                        ((TextView) row.findViewById(R.id.vHousePeronListPayStatus)).getText().toString());
                row.performClick();
                HouseDescActivity desc = Robolectric.buildActivity(HouseDescActivity.class,
                        shadowOf(again).getNextStartedActivity()).setup().get();
                String zhaiGua = "宅卦：" + houses[i][1] + "（东四宅）";
                assertNotNull(zhaiGua, AppStartSupport.waitFor(() -> AppStartSupport.findText(desc.getWindow().getDecorView(), zhaiGua)));
                // A fresh description page keeps the state left by the checkout: hidden for the
                // paid report and visible for the unpaid one.
                assertEquals(names[i], i == 1 ? View.GONE : View.VISIBLE, desc.findViewById(R.id.vZhaiZhuFswtBlur).getVisibility());
            }
        } finally {
            // Runs whether or not an assertion failed. Both saved reports are deleted by id before
            // endPaidUser and exitLoginClearCache are called.
            deleteRecord(app, first.getId());
            deleteRecord(app, second.getId());
            AppStartSupport.endPaidUser();
            SettlementManager.getInstance().exitLoginClearCache(home);
        }
    }

    /** A saved 风水 house record shows as a row: the year title, name, sitting/facing and the unpaid label. */
    @Test
    public void recordShowsAsRow() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RecordModel record = new RecordModel();
        record.setName("李四");
        record.setBirthday("1990-05-06 08:00:00");
        RecordModel.RecordGroupInfo group = new RecordModel.RecordGroupInfo();
        group.setGroupId("fengshui");
        record.setGroupInfo(group);
        // The ext value is JSON held inside a JSON string, hence the doubled escapes. The row is
        // expected to show 坐子 from zuoXiang, and the title year 2026 from the year key.
        record.setAttributes(JsonParser.parseString("{\"list\":[{\"key\":\"year\",\"value\":\"2026\"},"
                + "{\"key\":\"ext\",\"value\":\"{\\\"zuoXiang\\\":\\\"坐子\\\",\\\"chaoXiang\\\":\\\"朝午\\\"}\"}]}").getAsJsonObject());
        AtomicReference<String> id = new AtomicReference<>();
        // Adds the record of type house for this device and user. The callback hands back the new
        // id, which is polled for up to five seconds.
        PayRequest.addRecordForId(app, "test", Util.getDeviceId(app), LoginMsgHandler.getInstance().getUserId2(), "house", record, id::set);
        for (int i = 0; i < 50 && id.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            // Built without an intent, the page still lists saved records. Rows appear only after
            // the load, so the child count is polled.
            HouseAddPersonActivity activity = Robolectric.buildActivity(HouseAddPersonActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.PersonManager_rlPersonList);
            for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Row 0 is taken to be this record because the list held no other records when it was
            // added.
            View row = list.getChildAt(0);
            assertEquals("李四", ((TextView) row.findViewById(R.id.vHousePeronListName)).getText().toString());
            assertEquals(activity.getString(R.string.house_analysis_year, "2026"),
                    ((TextView) row.findViewById(R.id.vHousePeronListTitle)).getText().toString());
            assertEquals("坐子", ((TextView) row.findViewById(R.id.vHousePeronListZuoXiang)).getText().toString());
            assertEquals(activity.getString(R.string.house_zhaizhu_not_pay),
                    ((TextView) row.findViewById(R.id.vHousePeronListPayStatus)).getText().toString());
        } finally {
            // the stand-in keeps records for the whole run: leave the list empty for the other tests
            AtomicReference<Integer> deleted = new AtomicReference<>();
            PayRequest.deleteRecord(app, "test", id.get(), Util.getDeviceId(app), LoginMsgHandler.getInstance().getUserId2(), deleted::set);
            for (int i = 0; i < 50 && deleted.get() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * In 我的报告 of three reports, deleting the first (long press, 确定) and then the last removes those two and keeps
     * the middle one.
     */
    @Test
    @Config(application = XLCompassApplication.class, qualifiers = "w400dp-h2400dp")
    public void deletingTwoReportsRemovesThePressedOnes() throws Exception {
        XLHomeActivity home = AppStartSupport.startHome();
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = new String[3];
        // Each add waits for its id before the next record is created, so all three exist before
        // the list opens.
        for (int i = 0; i < 3; i++) {
            RecordModel record = new RecordModel();
            record.setName("宅" + i);
            record.setBirthday("1990-05-06 08:00:00");
            RecordModel.RecordGroupInfo group = new RecordModel.RecordGroupInfo();
            group.setGroupId("fengshui");
            record.setGroupInfo(group);
            AtomicReference<String> id = new AtomicReference<>();
            PayRequest.addRecordForId(app, "test", Util.getDeviceId(app), LoginMsgHandler.getInstance().getUserId2(), "house", record, id::set);
            ids[i] = AppStartSupport.waitFor(id::get);
        }
        try {
            HouseAddPersonActivity input = Robolectric.buildActivity(HouseAddPersonActivity.class,
                    AppStartSupport.openTool(home, "宅主报告")).setup().get();
            HousePersonManagerActivity activity = openMyReport(input, 3);
            RecyclerView list = activity.findViewById(R.id.PersonManager_rlPersonList);
            // Removing row 0 shifts the rest up, so row 1 on the second pass was the last row at
            // the start. The first and last records go, and the middle one, 宅1, stays whichever
            // way the list is ordered.
            for (int row : new int[]{0, 1}) {
                // The count is taken before the delete, and the wait ends when the adapter holds
                // exactly one fewer item.
                int before = list.getAdapter().getItemCount();
                // The long press opens an AlertDialog, and its positive button confirms the
                // delete.
                list.getChildAt(row).performLongClick();
                ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                AppStartSupport.waitFor(() -> list.getAdapter().getItemCount() == before - 1 ? list : null);
                // the removal's animation
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // One row remains after two deletions from three.
            assertEquals(1, list.getChildCount());
            assertEquals("宅1", ((TextView) list.getChildAt(0).findViewById(R.id.vHousePeronListName)).getText().toString());
        } finally {
            // Deletes all three ids, including those already removed through the list, so a
            // failure partway through still leaves no records.
            for (String id : ids) {
                deleteRecord(app, id);
            }
        }
    }
}
