package com.wz.platform.compass.modules.jiajvfengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.core.OnDataTokenPastCallBack;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvResultActivity;
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvZhaiZhuRecordActivity;
import com.wz.platform.compass.modules.jiajvfengshui.util.JiajvRequest;
import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.AppStartSupport;

import oms.mmc.activityprovider.ActivityProvider;
import oms.mmc.widget.refresh.PtrFrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JiaJvZhaiZhuRecordActivityTest {

    @Before
    public void startServer() throws IOException {
        StandInServer.start(0);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static FengShuiZhaizhuModel addOwner(Application app, String name, int gender, String birthday) throws Exception {
        JSONObject person = new JSONObject().put("name", name).put("gender", gender).put("birthday", birthday)
                .put("calendar_type", "solar").put("default_hour", "no").put("time_zone_diff", 8);
        AtomicReference<FengShuiZhaizhuModel> saved = new AtomicReference<>();
        JiajvRequest.addPerson(app, person, new OnDataTokenPastCallBack<FengShuiZhaizhuModel>() {
            @Override
            public void onCallBack(FengShuiZhaizhuModel result) {
                saved.set(result);
            }

            @Override
            public void onTokenPast() {
            }
        });
        waitFor(() -> saved.get() != null);
        return saved.get();
    }

    /**
     * From the start, the tools tab's 家居宅主 opens the owner list, which shows each owner saved on the server; a tap on
     * one opens the 家居 result, for a north-facing house when no facing came with the list.
     */
    @Test
    public void fromTheStartListsSavedOwnersAndOpensTheResult() throws Exception {
        Intent opened = AppStartSupport.openToolEntry("家居宅主");
        assertEquals(JiaJvZhaiZhuRecordActivity.class.getName(), opened.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's activity record, which Android installs at the process start (Robolectric does not)
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        FengShuiZhaizhuModel first = addOwner(app, "王五", 1, "19900506080000");
        FengShuiZhaizhuModel second = addOwner(app, "孙七", 0, "19921103060000");
        try {
            StringBuilder rows = new StringBuilder();
            String result = resultAfterTappingTheOwner(opened, list -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    rows.append(((TextView) list.getChildAt(i).findViewById(R.id.jiajvPersonName)).getText()).append(' ')
                            .append(((TextView) list.getChildAt(i).findViewById(R.id.jiajvPersonGender)).getText()).append(';');
                }
            });
            assertEquals("王五 " + app.getString(R.string.jiajv_male) + ";孙七 " + app.getString(R.string.jiajv_female) + ";",
                    rows.toString());
            assertEquals("大门方位：北方-延年 大门能量评分：88", result);
        } finally {
            deleteOwner(first);
            deleteOwner(second);
        }
    }

    /** From the start, 家居宅主's owner list: a slow pull, a pixel a move, still brings the list down with the finger. */
    @Test
    public void aSlowPullMovesTheListWithTheFinger() throws Exception {
        Intent opened = AppStartSupport.openToolEntry("家居宅主");
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        JiaJvZhaiZhuRecordActivity activity = Robolectric.buildActivity(JiaJvZhaiZhuRecordActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PtrFrameLayout refresh = activity.findViewById(R.id.fslp_refresh_user);
        waitFor(() -> !refresh.isRefreshing());
        // the pull starts past the touch slop, then goes on a pixel a move
        long down = SystemClock.uptimeMillis();
        float y = 50 + ViewConfiguration.get(activity).getScaledTouchSlop() + 1;
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 50, 0));
        int top = 0;
        for (int i = 0; i <= 30; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y + i, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (i == 0) {
                top = refresh.getContentView().getTop();
            }
        }
        // 30 pixels against the pull's resistance of 1.7
        int moved = refresh.getContentView().getTop() - top;
        assertTrue("moved " + moved, moved == 17 || moved == 18);
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y + 30, 0));
    }

    private static void deleteOwner(FengShuiZhaizhuModel owner) throws InterruptedException {
        AtomicReference<Boolean> deleted = new AtomicReference<>();
        JiajvRequest.deletePerson(owner.getDigest(), deleted::set);
        waitFor(() -> deleted.get() != null);
    }

    /** Opens the owner list, shows its rows to the reader, taps the first owner and reads the result page's gate. */
    private static String resultAfterTappingTheOwner(Intent intent, Consumer<RecyclerView> reader) throws Exception {
        JiaJvZhaiZhuRecordActivity activity = Robolectric.buildActivity(JiaJvZhaiZhuRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.fslpUserInfoUpdateRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        // the list refreshes once more after opening; a tap counts only outside a refresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PtrFrameLayout refresh = activity.findViewById(R.id.fslp_refresh_user);
        waitFor(() -> !refresh.isRefreshing());
        reader.accept(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(JiaJvResultActivity.class.getName(), next.getComponent().getClassName());
        JiaJvResultActivity result = Robolectric.buildActivity(JiaJvResultActivity.class, next).setup().get();
        TextView place = result.findViewById(R.id.gongWeiFangxiangText);
        waitFor(() -> place.getText().length() > 0);
        return place.getText() + " " + ((TextView) result.findViewById(R.id.changJingScoreText)).getText();
    }

    /**
     * Tapping an owner (the list the result page's 宅主 entry opens with the house's facing) opens the result page
     * for that facing: the gate in the north is 延年 in a north-facing (离) house, 伏位 in a south-facing (坎) one.
     */
    @Test
    public void tappingAnOwnerOpensTheResultForTheFacing() throws Exception {
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        // the manifest's activity record, which Android installs at the process start (Robolectric does not)
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        FengShuiZhaizhuModel saved = addOwner(app, "赵六", 0, "19851120100000");

        try {
            assertEquals("大门方位：北方-延年 大门能量评分：88", resultAfterTappingTheOwner(
                    new Intent(app, JiaJvZhaiZhuRecordActivity.class).putExtra("extra_oriente", "north"), list -> { }));
            assertEquals("大门方位：北方-伏位 大门能量评分：80", resultAfterTappingTheOwner(
                    new Intent(app, JiaJvZhaiZhuRecordActivity.class).putExtra("extra_oriente", "south"), list -> { }));
        } finally {
            AtomicReference<Boolean> deleted = new AtomicReference<>();
            JiajvRequest.deletePerson(saved.getDigest(), deleted::set);
            waitFor(() -> deleted.get() != null);
        }
    }

    /** Saving a new owner asks first for a name, then for the birth time. */
    @Test
    public void saveChecksNameThenBirth() {
        JiaJvZhaiZhuRecordActivity activity = Robolectric.buildActivity(JiaJvZhaiZhuRecordActivity.class).setup().get();
        View save = activity.findViewById(R.id.fslpAddPersonSave);
        save.performClick();
        assertEquals(activity.getString(R.string.jiajv_zhaizhu_fenxi_tip_2), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.fslpAddPersonName)).setText("王五");
        save.performClick();
        assertEquals(activity.getString(R.string.jiajv_zhaizhu_fenxi_tip_3), ShadowToast.getTextOfLatestToast());
    }
}
