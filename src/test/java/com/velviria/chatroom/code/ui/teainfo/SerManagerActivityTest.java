/*
 * Opens the teacher service management page through its ARouter path and checks that an offline
 * service can be taken online. Before each test, two static fields are reset. The test agrees to
 * privacy and reruns the application's onCreate, then registers one service with SerManagerRoutes.
 * It then navigates, builds the recorded activity and taps the service's button, waiting for the
 * list and for the button change between steps.
 */
package com.velviria.chatroom.code.ui.teainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.chatroom.R;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;

import java.util.function.BooleanSupplier;

import oms.mmc.fast.base.util.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.SerManagerRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SerManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        ReflectionHelpers.setStaticField(ContextProvider.class, "sInstance", null);
        // Reset to false before each test, like sInstance above, so no flag set by an earlier test
        // in the same JVM carries into this one.
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The route opens the teacher's service list; an offline service is taken online by its button. */
    @Test
    public void routeOpensServicesAndTakesOneOnline() throws Exception {
        // Set before app.onCreate runs on the next lines, so that call already sees privacy as
        // agreed.
        HomeStorage.getInstance().agreePrivacyTo(true);
        Application app = ApplicationProvider.getApplicationContext();
        app.onCreate();
        // The service is added before navigation, so it is there when the page asks for
        // teacher-ser6's services.
        SerManagerRoutes.addService("teacher-ser6", "s1", "八字详批", "八字", "详批一生", "66", 0);

        // CONSULT_UID chooses whose services the page lists, and it matches the user id the
        // service was added under.
        ARouter.getInstance().build("/chatroom/service_manage").withString("CONSULT_UID", "teacher-ser6").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SerManagerActivity.class.getName(), intent.getComponent().getClassName());

        SerManagerActivity activity = Robolectric.buildActivity(SerManagerActivity.class, intent).setup().get();
        // The service row appears only after the list has loaded, so the button is polled for
        // until it exists.
        waitFor(() -> activity.findViewById(R.id.vManagerServerBtn) != null);
        TextView button = activity.findViewById(R.id.vManagerServerBtn);
        assertNotNull(button);
        assertEquals("上架", button.getText().toString());
        assertEquals("八字详批", ((TextView) activity.findViewById(R.id.vServiceName)).getText().toString());

        button.performClick();
        // The button text changes only after the request completes, so the test waits for the new
        // label before asserting it.
        waitFor(() -> "下架".contentEquals(((TextView) activity.findViewById(R.id.vManagerServerBtn)).getText()));
        assertEquals("下架", ((TextView) activity.findViewById(R.id.vManagerServerBtn)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
