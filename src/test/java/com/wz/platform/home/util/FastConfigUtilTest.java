/*
 * Checks that FastConfigUtil.initConfig sets the layouts FastListConfig uses for the empty,
 * loading and network-error states, and installs a BCPageConfig task runner that holds back
 * login-only actions while no one is signed in. The login click listener is replaced first, so
 * opening the login page only sets a flag the test can read.
 */
package com.wz.platform.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velviria.talvavan.login.core.DefaultLoginMsgClickImpl;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fastlist.config.FastListConfig;

@RunWith(RobolectricTestRunner.class)
public class FastConfigUtilTest {

    @Test
    public void initConfigSetsListStatusViewsAndGuardsLoginOnlyClicks() {
        Context context = ApplicationProvider.getApplicationContext();
        final boolean[] loginOpened = {false};
        LoginMsgHandler.getInstance().setMsgClickListener(new DefaultLoginMsgClickImpl() {
            @Override
            public void openLoginPage(Context c) {
                loginOpened[0] = true;
            }
        });

        FastConfigUtil.initConfig();

        // The config is built after initConfig, so its layout ids reflect what initConfig set.
        FastListConfig config = new FastListConfig(context);
        assertEquals(R.layout.wz_list_empty_status_view, config.getEmptyLayoutId());
        assertEquals(R.layout.wz_list_loading_status_view, config.getLoadingLayoutId());
        assertEquals(R.layout.wz_list_network_error_status_view, config.getNetworkErrorLayoutId());

        // Logged out: a login-only click does not run and the login page opens instead.
        final boolean[] ran = {false};
        Function0<Unit> action = () -> {
            ran[0] = true;
            return Unit.INSTANCE;
        };
        // taskRunner is a static field typed as a raw Function1; invoke is given the action to run
        // or hold back.
        Function1 runner = BCPageConfig.taskRunner;
        runner.invoke(action);
        // The action stays unrun and openLoginPage is called instead, so a signed-out click leads
        // to the login page rather than to the action.
        assertFalse(ran[0]);
        assertTrue(loginOpened[0]);
    }
}
