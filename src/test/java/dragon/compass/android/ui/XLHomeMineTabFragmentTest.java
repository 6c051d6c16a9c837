package dragon.compass.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.wz.platform.base.config.AppConfig;
import com.wz.platform.base.config.AppConfigHolder;

import java.lang.reflect.Proxy;

import dragon.compass.android.R;
import dragon.compass.android.ui.fragment.XLHomeMineTabFragment;
import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class XLHomeMineTabFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // The app's start sets its config; the tab reads only its channel id here.
        AppConfig config = (AppConfig) Proxy.newProxyInstance(AppConfig.class.getClassLoader(),
                new Class<?>[]{AppConfig.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == String.class) return method.getName();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == long.class) return 0L;
                    return null;
                });
        AppConfigHolder.getInstance().setCurrentAppConfig(config);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void mineTabLoggedOutShowsTheSignInEntry() {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        XLHomeMineTabFragment fragment = new XLHomeMineTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.HomeMe_ivGoToLogin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.HomeMe_ivUserName).getVisibility());
    }
}
