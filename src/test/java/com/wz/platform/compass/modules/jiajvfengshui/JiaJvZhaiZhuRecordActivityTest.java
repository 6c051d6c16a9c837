package com.wz.platform.compass.modules.jiajvfengshui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.core.OnDataTokenPastCallBack;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvZhaiZhuRecordActivity;
import com.wz.platform.compass.modules.jiajvfengshui.util.JiajvRequest;
import com.wz.platform.home.util.HomeStorage;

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
import java.util.concurrent.atomic.AtomicReference;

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

    /** The route "/zhaizhufenxi/person" opens the owner list, which shows the owner saved on the server. */
    @Test
    public void routeListsSavedOwners() throws Exception {
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        JSONObject person = new JSONObject().put("name", "王五").put("gender", 1).put("birthday", "19900506080000")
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

        Postcard postcard = ARouter.getInstance().build("/zhaizhufenxi/person");
        LogisticsCenter.completion(postcard);
        assertEquals(JiaJvZhaiZhuRecordActivity.class, postcard.getDestination());
        Intent intent = new Intent(app, postcard.getDestination()).putExtra("extra_oriente", "north");
        JiaJvZhaiZhuRecordActivity activity = Robolectric.buildActivity(JiaJvZhaiZhuRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.fslpUserInfoUpdateRecyclerView);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.jiajvPersonName)).getText().toString());
        assertEquals(activity.getString(R.string.jiajv_male),
                ((TextView) list.getChildAt(0).findViewById(R.id.jiajvPersonGender)).getText().toString());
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
