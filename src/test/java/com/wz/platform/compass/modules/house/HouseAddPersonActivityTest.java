package com.wz.platform.compass.modules.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.ui.HouseAddPersonActivity;
import com.wz.platform.home.util.HomeStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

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

    private HouseAddPersonActivity openByRoute() throws InterruptedException {
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        ARouter.getInstance().build("/house/addPerson").navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.person_manager_empty).getVisibility());
    }

    /** Submitting asks first for a name, then for the birth time. */
    @Test
    public void submitChecksNameThenBirth() throws InterruptedException {
        HouseAddPersonActivity activity = openByRoute();
        View submit = activity.findViewById(R.id.AddPerson_tvGoAnalysis);
        submit.performClick();
        assertEquals(activity.getString(R.string.house_base_add_person_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name_input)).setText("张三");
        submit.performClick();
        assertEquals(activity.getString(R.string.house_base_add_person_select_birth), ShadowToast.getTextOfLatestToast());
    }
}
