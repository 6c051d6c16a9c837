package dragon.compass.android;

import android.app.Application;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.util.HomeStorage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * A start of the app with the privacy consent stored, as in a new process: each test has its own application, while the
 * start's one-time init (ARouter's among it) is kept in statics, so it is begun afresh before the application's start.
 */
public final class AppStartSupport {

    public static Application startWithConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Animations off, a device setting: the rights tab's glow runs without end, and idling would follow it.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ReflectionHelpers.setStaticField(PreInitApplicationManager.class, "mainInitDone", false);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        HomeStorage.getInstance().agreePrivacyTo(true);
        app.onCreate();
        return app;
    }

    private AppStartSupport() {
    }
}
